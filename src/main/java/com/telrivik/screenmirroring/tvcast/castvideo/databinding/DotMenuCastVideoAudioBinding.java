/*
 * Binds the cast video and audio overflow-menu layout: a LinearLayout root holding help and
 * settings text views and a plain help view. The inflate overloads build the tree detached, add it
 * to the parent only when asked, and then pass it to bind. bind finds the three children in order
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class DotMenuCastVideoAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final View viewHelp;

  private DotMenuCastVideoAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHelp,
      @NonNull TextView tvSettings, @NonNull View viewHelp) {
    this.rootView = rootView;
    this.tvHelp = tvHelp;
    this.tvSettings = tvSettings;
    this.viewHelp = viewHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotMenuCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotMenuCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the parent's layout parameters, and attaching
    // happens afterwards only when attachToParent is true. In that case a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dot_menu_cast_video_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotMenuCastVideoAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the failing ID. Example: if
      // tv_help is found and tv_settings is not, the message names tv_settings.
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.view_help;
      View viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new DotMenuCastVideoAudioBinding((LinearLayout) rootView, tvHelp, tvSettings,
          viewHelp);
    }
    // Converts the integer ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
