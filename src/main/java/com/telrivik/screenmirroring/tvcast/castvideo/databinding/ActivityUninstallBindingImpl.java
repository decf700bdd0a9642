/*
 * Concrete binding for the uninstall screen: mapBindings collects fourteen slots from the view
 * tree, and the constructor passes them cast to the parent in its parameter order. It then binds
 * the included shimmer layout from slot 2 and requests a first rebind. This binding holds no
 * variables or observed fields, so the binding cycle only sets and clears one dirty bit.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityUninstallBindingImpl extends ActivityUninstallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 13 come from this id table; slots 0 (root), 1 (ad frame) and 2 (included layout)
    // are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.tv_header, 4);
    sViewsWithIds.put(R.id.layout_reason_1, 5);
    sViewsWithIds.put(R.id.tv_reason, 6);
    sViewsWithIds.put(R.id.btn_start, 7);
    sViewsWithIds.put(R.id.layout_reason_2, 8);
    sViewsWithIds.put(R.id.tv_reason2, 9);
    sViewsWithIds.put(R.id.btn_start2, 10);
    sViewsWithIds.put(R.id.tv_still_uninstall, 11);
    sViewsWithIds.put(R.id.btn_dont_uninstall, 12);
    sViewsWithIds.put(R.id.rl_native, 13);
  }

  // views
  @Nullable
  private final com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding mboundView1;

  public ActivityUninstallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count, one past the highest index 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityUninstallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor, not slot order: slot 12 (the do-not-uninstall button)
    // is passed first, and slot 0, the root, is passed as main.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[12],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10],
        (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[3],
        (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.RelativeLayout) bindings[13], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[11]);
    // Clears the binding marker tags on the two tagged views once mapping has found them.
    this.frNativeAds.setTag(null);
    this.main.setTag(null);
    Object childBinding;
    childBinding = bindings[2];
    // If slot 2 is empty no child binding is created and the field stays null.
    this.mboundView1 = childBinding != null
        ? com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding.bind((View) childBinding)
        : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag this binding uses; executeBindings resets it to zero.
      mDirtyFlags = 0x1L;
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
    // Returns true for every id and discards the value, since this binding stores no variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to evaluate, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
