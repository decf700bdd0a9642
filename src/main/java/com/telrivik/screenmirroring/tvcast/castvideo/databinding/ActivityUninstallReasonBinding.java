/*
 * Abstract typed view holder for the uninstall reason layout, with static inflate and bind
 * factories tied to R.layout.activity_uninstall_reason. The subclass constructor supplies every
 * view field exactly once. Factories without a component argument fetch the default one from
 * DataBindingUtil and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class ActivityUninstallReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUninstall;

  @NonNull
  public final CheckBox cboxOther;

  @NonNull
  public final CheckBox checkBoxDifficult;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Fields are final and assigned only here, so the subclass must pass views cast to these types
   * in this exact parameter order.
   */
  protected ActivityUninstallReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView btnCancel, TextView btnUninstall,
      CheckBox cboxOther, CheckBox checkBoxDifficult, EditText edtOther, ImageView imgBack,
      LinearLayout layoutHeader, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnUninstall = btnUninstall;
    this.cboxOther = cboxOther;
    this.checkBoxDifficult = checkBoxDifficult;
    this.edtOther = edtOther;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.main = main;
  }

  @NonNull
  public static ActivityUninstallReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUninstallReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityUninstallReasonBinding>inflateInternal(inflater, R.layout.activity_uninstall_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUninstallReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUninstallReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityUninstallReasonBinding>inflateInternal(inflater, R.layout.activity_uninstall_reason, null, false, component);
  }

  public static ActivityUninstallReasonBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUninstallReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_uninstall_reason.
    return (ActivityUninstallReasonBinding)bind(component, view, R.layout.activity_uninstall_reason);
  }
}
