/*
 * Builds the activity_playlist binding and keeps its included toolbar binding in step with it.
 * mapBindings fills an 8-slot array: slot 0 is the root, slot 1 is the LayoutToolbarMainBinding
 * made for the include, and slots 2 to 7 are the views with ids. The constructor passes these on
 * and registers header as a contained binding. Invalidation, pending checks, the lifecycle owner
 * and each binding pass are all forwarded to header, so the toolbar is bound in the same pass as
 * its parent.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binds activity_playlist. Views with ids are found through sViewsWithIds, the included layouts
 * are bound as their own bindings. The viewModel is only stored: no view reads it.
 */
public class ActivityPlaylistBindingImpl extends ActivityPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes are children of the root, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_main});
        // Ids start at slot 2 because slot 1 holds the include. For example, R.id.rv_playlist is
        // slot 6 and is cast to RecyclerView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.linear_create_playlist, 3);
        sViewsWithIds.put(R.id.linear_no_playlist, 4);
        sViewsWithIds.put(R.id.linear_playlist, 5);
        sViewsWithIds.put(R.id.rv_playlist, 6);
        sViewsWithIds.put(R.id.shimmer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: header is tracked as field 0, which onFieldChange
        // switches on. The argument order follows the parent constructor, so bindings[2] comes
        // before bindings[1].
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Makes this binding header's container, so a rebind the toolbar asks for is requested
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit from the mapping below. header is invalidated too,
                // so both bind on the next pass.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the toolbar binding have work left.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistViewModel ViewModel) {
        // Only stores the value: no view of this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar binding follows the same lifecycle as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding Header, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1L. Any other field id is ignored and
        // returns false.
        if (fieldId == com.telrivik.screenmirroring.tvcast.castvideo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first. executeBindingsOn then runs header's pending
            // bindings inside this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
