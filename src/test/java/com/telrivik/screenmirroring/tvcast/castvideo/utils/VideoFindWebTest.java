/*
 * Runs VideoFindWeb against a local HTTP server and records what it reports for each URL. The
 * server answers four paths with fixed content types. inspect subclasses VideoFindWeb, starts it
 * as a thread, waits up to 20 seconds and flattens each onVideoFound call into eight strings. A
 * new server on a free port is started before each test and stopped after it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The web cast screen lists what VideoFindWeb reports for the resources a page loads.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFindWebTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.mp4", ex -> {
            ex.getResponseHeaders().set("Content-Type", "video/mp4");
            ex.getResponseHeaders().set("Content-Length", "1234");
            // A length of -1 sends headers with no body; the Content-Length header set above is
            // what the finder reports as the size.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        // A server that refuses HEAD: the type comes from a GET.
        server.createContext("/song", ex -> {
            // HEAD gets 405, so the type is visible only to a GET; the three-byte body makes that
            // GET a complete response.
            if (ex.getRequestMethod().equals("HEAD")) {
                ex.sendResponseHeaders(405, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
                ex.sendResponseHeaders(200, 3);
                ex.getResponseBody().write(new byte[3]);
            }
            ex.close();
        });
        server.createContext("/live.m3u8", ex -> {
            // Served with the HLS playlist type, which the finder reports as m3u8 with chunked
            // true.
            ex.getResponseHeaders().set("Content-Type", "application/vnd.apple.mpegurl");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.createContext("/style.css", ex -> {
            // A non-media type, used to check that nothing is reported.
            ex.getResponseHeaders().set("Content-Type", "text/css");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void reportsVideoAudioAndPlaylistsButNotOtherResources() throws Exception {
        // Fields in order: size, type, link, name, page, chunked, website, audio; the website is
        // the host, 127.0.0.1.
        assertEquals(Arrays.asList("1234", "mp4", base + "/clip.mp4", "Page", base + "/watch", "false", "127.0.0.1", "false"),
                inspect("/clip.mp4"));
        List<String> song = inspect("/song");
        // Indexes 1 and 7 are type and audio: the GET fallback yields mp3 with audio true; for the
        // playlist, index 5 is chunked.
        assertEquals(Arrays.asList("mp3", "true"), Arrays.asList(song.get(1), song.get(7)));
        List<String> live = inspect("/live.m3u8");
        assertEquals(Arrays.asList("m3u8", "true", "false"), Arrays.asList(live.get(1), live.get(5), live.get(7)));
        assertTrue(inspect("/style.css").isEmpty());
        // No context is registered for /missing.mp4, so the server answers 404 and nothing is
        // reported despite the .mp4 name.
        assertTrue(inspect("/missing.mp4").isEmpty());
    }

    /** What onVideoFound received, as text, once the inspection has finished. */
    private List<String> inspect(String path) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        List<String> found = new ArrayList<>();
        // A one-element array lets the anonymous subclass set a flag that this method reads after
        // join.
        boolean[] finished = new boolean[1];
        VideoFindWeb finder = new VideoFindWeb(context, base + path, base + "/watch", "Page") {
            @Override
            public void onStartInspectingURL() {
            }

            @Override
            public void onFinishedInspectingURL(boolean finishedAll) {
                finished[0] = finishedAll;
            }

            @Override
            public void onVideoFound(String size, String type, String link, String name, String page,
                                     boolean chunked, String website, boolean audio) {
                // Each report adds eight entries, so one report gives a list of eight and none
                // gives an empty list.
                found.addAll(Arrays.asList(size, type, link, name, page, String.valueOf(chunked), website, String.valueOf(audio)));
            }
        };
        finder.start();
        // join waits at most 20 s; if the thread has not finished by then, the flag stays false
        // and the assertion fails instead of the test hanging.
        finder.join(20000);
        assertTrue(finished[0]);
        return found;
    }
}
