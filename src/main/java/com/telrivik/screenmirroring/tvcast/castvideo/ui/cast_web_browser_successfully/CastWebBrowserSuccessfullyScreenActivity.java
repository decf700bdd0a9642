/*
 * Shows the screen that follows a successful web-browser cast, with a toolbar title and two rows
 * that open other screens. initView builds the disconnect dialog and stores it in a field. The
 * back-arrow listener from bindViewModel then shows that dialog instead of leaving, so a click
 * before initView has assigned the field would throw. Choosing disconnect in the dialog dismisses
 * it and starts the main screen.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully;

import android.content.Intent;
import android.os.Bundle;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastWebBrowserSuccessfullyBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectWebBrowserCast;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;

import kotlin.reflect.KClass;

public class CastWebBrowserSuccessfullyScreenActivity extends BaseActivity<CastWebBrowserSuccessfullyViewModel, ActivityCastWebBrowserSuccessfullyBinding>{
    /**
     * Assigned in initView and shown by the back arrow, so the back arrow asks about disconnecting
     * instead of closing the screen.
     */
    private TV_DialogDisconnectWebBrowserCast dialogDisconnectWebBrowserCast;
    @Override
    public Class<CastWebBrowserSuccessfullyViewModel> createViewModel() {
        return CastWebBrowserSuccessfullyViewModel.class;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_web_browser_successfully;
    }

    @Override
    public void initView() {
        mDataBinding.header.tvToolbar.setText(getString(R.string.web_browser_cast));

        // The callbacks read the field to dismiss the dialog. This works because they run only on
        // a user click, after the constructor has returned and the assignment is done.
        dialogDisconnectWebBrowserCast = new TV_DialogDisconnectWebBrowserCast(this, true, new DialogCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
                dialogDisconnectWebBrowserCast.dismiss();
            }

            @Override
            public void onDisconnect() {
                super.onDisconnect();
                dialogDisconnectWebBrowserCast.dismiss();
                // Nothing here calls finish, so this activity stays in the back stack beneath the
                // main screen it starts.
                Intent intent = new Intent(CastWebBrowserSuccessfullyScreenActivity.this, MainNewScreenActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    public void switchFragment(KClass<?> fragmentClass, Bundle bundle, boolean isBackToHome) {

    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    public void bindViewModel() {
        mDataBinding.header.imgBack.setOnClickListener(view -> {
            dialogDisconnectWebBrowserCast.show();
        });
        // Both rows open their target through the base class's showActivity helper, each with an
        // empty Bundle.
        mDataBinding.linearResource.setOnClickListener(view -> {
            showActivity(MainNewScreenActivity.class, new Bundle());
        });
        mDataBinding.linearWeb.setOnClickListener(view -> {
            showActivity(WebCastScreenActivity.class, new Bundle());
        });
    }
}
