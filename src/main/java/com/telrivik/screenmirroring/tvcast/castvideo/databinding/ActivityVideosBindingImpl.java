/*
 * Binds the videos screen layout to its views and its included toolbar. The constructor walks the
 * inflated view tree once to collect the views and the toolbar binding into an array, then hands
 * them to the ActivityVideosBinding parent. After that, one word of dirty flags tracks pending
 * work: a full invalidation or a change reported by the toolbar sets bits in mDirtyFlags, and
 * requestRebind schedules a pass. executeBindings clears the bits and forwards the pass to the
 * toolbar. The view model is only stored, and no binding pass here reads it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideosBindingImpl extends ActivityVideosBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots: 0 is the root, 1 is the banner, and 2 through 13 are the entries
        // below. The count must match the 14 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 0 contains one include, and that include's binding is placed in slot 3
        // of the array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {com.telrivik.screenmirroring.tvcast.castvideo.R.layout.layout_toolbar_main});
        // These views are found only by resource id and mapped to their array slots. Slots 1 and 3
        // are absent here because the banner is found by tag and slot 3 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.shimmer, 2);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.linear_no_data, 4);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.recycler_view, 5);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.progress_bar, 6);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.ll_banner, 7);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.rl_play_service, 8);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_preview, 9);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_name, 10);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_detail, 11);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_play_or_pause, 12);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_stop, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 14-slot array from root, and the private constructor then unpacks that
     * array into typed fields.
     */
    public ActivityVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, and its id 0 is the toolbar binding, matching case 0 in
        // onFieldChange. The arguments follow the parent constructor's order, not the array order;
        // for example, bindings[12] becomes the play-or-pause image.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the banner and the root, so they no longer
        // act as binding markers.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so that lookups on the root view return it.
        setRootTag(root);
        // Leaves a full pass pending, so the first frame binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x4 stands for everything,
                // and any earlier toolbar bit can be dropped because the toolbar is invalidated
                // directly below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work can still come from the
        // toolbar: flags at 0 with a dirty toolbar gives true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so a caller that sets variables by id knows this
        // layout did not take the value.
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the toolbar the same owner, so the toolbar's observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding ToolbarMainBinding, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            // Uses the same lock as every other read and write of mDirtyFlags.
            synchronized(this) {
                    // ORs in bit 0x1 so that bits already pending survive. Returning true tells
                    // the caller a rebind is needed.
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
            // pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
