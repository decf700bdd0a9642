/*
 * Binds a TypeModel's duration, name and size strings to the three text views of the
 * item_list_of_item_playlist layout. The constructor collects the layout's views into a nine-slot
 * array, hands them to the base class and marks everything dirty. setModel and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the lock, then copies the model's strings into the views. Bit 0x1 stands for the model and
 * bit 0x2 for a full refresh.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

@SuppressWarnings("unchecked")
public class ItemListOfItemPlaylistBindingImpl extends ItemListOfItemPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_menu_playlist, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.img_preview_playlist, 6);
        sViewsWithIds.put(R.id.ic_play, 7);
        sViewsWithIds.put(R.id.img_menu, 8);
    }

    public ItemListOfItemPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 through 8, which matches the largest index 8 used in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListOfItemPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for example,
        // bindings[5] is card_view and comes first.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used for lookup, so only the root keeps a tag: the
        // binding itself.
        this.rlBackground.setTag(null);
        this.tvFileDurationPlaylist.setTag(null);
        this.tvFileNamePlaylist.setTag(null);
        this.tvFileSizePlaylist.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no model is ever set; the texts are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model bit is folded into one full
                // refresh.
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
        // Only variable id 1, the model, is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (1 == variableId) {
            setModel((TypeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TypeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit in so that a pending refresh bit from invalidateAll is kept.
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
        synchronized(this) {
            // Takes a snapshot of the flags and zeroes them in one locked step; a setModel that
            // arrives after this sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelDuration = null;
        TypeModel Model = mModel;
        String modelName = null;
        String modelSize = null;

        // Mask 0x3 covers both bits; after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, so each text view is given null
                // text.
                if (Model != null) {
                    // read model.duration
                    modelDuration = Model.getDuration();
                    // read model.name
                    modelName = Model.getName();
                    // read model.size
                    modelSize = Model.getSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFileDurationPlaylist, modelDuration);
            TextViewBindingAdapter.setText(this.tvFileNamePlaylist, modelName);
            TextViewBindingAdapter.setText(this.tvFileSizePlaylist, modelSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
