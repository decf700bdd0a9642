/*
 * Shows a VideoWebModel in a card item by copying the model's type into one text view and its name
 * into another. The constructor sorts the inflated views into a seven-slot array, gives them to
 * the base class and schedules a first full rebind. setModel marks the model bit dirty and asks
 * for a rebind. executeBindings later takes and clears the dirty bits and writes both strings. The
 * dirty-flag field links these steps and is only read or written inside synchronized(this).
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ItemSelectResolutionWebBindingImpl extends ItemSelectResolutionWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by ID fill slots 3 to 6 of the bindings array; slots 0 to 2 hold the root
        // card and the two bound text views.
        sViewsWithIds.put(R.id.rl_background, 3);
        sViewsWithIds.put(R.id.card_iv_preview, 4);
        sViewsWithIds.put(R.id.iv_preview, 5);
        sViewsWithIds.put(R.id.tv_number_resolution, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectResolutionWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one more than the highest slot index used,
        // which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectResolutionWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared once the view has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the full-rebind bit, so the first
        // pass reads the model even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending model bit, but bit 0x2 on its own
                // already makes executeBindings reread every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether invalidateAll or setModel left it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the only variable handled here; the value must be a VideoWebModel or the cast
        // throws, and any other ID returns false with nothing changed.
        if (1 == variableId) {
            setModel((com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass that follows
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the base class is zero, so no observable field is watched
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setModel call during a pass
            // sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelType = null;
        com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel Model = mModel;
        java.lang.String modelName = null;

        // Mask 0x3 covers both bits: after setModel the flags are 0x1, after invalidateAll they
        // are 0x2, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the two text views are given null
                // text.
                if (Model != null) {
                    // read model.type
                    modelType = Model.getType();
                    // read model.name
                    modelName = Model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelType);
            TextViewBindingAdapter.setText(this.tvContent, modelName);
        }
    }
}
