// Stand-in for the Vimeo extractor library's VimeoVideo (vimeoextractor), not served by any registry:
// title, duration, progressive streams (quality such as "360p" to URL) and thumbnails (size such as "640" to URL)
// read from a video's player config JSON.
package vimeoextractor;

import java.util.Map;

public class VimeoVideo {
    private final String title;
    private final long duration;
    private final Map<String, String> streams;
    private final Map<String, String> thumbs;

    VimeoVideo(String title, long duration, Map<String, String> streams, Map<String, String> thumbs) {
        this.title = title;
        this.duration = duration;
        this.streams = streams;
        this.thumbs = thumbs;
    }

    public String getTitle() {
        return title;
    }

    /** Duration in seconds. */
    public long getDuration() {
        return duration;
    }

    public Map<String, String> getStreams() {
        return streams;
    }

    public Map<String, String> getThumbs() {
        return thumbs;
    }
}
