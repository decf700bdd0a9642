/*
 * Binds the second language item layout: a ConstraintLayout root holding two cards, an avatar
 * image, an inner ConstraintLayout, a RelativeLayout row and a title. inflate creates the
 * item_language_v2 view and hands it to bind, which resolves each child by id in declaration order
 * and builds the holder only when all six are present. When one is absent, bind throws a
 * NullPointerException naming that id's resource, so a layout that drops or renames a view fails
 * at bind time rather than on first use. The holder keeps fixed references and pushes no data into
 * the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public final class ItemLanguageV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardAvatar;

    @NonNull
    public final CardView cvLanguage;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ConstraintLayout lavLanguageTab;

    @NonNull
    public final RelativeLayout relayEnglish;

    @NonNull
    public final TextView tvTitle;

    private ItemLanguageV2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAvatar,
            @NonNull CardView cvLanguage, @NonNull ImageView imgAvatar,
            @NonNull ConstraintLayout lavLanguageTab, @NonNull RelativeLayout relayEnglish,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardAvatar = cardAvatar;
        this.cvLanguage = cvLanguage;
        this.imgAvatar = imgAvatar;
        this.lavLanguageTab = lavLanguageTab;
        this.relayEnglish = relayEnglish;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies layout parameters during inflation even though the view is
     * added separately with addView; attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static ItemLanguageV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageV2Binding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so after break missingId the variable names the
        // first view not found; the lookups run in the order below, so if two views are missing,
        // the earlier one is reported.
        missingId: {
            id = R.id.card_avatar;
            CardView cardAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cardAvatar == null) {
                break missingId;
            }

            id = R.id.cvLanguage;
            CardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cvLanguage == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.lavLanguageTab;
            ConstraintLayout lavLanguageTab = ViewBindings.findChildViewById(rootView, id);
            if (lavLanguageTab == null) {
                break missingId;
            }

            id = R.id.relay_english;
            RelativeLayout relayEnglish = ViewBindings.findChildViewById(rootView, id);
            if (relayEnglish == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root of the layout is a ConstraintLayout.
            return new ItemLanguageV2Binding((ConstraintLayout) rootView, cardAvatar, cvLanguage,
                    imgAvatar, lavLanguageTab, relayEnglish, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
