/*
 * Runs WebServer on a free local port and fetches from it with HttpURLConnection, with and without
 * a Range header. Each test starts one server through start, and @After stops it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.elonen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

/**
 * The server a cast hands to the TV: the one file for any path, in the byte ranges TVs ask for.
 */
public class WebServerTest {
    private WebServer server;

    /**
     * Runs after each test; server has been set by that test's call to start.
     */
    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void servesTheFileWholeOrTheRangeAsked() throws Exception {
        File file = File.createTempFile("movie", ".mp4");
        file.deleteOnExit();
        // The byte at offset i is 10 + i, so a returned slice shows its own offsets.
        Files.write(file.toPath(), new byte[]{10, 11, 12, 13, 14, 15, 16, 17});
        int port = start(file.getPath());

        HttpURLConnection whole = get(port, null);
        assertEquals(200, whole.getResponseCode());
        assertEquals("video/mp4", whole.getContentType());
        assertArrayEquals(new byte[]{10, 11, 12, 13, 14, 15, 16, 17}, body(whole));

        // Range ends are inclusive: 2-4 is three bytes, 12 to 14, out of a total of 8.
        HttpURLConnection range = get(port, "bytes=2-4");
        assertEquals(206, range.getResponseCode());
        assertEquals("bytes 2-4/8", range.getHeaderField("Content-Range"));
        assertArrayEquals(new byte[]{12, 13, 14}, body(range));

        // A suffix range asks for the last two bytes, offsets 6 and 7, which are 16 and 17.
        HttpURLConnection tail = get(port, "bytes=-2");
        assertArrayEquals(new byte[]{16, 17}, body(tail));

        // Offset 8 equals the file length, one past the last offset 7, so the range cannot be
        // satisfied and 416 comes back.
        assertEquals(416, get(port, "bytes=8-").getResponseCode());
    }

    @Test
    public void answersNotFoundWithNoFile() throws Exception {
        // With no file, any path gets 404.
        int port = start(null);
        assertEquals(404, get(port, null).getResponseCode());
    }

    private int start(String path) throws Exception {
        int port;
        // Port 0 lets the system choose a free port; the socket is closed so the server can bind
        // that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new WebServer(path, "video/mp4", port);
        server.start();
        return port;
    }

    private static HttpURLConnection get(int port, String range) throws Exception {
        // The path is arbitrary: the server answers every path with its one file.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/any/path").openConnection();
        if (range != null) {
            // The request is sent only later, when the response code or the body is read.
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    private static byte[] body(HttpURLConnection connection) throws Exception {
        // getInputStream throws on error statuses, so body is read only for successful answers.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
