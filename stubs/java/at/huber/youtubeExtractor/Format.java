// Stand-in for the YouTube extractor library's Format (at.huber.youtubeExtractor), not served by any registry:
// the container extension, video height and audio bitrate of one stream, read from the watch page.
package at.huber.youtubeExtractor;

public class Format {
    private final String ext;
    private final int height;
    private final int audioBitrate;

    Format(String ext, int height, int audioBitrate) {
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
    }

    /** Container extension, from the mime type ("video/mp4" gives "mp4", "audio/mp4" gives "m4a"). */
    public String getExt() {
        return ext;
    }

    /** Video height in pixels, -1 for a stream without video. */
    public int getHeight() {
        return height;
    }

    /** Audio bitrate in kbit/s, -1 for a stream without audio, 0 when it has audio but no separate figure. */
    public int getAudioBitrate() {
        return audioBitrate;
    }
}
