/*
 * Concrete binding for activity_bookmarks. A static table of includes and id positions lets
 * mapBindings place every view into a thirteen-slot array, which the constructor casts into the
 * parent's fields. mDirtyFlags is a lock-guarded bit set: invalidateAll and toolbar changes set
 * bits, hasPendingBindings reads them, and executeBindings clears them before delegating to the
 * nested toolbar binding. The layout has no expressions of its own, so setViewModel stores the
 * model without scheduling anything.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityBookmarksBindingImpl extends ActivityBookmarksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots; the root at slot 0 includes layout_toolbar_main, whose binding takes slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_main});
    // Id-only views are located by id into slots 2 and 4 to 12, while banner (slot 1) and the root
    // are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer, 2);
    sViewsWithIds.put(R.id.rcl_bookmarks, 4);
    sViewsWithIds.put(R.id.linear_no_bookmark, 5);
    sViewsWithIds.put(R.id.rl_item, 6);
    sViewsWithIds.put(R.id.img_folder, 7);
    sViewsWithIds.put(R.id.tv_folder_name, 8);
    sViewsWithIds.put(R.id.tv_quantity, 9);
    sViewsWithIds.put(R.id.img_menu, 10);
    sViewsWithIds.put(R.id.progress_bar, 11);
    sViewsWithIds.put(R.id.ll_banner, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * -1 leaves every bit set until invalidateAll in the constructor overwrites it.
   */
  private long mDirtyFlags = -1L;

  public ActivityBookmarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityBookmarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means a single observed local field, index 0, which onFieldChange handles as the
    // toolbar binding; each slot is cast to the type the parent constructor expects, so the
    // argument order must match it.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[2]
        , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Tags used only for lookup by mapBindings are cleared once the views are held in fields.
    this.banner.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar a child of this binding so executeBindings can run it through
    // executeBindingsOn.
    setContainedBinding(this.toolbarBookmarks);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than adds to earlier bits; any nonzero value marks a rebind as
        // pending.
        mDirtyFlags = 0x4L;
    }
    // Keeps the toolbar in step, so it also rebinds on the next pass.
    toolbarBookmarks.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reading under the lock pairs with the synchronized writes in invalidateAll,
        // onChangeToolbarBookmarks and executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (toolbarBookmarks.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      // A non-BookmarksViewModel under id 2 makes this cast throw; unknown ids fall to the else
      // branch and return false.
      setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksViewModel ViewModel) {
    // Unlike invalidateAll, no requestRebind follows, so views are not refreshed by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested toolbar gets the same owner, so any lifecycle-aware observers in it follow this
    // screen.
    toolbarBookmarks.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any local field other than 0 falls through and returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBookmarks((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBookmarks(LayoutToolbarMainBinding ToolbarBookmarks, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 is treated as a change: it sets bit 0x1 and returns true so the caller
      // schedules a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first means a change that lands during the toolbar pass sets the flags again and
      // triggers another rebind.
      mDirtyFlags = 0;
    }
    // All binding work here is the toolbar's; this layout binds nothing itself.
    executeBindingsOn(toolbarBookmarks);
  }
}
