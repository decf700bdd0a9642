/*
 * Concrete binding for the folder item: it places four views, clears the root's tag and accepts a
 * FolderModel, but binds no model values to views. setModel only stores the model for getModel,
 * and executeBindings only resets the dirty flags, so a binding pass writes to no view.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ItemVideoFolderBindingImpl extends ItemVideoFolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views fill slots 1 to 3 of the four-slot bindings array; slot 0 is the root,
        // passed on as rlItem.
        sViewsWithIds.put(R.id.img_folder, 1);
        sViewsWithIds.put(R.id.tv_folder_name, 2);
        sViewsWithIds.put(R.id.tv_quantity, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the array size: the root plus the three views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root's tag is cleared; the other three views are located by ID.
        this.rlItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests a first pass, which here just
        // sets them back to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1, a FolderModel, is accepted; any other ID returns false.
        if (1 == variableId) {
            setModel((com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel Model) {
        // No dirty bit, notification or rebind follows, because executeBindings never reads the
        // model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no expressions, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
