/*
 * Concrete binding that shows a WebHistoryModel's name in tvFolderName and its link in tvQuantity.
 * mapBindings fills a four-slot view array once, and the constructor clears binding tags and calls
 * invalidateAll. From then on, setModel and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits and writes both
 * texts only when bit 0x1 or 0x2 was set.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ItemLastVisitedBindingImpl extends ItemLastVisitedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img_folder is found by id, in slot 3; slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.img_folder, 3);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLastVisitedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, cast to RelativeLayout and stored as rlItem, so the item root
        // doubles as that field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLastVisitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rlItem.setTag(null);
        this.tvFolderName.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first
            // executeBindings writes both texts, as null while no model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 means the model changed; setModel does not compare with the old model, so
            // setting the same one still rebinds.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Swapped out under the lock, so bits set during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelLink = null;
        com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null, and both text views receive null.
            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.link
                modelLink = model.getLink();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, modelLink);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
