/*
 * Concrete binding for item_web_history that copies a WebHistoryModel's name into tvFolderName and
 * its link into tvQuantity. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, and writes the
 * text views only when a model bit is set. The two image views are found by id and never written.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel;

public class ItemWebHistoryBindingImpl extends ItemWebHistoryBinding {
   /**
    * Maps the view ids with no bound expression to slots 3 and 4 of the array built by
    * mapBindings; slots 0 to 2 are the root and the two text views, found by tag.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Bit 1 marks a new model and bit 2 a full invalidation; it is read and written under the lock
    * on this because the setters and executeBindings share it.
    */
   private long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.img_folder, 3);
      sViewsWithIds.put(R.id.img_remove, 4);
   }

   public ItemWebHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ItemWebHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[4], (RelativeLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[2]);
      // Starts with every bit set, then invalidateAll below narrows it to the invalidation bit and
      // schedules the first bind.
      this.mDirtyFlags = -1L;
      // Clears the tags mapBindings used to find these views.
      this.rlItem.setTag(null);
      this.tvFolderName.setTag(null);
      this.tvQuantity.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Only variable id 1 is accepted and routed to setModel; any other id is left unhandled and
    * yields false.
    */
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (1 == variableId) {
         this.setModel((WebHistoryModel)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   public void setModel(WebHistoryModel model) {
      this.mModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      WebHistoryModel model = this.mModel;
      // Either bit counts: after setModel the flags are 1 and 1 & 3 is 1, after invalidateAll they
      // are 2 and 2 & 3 is 2, so both paths refresh the text.
      long modelDirty = dirtyFlags & 3L;
      String name;
      String link;
      if (modelDirty != 0L && model != null) {
         name = model.getName();
         link = model.getLink();
      } else {
         // With no model the text views are still written, with null, so text left from an earlier
         // model is cleared.
         name = null;
         link = null;
      }

      if (modelDirty != 0L) {
         TextViewBindingAdapter.setText(this.tvFolderName, name);
         TextViewBindingAdapter.setText(this.tvQuantity, link);
      }

   }
}
