// Stand-in for the YouTube extractor library's VideoMeta (at.huber.youtubeExtractor), not served by any registry:
// title, length and largest thumbnail of a video, read from the watch page.
package at.huber.youtubeExtractor;

public class VideoMeta {
    private final String title;
    private final long videoLength;
    private final String hqImageUrl;

    VideoMeta(String title, long videoLength, String hqImageUrl) {
        this.title = title;
        this.videoLength = videoLength;
        this.hqImageUrl = hqImageUrl;
    }

    public String getTitle() {
        return title;
    }

    /** Length in seconds. */
    public long getVideoLength() {
        return videoLength;
    }

    public String getHqImageUrl() {
        return hqImageUrl;
    }
}
