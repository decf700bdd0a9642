/*
 * Declares the view fields and view model slot for the main screen's drawer layout, plus static
 * factories that create a binding for it. Three of the fields are bindings of included layouts
 * rather than views; the others are the drawer, the navigation view and the fragment container.
 * The inflate overloads pass activity_main_new to inflateInternal, and bind wraps an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(), and setViewModel
 * is left to the subclass, which fills mViewModel for getViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainNewBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LayoutContentHeaderBinding layoutContent;
    /**
     * This binding is made from its root view rather than contained, so it is not rebound or
     * invalidated along with this binding.
     */
    @NonNull
    public final LayoutHeaderBinding layoutHeader;
    @NonNull
    public final FragmentContainerView mainNavFragment;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final LayoutAppBarMainBinding toolbarMain;
    @Bindable
    protected MainNewScreenViewModel mViewModel;

    protected ActivityMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, LayoutContentHeaderBinding layoutContent,
        LayoutHeaderBinding layoutHeader, FragmentContainerView mainNavFragment,
        NavigationView navigationView, LayoutAppBarMainBinding toolbarMain) {
        // _localFieldCount is 2 in the subclass, one for each contained include.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.mainNavFragment = mainNavFragment;
        this.navigationView = navigationView;
        this.toolbarMain = toolbarMain;
    }

    public abstract void setViewModel(@Nullable MainNewScreenViewModel viewModel);

    @Nullable
    public MainNewScreenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the tree is returned unattached.
        return ViewDataBinding.<ActivityMainNewBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
    }

    @NonNull
    public static ActivityMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the parent which binding to build for the view.
        return (ActivityMainNewBinding)bind(component, view, R.layout.activity_main_new);
    }
}
