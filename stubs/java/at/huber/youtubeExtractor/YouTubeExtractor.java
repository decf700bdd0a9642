// Stand-in for the YouTube extractor library's YouTubeExtractor (at.huber.youtubeExtractor), not served by any
// registry. A small working replacement: it fetches the watch page from a base address (system property
// youtube.base.url or setBaseUrl; https://www.youtube.com by default), reads the player response JSON embedded in
// it and hands the streams with a plain "url" (keyed by itag) and the video's metadata to onExtractionComplete on
// the main thread, or null and null when the page can't be fetched or read. Ciphered streams are skipped.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {
    private static final String PLAYER_RESPONSE = "ytInitialPlayerResponse";
    private static String baseUrl = System.getProperty("youtube.base.url", "https://www.youtube.com");

    private VideoMeta videoMeta;

    public YouTubeExtractor(Context context) {
    }

    /** Points the extractor at another site, such as a local server in a run or a test. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** Starts the extraction of a watch URL (or a bare video id) in the background. */
    public void extract(String url) {
        execute(url);
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onExtractionComplete(ytFiles, videoMeta);
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... params) {
        try {
            String page = fetch(baseUrl + "/watch?v=" + Uri.encode(videoId(params[0])));
            int at = page.indexOf(PLAYER_RESPONSE);
            int start = at < 0 ? -1 : page.indexOf('{', at);
            if (start < 0) {
                return null;
            }
            JsonReader reader = new JsonReader(new StringReader(page.substring(start)));
            reader.setLenient(true);
            JsonObject response = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject details = response.getAsJsonObject("videoDetails");
            if (details != null) {
                String thumb = null;
                JsonObject thumbnail = details.getAsJsonObject("thumbnail");
                JsonArray thumbs = thumbnail == null ? null : thumbnail.getAsJsonArray("thumbnails");
                if (thumbs != null && thumbs.size() > 0) {
                    thumb = string(thumbs.get(thumbs.size() - 1).getAsJsonObject(), "url");
                }
                String length = string(details, "lengthSeconds");
                videoMeta = new VideoMeta(string(details, "title"),
                        length == null ? 0 : Long.parseLong(length), thumb);
            }
            SparseArray<YtFile> files = new SparseArray<>();
            JsonObject streaming = response.getAsJsonObject("streamingData");
            if (streaming != null) {
                add(files, streaming.getAsJsonArray("formats"));
                add(files, streaming.getAsJsonArray("adaptiveFormats"));
            }
            return files;
        } catch (Exception e) {
            return null;
        }
    }

    private static void add(SparseArray<YtFile> files, JsonArray formats) {
        if (formats == null) {
            return;
        }
        for (JsonElement element : formats) {
            JsonObject f = element.getAsJsonObject();
            String url = string(f, "url");
            if (url == null) {
                continue;
            }
            String mime = string(f, "mimeType");
            String type = mime == null ? "" : mime.split(";")[0].trim();
            String ext = type.substring(type.indexOf('/') + 1);
            if (type.equals("audio/mp4")) {
                ext = "m4a";
            }
            boolean video = !type.startsWith("audio/");
            boolean audio = !video || f.has("audioQuality") || f.has("audioChannels");
            String bitrate = string(f, f.has("averageBitrate") ? "averageBitrate" : "bitrate");
            int audioBitrate = !audio ? -1 : video || bitrate == null ? 0 : Integer.parseInt(bitrate) / 1000;
            int height = video && f.has("height") ? f.get("height").getAsInt() : -1;
            int itag = f.has("itag") ? f.get("itag").getAsInt() : files.size();
            files.put(itag, new YtFile(new Format(ext, height, audioBitrate), url));
        }
    }

    private static String videoId(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
        if (id != null) {
            return id;
        }
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
