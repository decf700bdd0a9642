/*
 * Keeps a FolderPlaylistModel's playlist name in tvPlaylistName for the item_playlist1 layout. The
 * constructor gathers four views into an array, passes them to ItemPlaylist1Binding and requests a
 * full refresh. setModel records the model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and writes the name.
 * invalidateAll and setModel share mDirtyFlags with executeBindings, and all three guard it with
 * the instance lock.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;

@SuppressWarnings("unchecked")
public class ItemPlaylist1BindingImpl extends ItemPlaylist1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_playlist, 2);
        sViewsWithIds.put(R.id.img_menu, 3);
    }

    public ItemPlaylist1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaylist1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is imgMenu, imgPlaylist, rlItemPlaylist, tvPlaylistName, so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the root and the text view had binding tags; the two images were found by ID and
        // have none to clear.
        this.rlItemPlaylist.setTag(null);
        this.tvPlaylistName.setTag(null);
        setRootTag(root);
        // Runs a first refresh so the name is written even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, the refresh bit, which passes the 0x3 test in executeBindings.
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
        // Id 1 is the model; any other id returns false.
        if (1 == variableId) {
            setModel((FolderPlaylistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FolderPlaylistModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending refresh bit.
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
            // Reads and resets the flags together so an update that arrives during this pass is
            // not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelNamePlaylist = null;
        FolderPlaylistModel Model = mModel;

        // For example, flags 0x1 after setModel give 0x1 & 0x3 = 1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, and the text view is cleared.
                if (Model != null) {
                    // read model.namePlaylist
                    modelNamePlaylist = Model.getNamePlaylist();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPlaylistName, modelNamePlaylist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
