/*
 * Shows the address of a local HTTP server, made of the device's Wi-Fi IPv4 address and the
 * default server port, and opens the success screen after a six-second delay. The back button
 * cancels the pending switch and shows a disconnect dialog: cancel restarts the full delay,
 * disconnect opens the main screen. The handler, the runnable and the delay are shared by
 * initView, the back-button listener and onDestroy, and onDestroy removes the pending runnable so
 * it cannot start an activity after this one is destroyed.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.callback.DialogCallback;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ActivityCastWebBrowserBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog.DialogBack;
import com.telrivik.screenmirroring.tvcast.castvideo.dialog_tv.TV_DialogDisconnectWebBrowserCast;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import kotlin.reflect.KClass;

public class CastWebBrowserScreenActivity extends BaseActivity<CastWebBrowserViewModel, ActivityCastWebBrowserBinding> {
    private TV_DialogDisconnectWebBrowserCast dialogDisconnectWebBrowserCast;
    /**
     * Built while the activity is constructed, so it posts to the main thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Multiplied by 1000 for postDelayed, which takes milliseconds: 6 gives 6000 ms.
     */
    private int successDelaySeconds = 6;// delay in seconds before the success screen
    private Runnable runnable;
    private DialogBack dialogBack;

    @Override
    public Class<CastWebBrowserViewModel> createViewModel() {
        return CastWebBrowserViewModel.class;
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_cast_web_browser;
    }

    @Override
    public void initView() {
        mDataBinding.header.tvToolbar.setText(getString(R.string.Web_browser_Cast));
        // Created here and reused by the back-button listener and onDestroy, which both need this
        // exact instance for removeCallbacks to find it.
        runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(CastWebBrowserScreenActivity.this, CastWebBrowserSuccessfullyScreenActivity.class);
                startActivity(intent);
            }
        };

        handler.postDelayed(runnable, 1000 * successDelaySeconds);

        dialogDisconnectWebBrowserCast = new TV_DialogDisconnectWebBrowserCast(this, true, new DialogCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
                dialogDisconnectWebBrowserCast.dismiss();
                // The wait restarts from the full six seconds, not from the time that was left
                // when back was pressed.
                handler.postDelayed(runnable, 1000 * successDelaySeconds);
            }

            @Override
            public void onDisconnect() {
                super.onDisconnect();
                dialogDisconnectWebBrowserCast.dismiss();
                Intent intent = new Intent(CastWebBrowserScreenActivity.this, MainNewScreenActivity.class);
                // This activity is not finished here, so it stays below the main screen in the
                // task.
                startActivity(intent);
            }
        });

    }

    @Override
    public void bindViewModel() {
        String http = "http://" + getLocalIpStr(this) + ":" + Constants.INSTANCE.getDEFAULT_SERVER_PORT();
        mDataBinding.tvHttp.setText(http);

        mDataBinding.header.imgBack.setOnClickListener(view -> {
            // Removing the pending runnable before showing the dialog keeps the success screen
            // from opening while the dialog is up.
            handler.removeCallbacks(runnable);
            dialogDisconnectWebBrowserCast.show();

        });
    }

    public String getLocalIpStr(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The int holds the first octet in its lowest byte, which is the order intToIpAddr reads
        // it in.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        return intToIpAddr(ip);// ip to IPv4
    }

    private String intToIpAddr(int ip) {
        StringBuilder builder = new StringBuilder();
        builder.append(ip & 0xFF).append(".").append(((ip >> 8) & 0xFF)).append(".");
        builder.append(((ip >> 16) & 0xFF)).append(".").append(((ip >> 24) & 0xFF));

        return builder.toString();
    }

    @Override
    public void switchFragment(KClass<?> klass, Bundle bundle, boolean addToBackStack) {

    }

    @Override
    public void onFragmentResumed(BaseFragment<?, ?> baseFragment) {

    }

    @Override
    protected void onDestroy() {
        // Without this, a pending runnable could still fire and start the success screen after
        // this activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

}
