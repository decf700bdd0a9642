/*
 * Binds the language list item, a RelativeLayout root with a radio button and a language label,
 * without data binding. inflate builds the item_language view, and bind looks up both children by
 * id, failing with an exception that names the first id it cannot find.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public final class ItemLanguageBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RadioButton rb;

    public final TextView tvLanguage;

    private ItemLanguageBinding(RelativeLayout rootView, RadioButton rb, TextView tvLanguage) {
        this.rootView = rootView;
        this.rb = rb;
        this.tvLanguage = tvLanguage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on a break it still holds the id of the view that was
        // missing.
        missingId: {
            id = R.id.rb;
            RadioButton rb = ViewBindings.findChildViewById(rootView, id);
            if (rb == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            // The cast requires the root of item_language to be a RelativeLayout.
            return new ItemLanguageBinding((RelativeLayout) rootView, rb, tvLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
