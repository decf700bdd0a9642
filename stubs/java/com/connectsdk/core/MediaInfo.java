// Stands in for Connect SDK (com.connectsdk, not served): what is sent to the TV to play or show.
package com.connectsdk.core;

/**
 * Keeps only a url, mime type, title and description; the Connect SDK builder also takes icon
 * images through setIcon, which this stub lacks.
 */
public class MediaInfo {
    private final String url;
    private final String mimeType;
    private String title;
    private String description;

    private MediaInfo(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String url, String mimeType) {
            info = new MediaInfo(url, mimeType);
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            info.description = description;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
