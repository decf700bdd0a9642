package com.telrivik.screenmirroring.tvcast.castvideo.data.local;

/**
 * The app's stored settings. A Java interface, so Kotlin callers read the getters as properties
 * (dataManager.keySearchEngine).
 */
public interface IPreferenceHelper {
    String getToken();

    void setToken(String value);

    int getModePlayList();

    void setModePlayList(int value);

    String getKeySearchEngine();

    void setKeySearchEngine(String value);

    boolean getKeyGuide();

    void setKeyGuide(boolean value);

    boolean isPremium();

    void setPremium(boolean value);
}
