package com.telrivik.screenmirroring.tvcast.castvideo.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Asks Google Play for a newer version as soon as it is made. A forced update runs Play's
 * full-screen (immediate) flow, which the user can only cancel; otherwise the update downloads in
 * the background (flexible) while the app goes on, and is installed once downloaded. With no
 * update, or when the request fails (no Play Store), the listener goes on at once.
 * The screen forwards onActivityResult, onResume and onDestroy.
 */
public class InAppUpdate {
    private static final int REQUEST_CODE_UPDATE = 5301;

    private final Activity activity;
    private final boolean forceUpdate;
    private final InstallUpdatedListener listener;
    private final AppUpdateManager appUpdateManager;
    private final InstallStateUpdatedListener installStateListener;

    public InAppUpdate(Activity activity, boolean forceUpdate, InstallUpdatedListener listener) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.listener = listener;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
        installStateListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        };
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE
                            || !info.isUpdateTypeAllowed(updateType()) || !startUpdate(info)) {
                        listener.onUpdateNextAction();
                    }
                })
                .addOnFailureListener(e -> listener.onUpdateNextAction());
    }

    private int updateType() {
        return forceUpdate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
    }

    private boolean startUpdate(AppUpdateInfo info) {
        try {
            return appUpdateManager.startUpdateFlowForResult(info, activity,
                    AppUpdateOptions.defaultOptions(updateType()), REQUEST_CODE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            return false;
        }
    }

    /**
     * The end of Play's flow. A forced update that didn't go through (cancelled or failed) stops
     * the screen; one that went through restarts the app on its own. A flexible one goes on
     * either way.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_UPDATE) {
            return;
        }
        if (!forceUpdate) {
            listener.onUpdateNextAction();
        } else if (resultCode != Activity.RESULT_OK) {
            listener.onUpdateCancel();
        }
    }

    /**
     * Brings back a forced update that was left while it ran, and installs a flexible one that
     * finished downloading while the app was away.
     */
    public void onResume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (forceUpdate && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdate(info);
            } else if (!forceUpdate && info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate();
            }
        });
    }

    public void onDestroy() {
        appUpdateManager.unregisterListener(installStateListener);
    }
}
