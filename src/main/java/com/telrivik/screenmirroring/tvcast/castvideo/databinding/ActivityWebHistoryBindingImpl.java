/*
 * Binds the web history screen to its views and its included toolbar. The constructor walks the
 * inflated tree once to fill a 13-slot array, unpacks the array into the ActivityWebHistoryBinding
 * fields, and links the toolbar binding to this one. One word of dirty flags tracks pending work:
 * 0x4 marks a full invalidation and 0x1 a toolbar change. A binding pass clears the flags and
 * forwards the pass to the toolbar. The view model is only stored, and no binding pass here reads
 * it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWebHistoryBindingImpl extends ActivityWebHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots: 0 is the root, 1 the banner, 3 the toolbar include, and 2 and 4
        // to 12 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 contains one include, whose binding is placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {com.telrivik.screenmirroring.tvcast.castvideo.R.layout.layout_toolbar_main});
        // Views located by resource id, mapped to their array slots. Slots 1 and 3 are absent
        // because the banner is found by tag and slot 3 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.shimmer, 2);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.rcl_web_history, 4);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.linear_no_web_history, 5);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.rl_item, 6);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_folder, 7);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_folder_name, 8);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_quantity, 9);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_remove, 10);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.progress_bar, 11);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.ll_banner, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13 slots from root before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWebHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, and its id 0 is the toolbar, matching case 0 in onFieldChange.
        // The arguments follow the parent constructor's order, not the array order; for example,
        // bindings[7] becomes imgFolder.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the banner and the root.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarWebHistory);
        // Tags the root with this binding so that lookups on the root view return it.
        setRootTag(root);
        // Leaves a full pass pending for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Any earlier toolbar bit can be
                // dropped because the toolbar is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbarWebHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, the toolbar can still have work pending.
        if (toolbarWebHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so a caller setting variables by id knows the
        // value was not taken.
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so its observers follow the same lifecycle.
        this.toolbarWebHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWebHistory((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWebHistory(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding ToolbarMainBinding, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1, so a pending 0x4 becomes 0x5 rather than being lost. All
                    // access to the flags uses this same lock.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the toolbar runs, so a change reported during the toolbar's
            // pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWebHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWebHistory
        flag 2 (0x4L): null
    flag mapping end*/
}
