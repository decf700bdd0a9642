/*
 * Shows a TypeModel in a playlist row by copying its duration, name and size into three text
 * views. The constructor sorts the inflated views into a nine-slot array, gives them to the base
 * class and schedules a first full rebind. setModel sets the model dirty bit and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the instance lock and writes
 * all three strings. Every access to the dirty-flag field happens inside synchronized(this).
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ItemVideoPlayListBindingImpl extends ItemVideoPlayListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five views fill slots 4 to 8; slots 0 to 3 are the root and the three bound text
        // views.
        sViewsWithIds.put(R.id.img_menu, 4);
        sViewsWithIds.put(R.id.rl_1, 5);
        sViewsWithIds.put(R.id.img_preview, 6);
        sViewsWithIds.put(R.id.ic_play, 7);
        sViewsWithIds.put(R.id.img_delete, 8);
    }
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, one more than the highest slot used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, icPlay comes
        // from slot 7 and the root rlBackground from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the root and the three text views are cleared once the views are in the
        // bindings array.
        this.rlBackground.setTag(null);
        this.tvFileDuration.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first pass reads
        // the model even without a setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending model bit, but 0x2 alone already causes every value
                // to be reread.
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
        // Only ID 1 is handled; the value must be a TypeModel or the cast throws, and any other ID
        // returns false with nothing changed.
        if (1 == variableId) {
            setModel((com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the following pass sees
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags together means a setModel during a pass leaves a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelDuration = null;
        com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel Model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelSize = null;

        // Mask 0x3 covers both bits: 0x1 after setModel, 0x2 after invalidateAll, and either is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and the three text views receive
                // null text.
                if (Model != null) {
                    // read model.duration
                    modelDuration = Model.getDuration();
                    // read model.name
                    modelName = Model.getName();
                    // read model.size
                    modelSize = Model.getSize();
                }
        }
        // The same mask guards the writes, so the views are updated exactly when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFileDuration, modelDuration);
            TextViewBindingAdapter.setText(this.tvFileName, modelName);
            TextViewBindingAdapter.setText(this.tvFileSize, modelSize);
        }
    }
}
