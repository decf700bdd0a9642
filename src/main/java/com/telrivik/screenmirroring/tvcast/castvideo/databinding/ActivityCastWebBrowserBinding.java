/*
 * Declares the typed view fields and the view-model slot for the cast web-browser layout, plus the
 * static entry points that inflate or bind it. Every overload reaches inflateInternal or bind with
 * R.layout.activity_cast_web_browser, and the shorter ones add the default component. The
 * protected constructor stores the views a subclass has already mapped, and setViewModel is left
 * to that subclass.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserViewModel;

public abstract class ActivityCastWebBrowserBinding extends ViewDataBinding {
    /**
     * Holds the included toolbar's binding, not a plain view, so the toolbar's views are reached
     * through it.
     */
    @NonNull
    public final LayoutToolbarMainBinding header;
    @NonNull
    public final ImageView ivWifiOnOff;
    @NonNull
    public final LinearLayout linearOne;
    @NonNull
    public final LinearLayout linearTwo;
    @NonNull
    public final RelativeLayout relayStatusWifi;
    @NonNull
    public final TextView tvHttp;
    @NonNull
    public final TextView tvStatusWifi;
    @NonNull
    public final TextView tvThisPageBefore;
    /**
     * Set only through a subclass's setViewModel and returned as it is by getViewModel. It stays
     * null until then.
     */
    @Bindable
    protected CastWebBrowserViewModel mViewModel;

    protected ActivityCastWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarMainBinding header
            , ImageView ivWifiOnOff
            , LinearLayout linearOne
            , LinearLayout linearTwo
            , RelativeLayout relayStatusWifi
            , TextView tvHttp
            , TextView tvStatusWifi
            , TextView tvThisPageBefore
    ) {
        // The subclass passes 1 here, the single observed field being header.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivWifiOnOff = ivWifiOnOff;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.relayStatusWifi = relayStatusWifi;
        this.tvHttp = tvHttp;
        this.tvStatusWifi = tvStatusWifi;
        this.tvThisPageBefore = tvThisPageBefore;
    }

    public abstract void setViewModel(@Nullable CastWebBrowserViewModel viewModel);

    @Nullable
    public CastWebBrowserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component, which may be null. attachToRoot decides whether the
        // result is added to root straight away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCastWebBrowserBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, so layout params from a parent are not applied
        // and the caller attaches the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCastWebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root together with false is what makes the one-argument overload
        // detached.
        return ViewDataBinding.<ActivityCastWebBrowserBinding>inflateInternal(inflater, R.layout.activity_cast_web_browser, null, false, component);
    }

    public static ActivityCastWebBrowserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCastWebBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, which assumes the view came from this layout.
        return (ActivityCastWebBrowserBinding) bind(component, view, R.layout.activity_cast_web_browser);
    }
}
