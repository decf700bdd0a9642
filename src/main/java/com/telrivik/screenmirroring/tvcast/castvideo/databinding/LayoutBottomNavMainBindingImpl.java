/*
 * Concrete binding for layout_bottom_nav_main that binds no data: it only resolves the sixteen
 * id-mapped views and the root into fields. Its dirty flag holds one bit, set by invalidateAll and
 * cleared by executeBindings, which writes nothing, so a rebind just marks the binding clean.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class LayoutBottomNavMainBindingImpl extends LayoutBottomNavMainBinding {
   /**
    * Slots 1 to 16 hold the id-mapped views; slot 0 is left for the root view itself.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private long mDirtyFlags;
   /**
    * The root RelativeLayout, kept here because no public field refers to it.
    */
   private final RelativeLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.linear_video_main, 1);
      sViewsWithIds.put(R.id.relay_video_main, 2);
      sViewsWithIds.put(R.id.iv_video_main, 3);
      sViewsWithIds.put(R.id.tv_video_main, 4);
      sViewsWithIds.put(R.id.linear_image_main, 5);
      sViewsWithIds.put(R.id.relay_image_main, 6);
      sViewsWithIds.put(R.id.iv_image_main, 7);
      sViewsWithIds.put(R.id.tv_image_main, 8);
      sViewsWithIds.put(R.id.linear_audio_main, 9);
      sViewsWithIds.put(R.id.relay_audio_main, 10);
      sViewsWithIds.put(R.id.iv_audio_main, 11);
      sViewsWithIds.put(R.id.tv_audio_main, 12);
      sViewsWithIds.put(R.id.linear_more_main, 13);
      sViewsWithIds.put(R.id.relay_more_main, 14);
      sViewsWithIds.put(R.id.iv_more_main, 15);
      sViewsWithIds.put(R.id.tv_more_main, 16);
   }

   public LayoutBottomNavMainBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Seventeen slots: the root plus the sixteen views mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
   }

   private LayoutBottomNavMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument is picked by its slot, for example ivAudioMain comes from slot 11, the slot
      // given to R.id.iv_audio_main above.
      super(bindingComponent, root, 0, (ImageView)bindings[11], (ImageView)bindings[7], (ImageView)bindings[15], (ImageView)bindings[3], (LinearLayout)bindings[9], (LinearLayout)bindings[5], (LinearLayout)bindings[13], (LinearLayout)bindings[1], (RelativeLayout)bindings[10], (RelativeLayout)bindings[6], (RelativeLayout)bindings[14], (RelativeLayout)bindings[2], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[16], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      // Clears the tag mapBindings used to locate the root.
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }
}
