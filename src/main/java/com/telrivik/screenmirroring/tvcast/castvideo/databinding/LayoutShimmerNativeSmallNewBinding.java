/*
 * Plain view binding for the shimmer placeholder of a small native ad, built from
 * layout_shimmer_native_small_new. inflate always inflates without attaching, optionally adds the
 * view to the parent itself, then hands off to bind. bind resolves each required child view in a
 * fixed order and fails on the first one it cannot find. It also casts the root to
 * ShimmerFrameLayout, so the layout's root element must be of that type.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class LayoutShimmerNativeSmallNewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final View viewAdMedia;

  @NonNull
  public final View viewBody;

  @NonNull
  public final View viewCallToAction;

  @NonNull
  public final View viewHeadLine;

  private LayoutShimmerNativeSmallNewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RelativeLayout adUnitContent,
      @NonNull View viewAdMedia, @NonNull View viewBody, @NonNull View viewCallToAction,
      @NonNull View viewHeadLine) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.viewAdMedia = viewAdMedia;
    this.viewBody = viewBody;
    this.viewCallToAction = viewCallToAction;
    this.viewHeadLine = viewHeadLine;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerNativeSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and the root element's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNativeSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches below. Inflating with true would return the parent rather
    // than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_shimmer_native_small_new, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but passing attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerNativeSmallNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name the view that was
    // missing.
    int id;
    // Each break leaves the block early. Only a run where all nine lookups succeed reaches the
    // return.
    missingId: {
      id = R.id.ad_body;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.view_ad_media;
      View viewAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewAdMedia == null) {
        break missingId;
      }

      id = R.id.view_body;
      View viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.view_call_to_action;
      View viewCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (viewCallToAction == null) {
        break missingId;
      }

      id = R.id.view_head_line;
      View viewHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ShimmerFrameLayout.
      return new LayoutShimmerNativeSmallNewBinding((ShimmerFrameLayout) rootView, adBody,
          adCallToAction, adHeadline, adMedia, adUnitContent, viewAdMedia, viewBody,
          viewCallToAction, viewHeadLine);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if ad_media
    // is absent, the message names ad_media and the four ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
