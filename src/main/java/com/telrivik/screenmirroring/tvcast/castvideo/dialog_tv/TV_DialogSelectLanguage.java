/*
 * Language picker: bindView builds a fixed list of sixteen languages, preselects the one stored
 * under KEY_LANGUAGE in the MY_PRE preferences, and shows the list in a vertical RecyclerView.
 * Each tap in the list writes its code to the preferences at once and becomes the pending choice
 * in languageModel. OK applies that choice and restarts into MainNewScreenActivity. Cancel writes
 * back the code that was read when the dialog was bound.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.LanguageModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSelectLanguageBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.adapter.LanguageAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import java.util.ArrayList;

public class TV_DialogSelectLanguage extends BaseDialog<DialogSelectLanguageBinding> {
    private LanguageAdapter languageAdapter;
    private ArrayList<LanguageModel> listLanguage;
    private DialogCallback callback;
    private Activity activity;
    /**
     * The pending choice: set by the preselect loop or by a list tap, and read only by the OK
     * handler.
     */
    private LanguageModel languageModel;

    public TV_DialogSelectLanguage(Activity activity, boolean canCancel, DialogCallback callback) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_select_language;
    }

    @Override
    protected void bindView() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();


        // Captured once per bind and defaults to en when no key is stored; Cancel restores exactly
        // this value.
        String isoLanguage = sharedPreferences.getString("KEY_LANGUAGE", "en");
        listLanguage = new ArrayList<>();

        // Order here is the display order. Codes use resource-qualifier forms such as pt-rBR, and
        // the preselect loop below must match them exactly.
        listLanguage.add(new LanguageModel("عربي","ar", false, R.drawable.ic_flag_arabic,false));
        listLanguage.add(new LanguageModel("বাংলা","bn", false, R.drawable.ic_flag_bangle,false));
        listLanguage.add(new LanguageModel("Deutsch","de", false, R.drawable.ic_flag_german,false));
        listLanguage.add(new LanguageModel("English","en", false, R.drawable.ic_english,false));
        listLanguage.add(new LanguageModel("Español","es", false, R.drawable.ic_spanish,false));
        listLanguage.add(new LanguageModel("Français","fr", false, R.drawable.ic_french,false));
        listLanguage.add(new LanguageModel("हिंदी भाषा","hi", false, R.drawable.ic_hindi,false));
        listLanguage.add(new LanguageModel("Indonesia","in", false, R.drawable.ic_flag_indonesia,false));
        listLanguage.add(new LanguageModel("日本語","ja", false, R.drawable.ic_japanese,false));
        listLanguage.add(new LanguageModel("한국인","ko", false, R.drawable.ic_korean,false));
        listLanguage.add(new LanguageModel("Portuguese (Brazil)","pt-rBR", false, R.drawable.ic_flag_pt_brazil,false));
        listLanguage.add(new LanguageModel("Portuguese (Portugal)","pt-rPT", false, R.drawable.ic_portuguese,false));
        listLanguage.add(new LanguageModel("Русский","ru", false, R.drawable.ic_flag_russia,false));
        listLanguage.add(new LanguageModel("中文（简体）","zh-rCN", false, R.drawable.ic_flag_china,false));
        listLanguage.add(new LanguageModel("中文（繁體）","zh-rTW", false, R.drawable.ic_flag_china,false));
        listLanguage.add(new LanguageModel("Türkçe","tr-rTR", false, R.drawable.ic_flag_turkey,false));

        // Saves with apply() on every tap, before OK, so the stored code changes even if the user
        // later cancels. The lambda must return a value, so it returns null.
        languageAdapter = new LanguageAdapter(activity, listLanguage, languageModel1 -> {
            editor.putString("KEY_LANGUAGE", languageModel1.getIsoLanguage());
            editor.apply();
            languageAdapter.unSelectAll();
            languageModel = languageModel1;
            return null;
        });
        dataBinding.rclLanguageSelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        dataBinding.rclLanguageSelect.setAdapter(languageAdapter);

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();

                // Undoes any tap-time writes by restoring the code read at bind, then reapplies it
                // through Constants.setLanguage. onCancel runs before this, and the handler does
                // not dismiss the dialog.
                editor.putString("KEY_LANGUAGE", isoLanguage);
                editor.apply();

                if (isoLanguage!=null){
                    Constants.INSTANCE.setLanguage(activity, isoLanguage);
                }
            }
        });

        // Preselects by exact code match: a stored fr stops at index 5, Français. An unmatched
        // code leaves languageModel null until a tap.
        for (int i = 0; i < listLanguage.size(); i++) {
            if (isoLanguage.equals(listLanguage.get(i).getIsoLanguage())){
                languageModel = listLanguage.get(i);
                break;
            }
        }

        dataBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no choice, a tap does nothing. Otherwise it applies the locale, starts
                // MainNewScreenActivity, reports the language name to onOk, then finishes the host
                // activity, in that order.
                if (languageModel!=null){
                    Constants.INSTANCE.setLanguage(activity, languageModel.getIsoLanguage());
                    activity.startActivity(new Intent(activity, MainNewScreenActivity.class));
                    callback.onOk(languageModel.getLanguageName());
                    activity.finish();
                }
            }
        });


    }
}
