/*
 * Binds the dialog_rating_app layout through plain view lookups. inflate builds the tree, and bind
 * looks up thirteen child views by id in a fixed order, then builds an immutable holder that also
 * keeps the ConstraintLayout root. Nothing is cached or observed, so each inflate call yields a
 * new tree and a new holder. If any of the thirteen views is absent, bind stops at the first
 * missing one and throws, so a caller never receives a binding with null fields.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public final class DialogRatingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final CardView creenRating;

  @NonNull
  public final EditText editFeedback;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing. bind still requires all
   * three, so removing any of them from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RatingBar rtb;

  @NonNull
  public final TextView textbest;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogRatingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatButton btnRate,
      @NonNull CardView creenRating, @NonNull EditText editFeedback, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imageView,
      @NonNull ImageView imgIcon, @NonNull RatingBar rtb, @NonNull TextView textbest,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.creenRating = creenRating;
    this.editFeedback = editFeedback;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.imgIcon = imgIcon;
    this.rtb = rtb;
    this.textbest = textbest;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the manual addView does the
    // attaching instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported when several views are
      // missing. If both btnRate and tvTitle are absent, the exception names btnRate, because the
      // search stops there and never reaches tvTitle.
      id = R.id.btnLater;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.creenRating;
      CardView creenRating = ViewBindings.findChildViewById(rootView, id);
      if (creenRating == null) {
        break missingId;
      }

      id = R.id.editFeedback;
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rtb;
      RatingBar rtb = ViewBindings.findChildViewById(rootView, id);
      if (rtb == null) {
        break missingId;
      }

      id = R.id.textbest;
      TextView textbest = ViewBindings.findChildViewById(rootView, id);
      if (textbest == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is of another type throws
      // ClassCastException at this point.
      return new DialogRatingAppBinding((ConstraintLayout) rootView, btnLater, btnRate, creenRating,
          editFeedback, guideline1, guideline2, guideline3, imageView, imgIcon, rtb, textbest,
          tvContent, tvTitle);
    }
    // getResourceName turns the int id left from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
