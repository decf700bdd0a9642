/*
 * Declares the typed fields for the layout shown after a web cast succeeds (the included toolbar
 * and two LinearLayouts), a view-model slot, and the static inflate and bind entry points. Every
 * overload ends in inflateInternal or bind with R.layout.activity_cast_web_browser_successfully,
 * and the shorter ones supply the default component.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyViewModel;

public abstract class ActivityCastWebBrowserSuccessfullyBinding extends ViewDataBinding {
    /**
     * Holds the included toolbar's binding rather than a plain view.
     */
    @NonNull
    public final LayoutToolbarMainBinding header;
    @NonNull
    public final LinearLayout linearResource;
    @NonNull
    public final LinearLayout linearWeb;
    /**
     * Filled only through a subclass's setViewModel and returned as it is by getViewModel. It
     * stays null until set.
     */
    @Bindable
    protected CastWebBrowserSuccessfullyViewModel mViewModel;

    protected ActivityCastWebBrowserSuccessfullyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarMainBinding header
            , LinearLayout linearResource
            , LinearLayout linearWeb
    ) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.linearResource = linearResource;
        this.linearWeb = linearWeb;
    }

    public abstract void setViewModel(@Nullable CastWebBrowserSuccessfullyViewModel viewModel);

    @Nullable
    public CastWebBrowserSuccessfullyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot decides whether the result
        // is added to root immediately.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCastWebBrowserSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser_successfully, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
        // returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCastWebBrowserSuccessfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false here are what make the one-argument overload return a detached
        // view.
        return ViewDataBinding.<ActivityCastWebBrowserSuccessfullyBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser_successfully, null, false, component);
    }

    public static ActivityCastWebBrowserSuccessfullyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCastWebBrowserSuccessfullyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, because the base bind looks it
        // up by this layout id.
        return (ActivityCastWebBrowserSuccessfullyBinding) bind(component, view, R.layout.activity_cast_web_browser_successfully);
    }
}
