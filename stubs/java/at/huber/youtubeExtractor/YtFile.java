// Stand-in for the YouTube extractor library's YtFile (at.huber.youtubeExtractor), not served by any registry:
// one playable stream of a video, its direct URL and its format.
package at.huber.youtubeExtractor;

public class YtFile {
    private final Format format;
    private final String url;

    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }
}
