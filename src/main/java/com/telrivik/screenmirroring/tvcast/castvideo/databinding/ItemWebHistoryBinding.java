/*
 * Gives typed access to the views of the item_web_history layout and to one WebHistoryModel
 * variable. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete binding and fills the final view fields through the protected constructor.
 * Callers then supply data with setModel and read it back with getModel. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel;

public abstract class ItemWebHistoryBinding extends ViewDataBinding {
   public final ImageView imgFolder;
   public final ImageView imgRemove;
   public final RelativeLayout rlItem;
   public final TextView tvFolderName;
   public final TextView tvQuantity;
   /**
    * Holds the model last passed to setModel and is null until then; the concrete subclass reads
    * it when its bindings run.
    */
   @Bindable
   protected WebHistoryModel mModel;

   protected ItemWebHistoryBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgFolder, ImageView imgRemove, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
      super(bindingComponent, root, localFieldCount);
      this.imgFolder = imgFolder;
      this.imgRemove = imgRemove;
      this.rlItem = rlItem;
      this.tvFolderName = tvFolderName;
      this.tvQuantity = tvQuantity;
   }

   public static ItemWebHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The cast of the inflateInternal result ties this class to R.layout.item_web_history; the
    * component argument picks which DataBindingComponent the binding uses.
    */
   @Deprecated
   public static ItemWebHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ItemWebHistoryBinding)inflateInternal(inflater, R.layout.item_web_history, root, attachToRoot, component);
   }

   public static ItemWebHistoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Passes a null parent and attachToRoot false, so the inflated root comes back detached and the
    * caller must add it to a container.
    */
   @Deprecated
   public static ItemWebHistoryBinding inflate(LayoutInflater inflater, Object component) {
      return (ItemWebHistoryBinding)inflateInternal(inflater, R.layout.item_web_history, null, false, component);
   }

   public static ItemWebHistoryBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The view is expected to be the root of an item_web_history layout, since the layout id given
    * here selects this binding class.
    */
   @Deprecated
   public static ItemWebHistoryBinding bind(View view, Object component) {
      return (ItemWebHistoryBinding)bind(component, view, R.layout.item_web_history);
   }

   public abstract void setModel(WebHistoryModel model);

   public WebHistoryModel getModel() {
      return this.mModel;
   }
}
