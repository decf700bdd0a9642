// Stand-in for the Vimeo extractor library's VimeoExtractor (vimeoextractor), not served by any registry. A small
// working replacement: it fetches a video's player config JSON, <base>/video/<id>/config, from a base address
// (system property vimeo.base.url or setBaseUrl; https://player.vimeo.com by default), sending the referrer when one
// is given, and reads the title, duration, progressive streams and thumbnails from it. The listener is called on the
// main thread: onSuccess with the video, or onFailure when the config can't be fetched or read.
package vimeoextractor;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class VimeoExtractor {
    private static final VimeoExtractor INSTANCE = new VimeoExtractor();
    private static String baseUrl = System.getProperty("vimeo.base.url", "https://player.vimeo.com");

    public static VimeoExtractor getInstance() {
        return INSTANCE;
    }

    /** Points the extractor at another site, such as a local server in a run or a test. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public void fetchVideoWithIdentifier(String identifier, String referrer, OnVimeoExtractionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                VimeoVideo video = read(identifier, referrer);
                main.post(() -> listener.onSuccess(video));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }

    private static VimeoVideo read(String identifier, String referrer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL(baseUrl + "/video/" + Uri.encode(identifier) + "/config").openConnection();
        if (referrer != null) {
            connection.setRequestProperty("Referer", referrer);
        }
        JsonObject config;
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            config = JsonParser.parseReader(in).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
        Map<String, String> streams = new LinkedHashMap<>();
        for (JsonElement element : config.getAsJsonObject("request").getAsJsonObject("files")
                .getAsJsonArray("progressive")) {
            JsonObject stream = element.getAsJsonObject();
            streams.put(stream.get("quality").getAsString(), stream.get("url").getAsString());
        }
        JsonObject video = config.getAsJsonObject("video");
        Map<String, String> thumbs = new LinkedHashMap<>();
        JsonObject thumbObject = video.getAsJsonObject("thumbs");
        if (thumbObject != null) {
            for (Map.Entry<String, JsonElement> thumb : thumbObject.entrySet()) {
                thumbs.put(thumb.getKey(), thumb.getValue().getAsString());
            }
        }
        return new VimeoVideo(video.get("title").getAsString(), video.get("duration").getAsLong(), streams, thumbs);
    }
}
