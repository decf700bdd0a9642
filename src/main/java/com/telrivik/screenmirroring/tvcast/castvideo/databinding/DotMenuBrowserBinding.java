/*
 * Binds the browser's overflow-menu layout, a LinearLayout root with six text entries and five
 * plain views, for direct field access. Both inflate overloads create the tree without attaching
 * it, add it to the parent only on request, and then hand it to bind. bind looks up each child in
 * a fixed order and builds the binding only when all eleven are found. The first missing child
 * stops the lookup with a NullPointerException naming its resource.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public final class DotMenuBrowserBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the given view to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddBookmarks;

  @NonNull
  public final TextView tvBlocker;

  @NonNull
  public final TextView tvBookmarks;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvSearchEngine;

  /**
   * Unlike the tv fields, the view fields are typed as plain View, so no widget methods beyond
   * View are available on them.
   */
  @NonNull
  public final View viewAddBookmarks;

  @NonNull
  public final View viewBlocker;

  @NonNull
  public final View viewBookmarks;

  @NonNull
  public final View viewHistory;

  @NonNull
  public final View viewSearchEngine;

  private DotMenuBrowserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddBookmarks,
      @NonNull TextView tvBlocker, @NonNull TextView tvBookmarks, @NonNull TextView tvHistory,
      @NonNull TextView tvHowToUse, @NonNull TextView tvSearchEngine,
      @NonNull View viewAddBookmarks, @NonNull View viewBlocker, @NonNull View viewBookmarks,
      @NonNull View viewHistory, @NonNull View viewSearchEngine) {
    this.rootView = rootView;
    this.tvAddBookmarks = tvAddBookmarks;
    this.tvBlocker = tvBlocker;
    this.tvBookmarks = tvBookmarks;
    this.tvHistory = tvHistory;
    this.tvHowToUse = tvHowToUse;
    this.tvSearchEngine = tvSearchEngine;
    this.viewAddBookmarks = viewAddBookmarks;
    this.viewBlocker = viewBlocker;
    this.viewBookmarks = viewBookmarks;
    this.viewHistory = viewHistory;
    this.viewSearchEngine = viewSearchEngine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotMenuBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotMenuBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout parameters from parent without
    // adding it. Adding it below, only when attachToParent is true, lets bind run on the same root
    // either way. If attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dot_menu_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotMenuBrowserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that failed.
      // Example: if tv_add_bookmarks through tv_bookmarks are found but tv_history is not, id
      // equals R.id.tv_history when control leaves the block.
      id = R.id.tv_add_bookmarks;
      TextView tvAddBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookmarks == null) {
        break missingId;
      }

      id = R.id.tv_blocker;
      TextView tvBlocker = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocker == null) {
        break missingId;
      }

      id = R.id.tv_bookmarks;
      TextView tvBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarks == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use;
      TextView tvHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tv_search_engine;
      TextView tvSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEngine == null) {
        break missingId;
      }

      id = R.id.view_add_bookmarks;
      View viewAddBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBookmarks == null) {
        break missingId;
      }

      id = R.id.view_blocker;
      View viewBlocker = ViewBindings.findChildViewById(rootView, id);
      if (viewBlocker == null) {
        break missingId;
      }

      id = R.id.view_bookmarks;
      View viewBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarks == null) {
        break missingId;
      }

      id = R.id.view_history;
      View viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_search_engine;
      View viewSearchEngine = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEngine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new DotMenuBrowserBinding((LinearLayout) rootView, tvAddBookmarks, tvBlocker,
          tvBookmarks, tvHistory, tvHowToUse, tvSearchEngine, viewAddBookmarks, viewBlocker,
          viewBookmarks, viewHistory, viewSearchEngine);
    }
    // getResourceName turns the failing ID into its full resource name (package:type/entry), so
    // the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
