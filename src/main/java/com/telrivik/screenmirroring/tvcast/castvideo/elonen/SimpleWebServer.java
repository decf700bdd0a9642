package com.telrivik.screenmirroring.tvcast.castvideo.elonen;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * A small file server on NanoHTTPD. serve answers each request with the file at that path under
 * wwwroot (404 when there is none); subclasses override it to choose the file themselves.
 * serveFile answers with the whole file, or with the byte range a "Range: bytes=first-last" header
 * asks for (206 with Content-Range), as TVs ask for media in pieces.
 */
public class SimpleWebServer extends NanoHTTPD {
    /** Opens the content uris that serveFile is given; the service that casts sets it. */
    public static ContentResolver contentResolver;
    private final File wwwroot;
    private final boolean quiet;

    /**
     * Listens on host (every address when null) and port once started. quiet turns off the log
     * line for each request.
     */
    public SimpleWebServer(String host, int port, File wwwroot, boolean quiet) {
        super(host, port);
        this.wwwroot = wwwroot;
        this.quiet = quiet;
    }

    @Override
    public Response serve(String uri, Method method, Map<String, String> headers, Map<String, String> parms, Map<String, String> files) {
        if (!quiet) {
            Log.d("SimpleWebServer", method + " '" + uri + "'");
        }
        File file = wwwroot == null || uri == null || uri.contains("..") ? null : new File(wwwroot, uri);
        if (file == null) {
            return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
        }
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        return serveFile(file, mime != null ? mime : "application/octet-stream", headers);
    }

    /**
     * headers are the request's, with lower-case names as NanoHTTPD gives them. A range that starts
     * past the end gets 416; a header that isn't a single byte range is ignored.
     */
    public Response serveFile(File file, String mime, Map<String, String> headers) {
        // A picked file comes as a content uri ("content://..." reads back as "content:/..."): it is
        // opened through the app's content resolver.
        ParcelFileDescriptor content = null;
        if (file.getPath().startsWith("content:")) {
            try {
                content = contentResolver.openFileDescriptor(
                        Uri.parse(file.getPath().replaceFirst("^content:/+", "content://")), "r");
            } catch (IOException | RuntimeException e) {
                content = null;
            }
            if (content == null) {
                return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
            }
        } else if (!file.isFile() || !file.canRead()) {
            return new Response(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
        }
        long length = content != null ? content.getStatSize() : file.length();
        String range = headers == null ? null : headers.get("range");
        long first = 0;
        long last = length - 1;
        boolean partial = false;
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String spec = range.substring("bytes=".length()).trim();
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    // "bytes=-n": the last n bytes
                    first = Math.max(0, length - Long.parseLong(spec.substring(1).trim()));
                } else if (dash > 0) {
                    first = Long.parseLong(spec.substring(0, dash).trim());
                    String end = spec.substring(dash + 1).trim();
                    if (!end.isEmpty()) {
                        last = Math.min(last, Long.parseLong(end));
                    }
                }
                partial = dash >= 0;
            } catch (NumberFormatException e) {
                first = 0;
                last = length - 1;
            }
            if (partial && (first >= length || first > last)) {
                if (content != null) {
                    try {
                        content.close();
                    } catch (IOException e) {
                        // nothing more to release
                    }
                }
                Response response = new Response(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                response.addHeader("Content-Range", "bytes */" + length);
                return response;
            }
        }
        try {
            InputStream source = content != null ? new ParcelFileDescriptor.AutoCloseInputStream(content) : new FileInputStream(file);
            InputStream data = new RangeInputStream(source, first, last - first + 1);
            Response response = new Response(partial ? Response.Status.PARTIAL_CONTENT : Response.Status.OK, mime, data);
            response.addHeader("Accept-Ranges", "bytes");
            if (partial) {
                response.addHeader("Content-Range", "bytes " + first + "-" + last + "/" + length);
            }
            return response;
        } catch (IOException e) {
            return new Response(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "Error 500, " + e.getMessage());
        }
    }

    /**
     * count bytes from first on. NanoHTTPD sends, and gives as Content-Length, as many bytes as
     * available() tells, so it tells what is left of the range.
     */
    private static class RangeInputStream extends FilterInputStream {
        private long left;

        RangeInputStream(InputStream in, long first, long count) throws IOException {
            super(in);
            long skipped = 0;
            while (skipped < first) {
                long n = in.skip(first - skipped);
                if (n <= 0) {
                    break;
                }
                skipped += n;
            }
            left = count;
        }

        @Override
        public int available() {
            return (int) Math.min(left, Integer.MAX_VALUE);
        }

        @Override
        public int read() throws IOException {
            if (left <= 0) {
                return -1;
            }
            int b = super.read();
            if (b >= 0) {
                left--;
            }
            return b;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (left <= 0) {
                return -1;
            }
            int n = super.read(b, off, (int) Math.min(len, left));
            if (n > 0) {
                left -= n;
            }
            return n;
        }
    }
}
