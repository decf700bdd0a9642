/*
 * Gives typed access to the views of the layout_bottom_nav_main layout, held as four groups named
 * video, image, audio and more, each with a LinearLayout, a RelativeLayout, an ImageView and a
 * TextView field. No variables are bound, so the class only stores view references for callers.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding and fills the final fields through the protected constructor; overloads without
 * a component use DataBindingUtil's default component.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class LayoutBottomNavMainBinding extends ViewDataBinding {
   public final ImageView ivAudioMain;
   public final ImageView ivImageMain;
   public final ImageView ivMoreMain;
   public final ImageView ivVideoMain;
   public final LinearLayout linearAudioMain;
   public final LinearLayout linearImageMain;
   public final LinearLayout linearMoreMain;
   public final LinearLayout linearVideoMain;
   public final RelativeLayout relayAudioMain;
   public final RelativeLayout relayImageMain;
   public final RelativeLayout relayMoreMain;
   public final RelativeLayout relayVideoMain;
   public final TextView tvAudioMain;
   public final TextView tvImageMain;
   public final TextView tvMoreMain;
   public final TextView tvVideoMain;

   /**
    * Parameters arrive grouped by view type, not by entry, so a positional caller must keep the
    * type order: four ImageViews, then four LinearLayouts, four RelativeLayouts and four
    * TextViews, each group in audio, image, more, video order.
    */
   protected LayoutBottomNavMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAudioMain, ImageView ivImageMain, ImageView ivMoreMain, ImageView ivVideoMain, LinearLayout linearAudioMain, LinearLayout linearImageMain, LinearLayout linearMoreMain, LinearLayout linearVideoMain, RelativeLayout relayAudioMain, RelativeLayout relayImageMain, RelativeLayout relayMoreMain, RelativeLayout relayVideoMain, TextView tvAudioMain, TextView tvImageMain, TextView tvMoreMain, TextView tvVideoMain) {
      super(bindingComponent, root, localFieldCount);
      this.ivAudioMain = ivAudioMain;
      this.ivImageMain = ivImageMain;
      this.ivMoreMain = ivMoreMain;
      this.ivVideoMain = ivVideoMain;
      this.linearAudioMain = linearAudioMain;
      this.linearImageMain = linearImageMain;
      this.linearMoreMain = linearMoreMain;
      this.linearVideoMain = linearVideoMain;
      this.relayAudioMain = relayAudioMain;
      this.relayImageMain = relayImageMain;
      this.relayMoreMain = relayMoreMain;
      this.relayVideoMain = relayVideoMain;
      this.tvAudioMain = tvAudioMain;
      this.tvImageMain = tvImageMain;
      this.tvMoreMain = tvMoreMain;
      this.tvVideoMain = tvVideoMain;
   }

   public static LayoutBottomNavMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutBottomNavMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (LayoutBottomNavMainBinding)inflateInternal(inflater, R.layout.layout_bottom_nav_main, root, attachToRoot, component);
   }

   public static LayoutBottomNavMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutBottomNavMainBinding inflate(LayoutInflater inflater, Object component) {
      // No parent is given and attachToRoot is false, so the root comes back detached and without
      // layout params taken from a parent.
      return (LayoutBottomNavMainBinding)inflateInternal(inflater, R.layout.layout_bottom_nav_main, null, false, component);
   }

   public static LayoutBottomNavMainBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Expects the root of a layout_bottom_nav_main layout, because the layout id given here selects
    * this binding.
    */
   @Deprecated
   public static LayoutBottomNavMainBinding bind(View view, Object component) {
      return (LayoutBottomNavMainBinding)bind(component, view, R.layout.layout_bottom_nav_main);
   }
}
