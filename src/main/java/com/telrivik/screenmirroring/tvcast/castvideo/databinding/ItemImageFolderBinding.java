/*
 * Holds the views of the image-folder list item and a bindable FolderModel, and gives static
 * factories that build the binding from the item_image_folder layout. The inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one,
 * which hand the layout id to ViewDataBinding.inflateInternal; bind does the same for a view that
 * is already inflated. The model is written through the abstract setModel, whose subclass records
 * the change and schedules a rebind, while getModel just reads the field back.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;

public abstract class ItemImageFolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFolder;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvFolderName;
    @NonNull
    public final TextView tvQuantity;
    /**
     * Read by getModel and written only by a subclass's setModel, so it stays null until a model
     * has been set.
     */
    @Bindable
    protected FolderModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four view references must be the
     * non-null views already found in the inflated layout.
     */
    protected ItemImageFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imgFolder, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFolder = imgFolder;
        this.rlItem = rlItem;
        this.tvFolderName = tvFolderName;
        this.tvQuantity = tvQuantity;
    }

    public abstract void setModel(@Nullable FolderModel Model);

    @Nullable
    public FolderModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is true, LayoutInflater adds the item view to root
        // as part of inflation.
        return ViewDataBinding.<ItemImageFolderBinding>inflateInternal(inflater, R.layout.item_image_folder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemImageFolderBinding>inflateInternal(inflater, R.layout.item_image_folder, null, false, component);
    }

    public static ItemImageFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_image_folder, because that layout id decides which binding
        // is built and the cast relies on it.
        return (ItemImageFolderBinding)bind(component, view, R.layout.item_image_folder);
    }
}
