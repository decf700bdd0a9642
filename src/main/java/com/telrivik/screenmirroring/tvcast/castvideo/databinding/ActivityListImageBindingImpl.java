/*
 * Binds the list-image screen layout and keeps its included toolbar binding in step with it. The
 * constructor maps the inflated tree into a seven-slot array, passes the slots to the parent's
 * fields, links the toolbar and calls invalidateAll. After that, toolbar changes set a bit in
 * mDirtyFlags, and executeBindings clears the flags and runs the toolbar's own bindings.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityListImageBindingImpl extends ActivityListImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id, and each one is mapped to its slot. With the root at 0,
        // banner at 1 and the toolbar include at 3, the seven slots run from 0 to 6.
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.rcl_list_image, 4);
        sViewsWithIds.put(R.id.ll_banner, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityListImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is observed. The arguments follow the parent's
        // parameter order rather than slot order, so llBanner comes from slot 5 and the toolbar
        // from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include so that its rebind requests go through this binding.
        setContainedBinding(this.toolbarImage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and 0x4 stays apart from the 0x1 bit that
                // a toolbar change sets.
                mDirtyFlags = 0x4L;
        }
        toolbarImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images.ListImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images.ListImageViewModel ViewModel) {
        // The view model is only stored: no flag is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarImage((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarImage(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding ToolbarImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the toolbar dirties this binding; other ids return
                        // false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that arrives during the
            // pass sets a bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
