/*
 * Shows a paid-plan offer screen and routes the user onward when they leave it. initView reads the
 * "key_screen" extra naming the screen that opened this one, and bindViewModel wires the exit
 * button and the option taps. Each option tap turns off the ads library's app-open resume and
 * stores an option id. Back and exit both go through onBackPremium, which picks the next step from
 * that stored origin. The month and year radio buttons are kept exclusive by hand in setListeners.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivitySubPremiumBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenActivity;
import com.nlbn.ads.util.AppOpenManager;

import kotlin.reflect.KClass;

public class SubPremiumScreenActivity extends BaseActivity<SubPremiumScreenViewModel, ActivitySubPremiumBinding> {
    /**
     * Origin key from the launching intent. It is null when the extra is missing, and
     * onBackPremium then matches no case, so back and exit leave the screen open.
     */
    private String isIntentScreen = "";
    /**
     * Id of the last tapped option. Each tap overwrites it, so only the latest choice is kept.
     */
    private String subIdSTR = "";

    @Override
    public Class<SubPremiumScreenViewModel> createViewModel() {
        return SubPremiumScreenViewModel.class;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_sub_premium;
    }

    @Override
    public void initStatusBar() {
        if (getWindow() != null) {
            Drawable drawableView = getDrawable(R.drawable.ic_status_pre_v2);
            // The system-bar flag is needed before setStatusBarColor has any effect. A transparent
            // bar lets the window background drawable show behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getColor(android.R.color.transparent));
            getWindow().setBackgroundDrawable(drawableView);
        }
    }

    @Override
    public void initView() {
        try {
            // getStringExtra returns null rather than throwing when the key is absent. Any other
            // failure is only logged.
            isIntentScreen = getIntent().getStringExtra("key_screen");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The radio-button toggles are wired here, separately from the click handlers set in
        // bindViewModel.
        setListeners();
    }

    @Override
    public void bindViewModel() {
        // Exit behaves exactly like the back key: isPremium is false and isClose is true.
        mDataBinding.ivExit.setOnClickListener(view -> onBackPremium(false, true));
        mDataBinding.btnStartFree.setOnClickListener(view -> {
            // Each option calls disableAppResume on the AppOpenManager singleton before it records
            // its id.
            AppOpenManager.getInstance().disableAppResume();
            subIdSTR = "START_FREE_TRIAL";
        });

        mDataBinding.linearMonthly.setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResume();
            subIdSTR = "PRODUCT_ID_MONTH";
        });

        mDataBinding.linearYearly.setOnClickListener(view -> {
            AppOpenManager.getInstance().disableAppResume();
            subIdSTR = "PRODUCT_ID_YEAR";
        });
    }

    @Override
    public void onBackPressed() {
        onBackPremium(false, true);
    }

    /**
     * Both callers pass (false, true). Traced with those values, "key_tutorial" and
     * "key_search_device" only close the screen. "key_main_new" opens MainNewScreenActivity and
     * "key_language" opens TutorialScreenActivity before closing.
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
                // With no return here, control falls into the "key_web_cast" case. A search-device
                // origin therefore also sets the RESULT_OK result.
                finish();
                // falls through
            case "key_web_cast":
                // Hands RESULT_OK and an intent naming WebCastActivity back to whichever activity
                // started this one for a result.
                setResult(RESULT_OK, new Intent(this, WebCastActivity.class));
                finish();
                return;

            case "key_main_new":
                // isClose is true on both exit paths, so this branch always opens the main screen
                // for the calls shown.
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
     * Checking one plan unchecks the other by hand. The chosen plan's label turns color_3F61FE and
     * the other turns color_002F5A.
     */
    private void setListeners() {
        mDataBinding.rbMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.rbMonth.setChecked(true);
                mDataBinding.rbYearly.setChecked(false);

                mDataBinding.tvMonth.setTextColor(getResources().getColor(R.color.color_3F61FE, null));
                mDataBinding.tvYear.setTextColor(getResources().getColor(R.color.color_002F5A, null));
            }
        });
        mDataBinding.rbYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.rbMonth.setChecked(false);
                mDataBinding.rbYearly.setChecked(true);


                mDataBinding.tvMonth.setTextColor(getResources().getColor(R.color.color_002F5A, null));
                mDataBinding.tvYear.setTextColor(getResources().getColor(R.color.color_3F61FE, null));
            }
        });

    }

    /**
     * BaseActivity requires this hook, but here it does nothing.
     */
    @Override
    public void onFragmentResumed(BaseFragment<?, ?> fragment) {

    }

    /**
     * BaseActivity requires this hook. Fragment switch requests are ignored.
     */
    @Override
    public void switchFragment(KClass<?> fragment, Bundle bundle, boolean addToBackStack) {

    }
}
