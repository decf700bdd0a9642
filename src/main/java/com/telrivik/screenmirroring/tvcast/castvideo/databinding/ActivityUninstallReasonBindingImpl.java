/*
 * Concrete binding for the uninstall reason layout: mapBindings fills nine slots, slot 0 being the
 * root and slots 1 to 8 coming from the id table, and the constructor casts and forwards them to
 * the parent. There are no included layouts, variables or observed fields, so invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityUninstallReasonBindingImpl extends ActivityUninstallReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.checkBoxDifficult, 3);
    sViewsWithIds.put(R.id.cboxOther, 4);
    sViewsWithIds.put(R.id.edtOther, 5);
    sViewsWithIds.put(R.id.bottom_layout, 6);
    sViewsWithIds.put(R.id.btn_uninstall, 7);
    sViewsWithIds.put(R.id.btn_cancel, 8);
  }

  public ActivityUninstallReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is one more than the highest slot index, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityUninstallReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent parameters use their own order: slot 6 becomes bottomLayout, slot 8 btnCancel and
    // slot 7 btnUninstall.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6],
        (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7],
        (android.widget.CheckBox) bindings[4], (android.widget.CheckBox) bindings[3],
        (android.widget.EditText) bindings[5], (android.widget.ImageView) bindings[2],
        (android.widget.LinearLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    // Only the root's marker tag is cleared; the other views are found by the ids in the table.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag used; executeBindings resets it to zero.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
