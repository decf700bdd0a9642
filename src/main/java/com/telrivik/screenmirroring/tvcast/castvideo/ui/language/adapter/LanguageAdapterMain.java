/*
 * Shows a list of LanguageModel entries as selectable rows and reports each tapped row's model to
 * an IClickLanguage callback. A tap only reports the model. The highlight moves when
 * setSelectLanguage is called, which rewrites the check and animation flags on the shared list and
 * redraws every row. Each bind reads those flags back: isCheck picks the row background, and
 * isShowAnimation shows or hides the animation view.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.IClickLanguage;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.LanguageModel;

import java.util.List;

public class LanguageAdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, so setSelectLanguage changes the caller's
     * LanguageModel objects. It may be null, which getItemCount treats as an empty list.
     */
    private List<LanguageModel> lists;
    private Context context;
    private IClickLanguage iClickLanguage;

    public LanguageAdapterMain(Context context, List<LanguageModel> lists, IClickLanguage iClickLanguage) {
        this.context = context;
        this.lists = lists;
        this.iClickLanguage = iClickLanguage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageModel data = lists.get(position);
        if (holder instanceof LanguageViewHolder) {
            LanguageViewHolder holder1 = (LanguageViewHolder) holder;
            holder1.bind(data);
            // The listener is set again on every bind because holders are recycled, and capturing
            // data here makes a reused row report the item now at its position rather than the one
            // it first showed.
            holder1.relayEnglish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickLanguage.onClick(data);
                }
            });
            // Both branches set a background so that a recycled row that was selected loses the
            // selected border when it shows an unchecked item.
            if (data.isCheck()) {
                holder1.relayEnglish.setBackground(ContextCompat.getDrawable(context,R.drawable.border_item_language_selected));
            } else {
                holder1.relayEnglish.setBackground(ContextCompat.getDrawable(context,R.drawable.border_item_language));
            }
        }

    }

    /**
     * Matches by languageName rather than by identity, so every entry with an equal name is
     * checked and all others are cleared. For example, with English and French listed and French
     * passed, only French ends up checked. Every row's animation is also turned off. The whole
     * list is then redrawn, since any row may have changed.
     */
    public void setSelectLanguage(LanguageModel language) {
        for (LanguageModel languageModel : lists) {
            if (languageModel.getLanguageName().equals(language.getLanguageName())) {
                languageModel.setCheck(true);
            } else {
                languageModel.setCheck(false);
            }
            languageModel.setShowAnimation(false);
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvTitle;
        RelativeLayout relayEnglish;
        ConstraintLayout animationView ;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.img_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            relayEnglish = itemView.findViewById(R.id.relay_english);
            animationView = itemView.findViewById(R.id.lavLanguageTab);
        }

        public void bind(LanguageModel data) {
            // getImage is used as a drawable resource id.
            ivAvatar.setImageDrawable(context.getDrawable(data.getImage()));
            tvTitle.setText(data.getLanguageName());
            // Only the "ar" ISO code aligns the title to the text end. Setting both branches keeps
            // a recycled holder from keeping the previous row's alignment.
            if ("ar".equals(data.getIsoLanguage())) {
                tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            } else {
                tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            }

            if (data.isShowAnimation()) {
                animationView.setVisibility(View.VISIBLE);
            } else {
                animationView.setVisibility(View.GONE);
            }

        }
    }

}
