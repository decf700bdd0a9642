/*
 * Declares the view fields and view model slot for the permission screen layout, plus static
 * factories that create a binding for it. All ten view fields are plain widgets, and none of them
 * is an included binding. The inflate overloads pass activity_permission to inflateInternal, and
 * bind wraps an existing view; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, and getViewModel
 * returns whatever mViewModel holds, which is null until it is set.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.permission.PermissionModel;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnPer;
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ImageView ivTickPer;
    @NonNull
    public final ImageView ivTickPerNoti;
    @NonNull
    public final RelativeLayout rlAllow;
    @NonNull
    public final RelativeLayout rlNoti;
    @NonNull
    public final RelativeLayout shimmerNativeLanguage;
    @NonNull
    public final TextView tvContentPer;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvPer;
    @Bindable
    protected PermissionModel mViewModel;

    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnPer, FrameLayout frAds, ImageView ivTickPer, ImageView ivTickPerNoti,
        RelativeLayout rlAllow, RelativeLayout rlNoti, RelativeLayout shimmerNativeLanguage,
        TextView tvContentPer, TextView tvGo, TextView tvPer) {
        // The parent receives the component, the root and the observed-field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPer = btnPer;
        this.frAds = frAds;
        this.ivTickPer = ivTickPer;
        this.ivTickPerNoti = ivTickPerNoti;
        this.rlAllow = rlAllow;
        this.rlNoti = rlNoti;
        this.shimmerNativeLanguage = shimmerNativeLanguage;
        this.tvContentPer = tvContentPer;
        this.tvGo = tvGo;
        this.tvPer = tvPer;
    }

    public abstract void setViewModel(@Nullable PermissionModel viewModel);

    @Nullable
    public PermissionModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on as the binding component of the new binding.
        return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the tree is returned unattached.
        return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the parent which binding to build for the view.
        return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
    }
}
