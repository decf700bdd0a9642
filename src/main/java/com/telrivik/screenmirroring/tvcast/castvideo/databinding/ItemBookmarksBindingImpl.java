/*
 * Binds a bookmark model to the two text views of a list row, and holds each view write back until
 * the data binding framework runs executeBindings. setModel and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then reads and clears
 * those bits in one locked step, and when bit 0 or bit 1 was set it writes the model's name and
 * link. The menu image is only found by id and passed to the base class.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binds item_bookmarks. Views with ids are found through sViewsWithIds. The model is written to
 * the tagged text views in executeBindings.
 */
public class ItemBookmarksBindingImpl extends ItemBookmarksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array holds the menu image. Slot 0 is the root and slots 1 and 2
        // are the two text views, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.img_menu, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views carry layout tags that let mapBindings find them. Each tag is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings write both text views even if no model is
        // ever set, so they are emptied rather than left with their layout text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no variable of its own and marks a full refresh. Assigning 0x2 drops
                // any pending bit 0, but 0x2 & 0x3 is non-zero, so executeBindings still rewrites
                // both views.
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
        // Id 1 is the only variable this layout takes, and any other id returns false. A value of
        // another type passed with id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setModel((com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on the @Bindable mModel field that it changed. The text views
        // themselves are only written in the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means a setModel that lands during the
            // writes raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelLink = null;
        com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and setText with null empties the two
                // text views.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.link
                    modelLink = model.getLink();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
