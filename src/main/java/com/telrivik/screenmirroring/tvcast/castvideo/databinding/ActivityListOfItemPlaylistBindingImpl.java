/*
 * Binds the playlist-items screen, whose root is a ConstraintLayout, and keeps its included header
 * toolbar in step with it. The constructor maps the tree into seven slots, passes them to the
 * parent's fields, links the header and calls invalidateAll. Header changes set bit 0x1 in
 * mDirtyFlags, and executeBindings clears the flags and runs the header's own bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also pass through to the header.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityListOfItemPlaylistBindingImpl extends ActivityListOfItemPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header include sits under the root in slot 0 and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are mapped by id to their slots. With the root at 0 and banner at 1, all
        // seven slots from 0 to 6 are used.
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.linear_no_item_playlist, 4);
        sViewsWithIds.put(R.id.rv_item_playlist, 5);
        sViewsWithIds.put(R.id.ll_banner, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityListOfItemPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListOfItemPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: header comes from
        // slot 3, llBanner from slot 6 and rvItemPlaylist from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.banner.setTag(null);
        // Links the header so that its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means work is pending, and 0x4 stays apart from the 0x1 bit that
                // a header change sets.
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
        // Pending work inside the header also counts, even when this binding's own flags are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel ViewModel) {
        // The view model is only stored, with no flag set and no rebind requested, since
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the header dirties this binding; other ids return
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
            // The flags are cleared before the header runs, so a change that arrives meanwhile is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
