/*
 * Concrete binding for layout_app_bar_main that has no expressions of its own and mainly drives
 * the included search layout binding. The constructor registers layoutSearch as a contained
 * binding, so its reported changes reach onFieldChange and mark this binding dirty. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each forward to layoutSearch, so the
 * two rebind as one unit.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class LayoutAppBarMainBindingImpl extends LayoutAppBarMainBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      // Seven slots: slot 0 is the root, slot 1 the included search layout, and slots 2 to 6 the
      // views mapped by id below.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes = includes;
      // The root, index 0, holds one include, whose binding goes into slot 1 and is inflated from
      // layout_search_video.
      includes.setIncludes(0, new String[]{"layout_search_video"}, new int[]{1}, new int[]{R.layout.layout_search_video});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.iv_tab_menu, 2);
      sViewsWithIds.put(R.id.tv_cast_to_tv, 3);
      sViewsWithIds.put(R.id.iv_sub, 4);
      sViewsWithIds.put(R.id.img_search, 5);
      sViewsWithIds.put(R.id.img_media_cast, 6);
   }

   public LayoutAppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private LayoutAppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageView)bindings[6], (ImageView)bindings[5], (ImageView)bindings[4], (ImageView)bindings[2], (LayoutSearchVideoBinding)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      // Makes the child report its changes to this binding; without it, updates in the search
      // layout would not flag this one dirty.
      this.setContainedBinding(this.layoutSearch);
      this.rlMain.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Only local slot 0, the search layout, is watched, so any other slot reports no change.
      if (localFieldId != 0) {
         changed = false;
      } else {
         changed = this.onChangeLayoutSearch((LayoutSearchVideoBinding)object, fieldId);
      }

      return changed;
   }

   private boolean onChangeLayoutSearch(LayoutSearchVideoBinding layoutSearch, int fieldId) {
      boolean changed;
      // Only field id 0 from the child sets bit 1; other field ids are ignored.
      if (fieldId != 0) {
         changed = false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         changed = true;
      }

      return changed;
   }

   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.layoutSearch.setLifecycleOwner(lifecycleOwner);
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Checked outside the lock, so pending work in the search layout counts even when this
      // binding's own flags are zero.
      if (this.layoutSearch.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      // Invalidates the child as well so a full refresh reaches the search layout.
      this.layoutSearch.invalidateAll();
      this.requestRebind();
   }

   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // Runs the child's pending bindings in the same pass rather than waiting for its own
      // scheduled rebind.
      ViewDataBinding.executeBindingsOn(this.layoutSearch);
   }
}
