/*
 * Declares the view fields and view model slot for the playlist-items screen layout, plus static
 * factories that create a binding for it. The inflate overloads pass the layout id to
 * inflateInternal, and bind wraps a view already inflated from that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel,
 * which fills mViewModel for getViewModel to return.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.list_of_item_playlist.ListOfItemPlaylistViewModel;

public abstract class ActivityListOfItemPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout banner;
    /**
     * This is the binding of the included toolbar layout, not a plain view; the subclass keeps it
     * linked and rebinds it along with this one.
     */
    @NonNull
    public final LayoutToolbarMainBinding header;
    @NonNull
    public final LinearLayout linearNoItemPlaylist;
    @NonNull
    public final LinearLayout llBanner;
    @NonNull
    public final RecyclerView rvItemPlaylist;
    @NonNull
    public final View shimmer;
    /**
     * Written only by the subclass's setViewModel, so it stays null until that is called.
     */
    @Bindable
    protected ListOfItemPlaylistViewModel mViewModel;

    protected ActivityListOfItemPlaylistBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout banner, LayoutToolbarMainBinding header,
        LinearLayout linearNoItemPlaylist, LinearLayout llBanner, RecyclerView rvItemPlaylist,
        View shimmer) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1, for
        // the header binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.header = header;
        this.linearNoItemPlaylist = linearNoItemPlaylist;
        this.llBanner = llBanner;
        this.rvItemPlaylist = rvItemPlaylist;
        this.shimmer = shimmer;
    }

    public abstract void setViewModel(@Nullable ListOfItemPlaylistViewModel viewModel);

    @Nullable
    public ListOfItemPlaylistViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.activity_list_of_item_playlist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListOfItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the returned tree has no parent, and its
        // root takes no layout params from one.
        return ViewDataBinding.<ActivityListOfItemPlaylistBinding>inflateInternal(inflater, R.layout.activity_list_of_item_playlist, null, false, component);
    }

    @NonNull
    public static ActivityListOfItemPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListOfItemPlaylistBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the parent which binding to build for the view.
        return (ActivityListOfItemPlaylistBinding)bind(component, view, R.layout.activity_list_of_item_playlist);
    }
}
