/*
 * Holds the nine views of a playlist entry row, plus a bindable TypeModel: a card, play and menu
 * icons, a preview image, a background and three text fields. The static inflate and bind methods
 * all create the binding for the item_list_of_item_playlist layout. Those without a component
 * fetch DataBindingUtil's default one and forward to the overloads that take it, which call
 * ViewDataBinding.inflateInternal or bind on an existing view. setModel is abstract, so a subclass
 * decides how a new model reaches the views, while getModel only returns the stored field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

public abstract class ItemListOfItemPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView icPlay;
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final ImageView imgMenuPlaylist;
    @NonNull
    public final ImageView imgPreviewPlaylist;
    @NonNull
    public final RelativeLayout rlBackground;
    @NonNull
    public final TextView tvFileDurationPlaylist;
    @NonNull
    public final TextView tvFileNamePlaylist;
    @NonNull
    public final TextView tvFileSizePlaylist;
    /**
     * Stays null until a subclass's setModel stores a model, so getModel may return null.
     */
    @Bindable
    protected TypeModel mModel;

    /**
     * The argument order in a subclass's super call must match this list exactly, since several
     * parameters share a type and a swapped pair of ImageViews or TextViews would still compile.
     */
    protected ItemListOfItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CardView cardView, ImageView icPlay, ImageView imgMenu,
                                            ImageView imgMenuPlaylist, ImageView imgPreviewPlaylist,
                                            RelativeLayout rlBackground, TextView tvFileDurationPlaylist,
                                            TextView tvFileNamePlaylist, TextView tvFileSizePlaylist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icPlay = icPlay;
        this.imgMenu = imgMenu;
        this.imgMenuPlaylist = imgMenuPlaylist;
        this.imgPreviewPlaylist = imgPreviewPlaylist;
        this.rlBackground = rlBackground;
        this.tvFileDurationPlaylist = tvFileDurationPlaylist;
        this.tvFileNamePlaylist = tvFileNamePlaylist;
        this.tvFileSizePlaylist = tvFileSizePlaylist;
    }

    public abstract void setModel(@Nullable TypeModel Model);

    @Nullable
    public TypeModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is true, LayoutInflater adds the item view to root
        // as part of inflation.
        return ViewDataBinding.<ItemListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.item_list_of_item_playlist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the item view is inflated without parent layout parameters.
        return ViewDataBinding.<ItemListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.item_list_of_item_playlist, null, false, component);
    }

    public static ItemListOfItemPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListOfItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_list_of_item_playlist.
        return (ItemListOfItemPlaylistBinding)bind(component, view, R.layout.item_list_of_item_playlist);
    }
}
