package com.telrivik.screenmirroring.tvcast.castvideo.utils;

/**
 * What InAppUpdate tells its screen: go on (no update, no Play Store, or an update that runs in
 * the background), or stop (the user cancelled a forced update).
 */
public interface InstallUpdatedListener {
    void onUpdateNextAction();

    void onUpdateCancel();
}
