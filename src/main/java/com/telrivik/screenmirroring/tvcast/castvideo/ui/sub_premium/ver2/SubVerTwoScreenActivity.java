/*
 * Shows a second layout of the paid-plan offer screen with the same exit routing as the first.
 * initView stores the "key_screen" origin from the intent. bindViewModel wires exit and the start,
 * monthly and yearly options, and each option tap disables app-open resume and records an option
 * id. Back and exit both call onBackPremium, which closes the screen or opens the next one
 * depending on the origin. This layout has no radio-button toggling.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySubVerTwoBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenActivity;
import com.nlbn.ads.util.AppOpenManager;

import kotlin.reflect.KClass;

public class SubVerTwoScreenActivity extends BaseActivity<SubVerTwoScreenViewModel, ActivitySubVerTwoBinding> {

    /**
     * Origin key from the intent. When it is null, onBackPremium matches no case and the screen
     * stays open.
     */
    private String isIntentScreen = "";
    /**
     * Holds the last tapped option id; each tap overwrites it.
     */
    private String subIdSTR = "";

    @Override
    public Class<SubVerTwoScreenViewModel> createViewModel() {
        return SubVerTwoScreenViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sub_ver_two;
    }

    @Override
    public void initStatusBar() {
        if (getWindow() != null) {
            Drawable drawableView = getDrawable(R.drawable.ic_status_pre_v3);
            // The flag lets the transparent status-bar color apply, so the ic_status_pre_v3
            // background shows behind the bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getColor(android.R.color.transparent));
            getWindow().setBackgroundDrawable(drawableView);
        }
    }

    @Override
    public void initView() {
        try {
            // A missing extra yields null rather than an exception. Unlike the first layout, no
            // extra listeners are set here.
            isIntentScreen = getIntent().getStringExtra("key_screen");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void bindViewModel() {
        // Exit passes isPremium false and isClose true, the same as the back key.
        mDataBinding.ivExit.setOnClickListener(view -> onBackPremium(false, true));
        mDataBinding.btnStartFree.setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResume();
            subIdSTR = "START_FREE_TRIAL";
        });
        // The plan rows here are relayMonthly and relayYearly. Like the start button, each
        // disables app-open resume first, then stores its id.
        mDataBinding.relayMonthly.setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResume();
            subIdSTR = "PRODUCT_ID_MONTH";
        });
        mDataBinding.relayYearly.setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResume();
            subIdSTR = "PRODUCT_ID_YEAR";
        });
    }

    @Override
    public void onBackPressed() {
        onBackPremium(false, true);
    }

    /**
     * For the only calls shown, (false, true), tutorial and search-device origins just finish.
     * Main and language origins open MainNewScreenActivity or TutorialScreenActivity first.
     */
    public void onBackPremium(boolean isPremium, boolean isClose) {
        switch (isIntentScreen == null ? "" : isIntentScreen) {
            case "key_tutorial":
                if (isPremium) {
                    showActivity(TutorialScreenActivity.class, null);
                    finish();
                }
                finish();
                return;
            case "key_search_device":
                if (isPremium) {
                    showActivity(SearchDevicesScreenActivity.class, null);
                    finish();
                }
                // This case falls into "key_web_cast", so it also returns RESULT_OK with a
                // WebCastActivity intent.
                finish();
                // falls through
            case "key_web_cast":
                setResult(RESULT_OK, new Intent(this, WebCastActivity.class));
                finish();
                return;

            case "key_main_new":
                // Since isClose is always true here, the main screen opens on every exit from this
                // origin.
                if (isClose || isPremium) {
                    showActivity(MainNewScreenActivity.class, null);
                    finish();
                }
                finish();
                return;

            case "key_language":
                if (isClose || isPremium) {
                    showActivity(TutorialScreenActivity.class, null);
                    finish();
                }
                finish();
                return;

        }
    }

    /**
     * Empty override required by BaseActivity.
     */
    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {

    }
}
