/*
 * Lets the user pick the browser's search engine, which DataManager stores as a query-URL prefix.
 * bindView first checks the radio whose prefix equals the stored one. It then wires each radio to
 * save its own prefix and dismiss at once, so one tap both selects and confirms.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv;

import android.app.Activity;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.DialogSearchEngineBrowserBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseDialog;

public class TV_DialogSearchEngineBrowser extends BaseDialog<DialogSearchEngineBrowserBinding> {

    /**
     * Source and sink of the search prefix; getKeySearchEngine is read again for each of the six
     * checks.
     */
    private DataManager dataManager;
    private Activity activity;

    public TV_DialogSearchEngineBrowser(Activity activity, Boolean canCancel, DataManager dataManager) {
        super(activity, R.style.BaseDialog);
        setCancelable(canCancel);
        this.activity =activity;
        this.dataManager = dataManager;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_search_engine_browser;
    }

    @Override
    protected void bindView() {
        // compareTo(...)==0 is an exact string match. The six prefixes differ, so at most one
        // radio is checked, and a stored value that matches none leaves all of them unchecked. For
        // example, a stored value equal to the third prefix checks only rbBing.
        if(dataManager.getKeySearchEngine().compareTo("https://www.google.com/search?q=")==0){
            dataBinding.rbGoogle.setChecked(true);
        }

        if(dataManager.getKeySearchEngine().compareTo("https://search.yahoo.com/search?q=")==0){
            dataBinding.rbYahoo.setChecked(true);
        }

        if(dataManager.getKeySearchEngine().compareTo("https://www.bing.com/search?q=")==0){
            dataBinding.rbBing.setChecked(true);
        }

        if(dataManager.getKeySearchEngine().compareTo("https://duckduckgo.com/?q=")==0){
            dataBinding.rbDuckDuckGo.setChecked(true);
        }

        if(dataManager.getKeySearchEngine().compareTo("https://www.baidu.com/?q=")==0){
            dataBinding.rbBaidu.setChecked(true);
        }

        if(dataManager.getKeySearchEngine().compareTo("https://yandex.com/?q=")==0){
            dataBinding.rbYandex.setChecked(true);
        }

        // Each listener writes the exact string its check above compares against, so reopening the
        // dialog shows the choice just made.
        dataBinding.rbGoogle.setOnClickListener(view -> {
            dataManager.setKeySearchEngine("https://www.google.com/search?q=");
            dismiss();
        });

        dataBinding.rbYahoo.setOnClickListener(view -> {
            dataManager.setKeySearchEngine("https://search.yahoo.com/search?q=");
            dismiss();
        });

        dataBinding.rbBing.setOnClickListener(view -> {
            dataManager.setKeySearchEngine("https://www.bing.com/search?q=");
            dismiss();
        });

        dataBinding.rbDuckDuckGo.setOnClickListener(view -> {
            dataManager.setKeySearchEngine("https://duckduckgo.com/?q=");
            dismiss();
        });

        dataBinding.rbBaidu.setOnClickListener(view -> {
            dataManager.setKeySearchEngine("https://www.baidu.com/?q=");
            dismiss();
        });

        dataBinding.rbYandex.setOnClickListener(view -> {
            dataManager.setKeySearchEngine("https://yandex.com/?q=");
            dismiss();
        });
    }
}
