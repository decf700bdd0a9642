/*
 * Gives typed access to the views of the layout_app_bar_main layout, including the binding of its
 * included search layout, exposed as layoutSearch rather than as a plain view. No variables are
 * bound, so the class only holds view references. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the concrete binding and fills these fields;
 * overloads without a component use DataBindingUtil's default component.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class LayoutAppBarMainBinding extends ViewDataBinding {
   public final ImageView imgMediaCast;
   public final ImageView imgSearch;
   public final ImageView ivSub;
   public final ImageView ivTabMenu;
   /**
    * Binding of the included search layout; its own views are reached through it, and the concrete
    * subclass keeps it in step with this binding.
    */
   public final LayoutSearchVideoBinding layoutSearch;
   public final RelativeLayout rlMain;
   /**
    * In the concrete binding this field is filled from the view with id tv_cast_to_tv.
    */
   public final TextView tvTelriVik;

   protected LayoutAppBarMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgMediaCast, ImageView imgSearch, ImageView ivSub, ImageView ivTabMenu, LayoutSearchVideoBinding layoutSearch, RelativeLayout rlMain, TextView tvTelriVik) {
      super(bindingComponent, root, localFieldCount);
      this.imgMediaCast = imgMediaCast;
      this.imgSearch = imgSearch;
      this.ivSub = ivSub;
      this.ivTabMenu = ivTabMenu;
      this.layoutSearch = layoutSearch;
      this.rlMain = rlMain;
      this.tvTelriVik = tvTelriVik;
   }

   public static LayoutAppBarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutAppBarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (LayoutAppBarMainBinding)inflateInternal(inflater, R.layout.layout_app_bar_main, root, attachToRoot, component);
   }

   public static LayoutAppBarMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutAppBarMainBinding inflate(LayoutInflater inflater, Object component) {
      // Returns the root detached, because no parent is given and attachToRoot is false.
      return (LayoutAppBarMainBinding)inflateInternal(inflater, R.layout.layout_app_bar_main, null, false, component);
   }

   public static LayoutAppBarMainBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutAppBarMainBinding bind(View view, Object component) {
      return (LayoutAppBarMainBinding)bind(component, view, R.layout.layout_app_bar_main);
   }
}
