// A plain stand-in for a TV (a device can't be had): a DLNA media renderer on 127.0.0.1 for runs
// and tests. It answers the SSDP search on a UDP port, serves its UPnP device description and the
// AVTransport and RenderingControl control URLs over HTTP, fetches each media URL it is given to
// check that it is reachable, and keeps what it plays, its transport state and its volume.
package tvstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Keeps one renderer's state in volatile fields, which control writes on the HTTP server's thread
 * and the getters read from any thread. start must run before getSearchAddress or stop, because
 * both use the sockets it opens. The SSDP thread answers each matching search with the description
 * URL. handle answers each SOAP POST with either a response envelope or a UPnP fault envelope.
 */
public class DlnaTv {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";

    private final String friendlyName;
    private final String modelName;
    private final String udn = "uuid:" + UUID.randomUUID();
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private DatagramSocket ssdp;
    private HttpServer http;
    private volatile String currentUri;
    private volatile String title;
    private volatile boolean still;
    private volatile String state = "NO_MEDIA_PRESENT";
    private volatile int volume = 50;

    public DlnaTv(String friendlyName, String modelName) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    /** Opens the SSDP and HTTP ports on free ports of 127.0.0.1. */
    public synchronized void start() throws IOException {
        ssdp = new DatagramSocket(new InetSocketAddress(host, 0));
        http = HttpServer.create(new InetSocketAddress(host, 0), 0);
        http.createContext("/", this::handle);
        http.start();
        Thread answering = new Thread(this::answerSearches, "TV stand-in SSDP");
        answering.setDaemon(true);
        answering.start();
    }

    public synchronized void stop() {
        ssdp.close();
        http.stop(0);
    }

    /** Where the search is to be sent: the value for the property connectsdk.search.address. */
    public String getSearchAddress() {
        return host + ":" + ssdp.getLocalPort();
    }

    public String getCurrentUri() {
        return currentUri;
    }

    public String getTitle() {
        return title;
    }

    /** NO_MEDIA_PRESENT, STOPPED, PLAYING or PAUSED_PLAYBACK. */
    public String getState() {
        return state;
    }

    /** 0 to 100. */
    public int getVolume() {
        return volume;
    }

    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
                String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String st = header(search, "ST");
                if (search.startsWith("M-SEARCH") && st != null && (st.equals("ssdp:all") || st.equals("upnp:rootdevice")
                        || st.equals(RENDERER) || st.equals(udn))) {
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://" + host + ":"
                            + http.getAddress().getPort() + "/description.xml\r\nSERVER: TV stand-in UPnP/1.0\r\nST: " + st
                            + "\r\nUSN: " + udn + "::" + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                    ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                return; // closed by stop()
            }
        }
    }

    // Runs on the server's one thread, so the requests are handled in turn.
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String service = path.equals("/AVTransport/control") ? AV_TRANSPORT
                : path.equals("/RenderingControl/control") ? RENDERING_CONTROL : null;
        int code = 200;
        String reply;
        if (exchange.getRequestMethod().equals("GET") && path.equals("/description.xml")) {
            reply = description();
        } else if (exchange.getRequestMethod().equals("POST") && service != null) {
            String soapAction = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION")).replace("\"", "");
            String action = soapAction.substring(soapAction.indexOf('#') + 1);
            try (InputStream in = exchange.getRequestBody()) {
                Element request = parse(in.readAllBytes());
                if (!soapAction.startsWith(service + "#")) {
                    throw new Fault(401, "Invalid Action");
                }
                reply = "<u:" + action + "Response xmlns:u=\"" + service + "\">" + control(action, request)
                        + "</u:" + action + "Response>";
            } catch (Fault fault) {
                code = 500;
                reply = "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                        + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + fault.code
                        + "</errorCode><errorDescription>" + fault.getMessage() + "</errorDescription></UPnPError>"
                        + "</detail></s:Fault>";
            }
            reply = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + reply + "</s:Body></s:Envelope>";
        } else {
            code = 404;
            reply = "";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String control(String action, Element request) throws Fault {
        switch (action) {
            case "SetAVTransportURI":
                String uri = text(request, "CurrentURI");
                checkReachable(uri);
                currentUri = uri;
                String metadata = text(request, "CurrentURIMetaData");
                title = titleOf(metadata);
                still = metadata != null && metadata.contains("object.item.imageItem");
                state = "STOPPED";
                return "";
            case "Play":
            case "Pause":
                if (currentUri == null) {
                    throw new Fault(701, "Transition not available");
                }
                // A photo has no playback: once shown, the transport is idle with the photo on screen.
                state = action.equals("Pause") ? "PAUSED_PLAYBACK" : still ? "NO_MEDIA_PRESENT" : "PLAYING";
                return "";
            case "Stop":
                state = currentUri == null ? "NO_MEDIA_PRESENT" : "STOPPED";
                return "";
            case "GetTransportInfo":
                return "<CurrentTransportState>" + state + "</CurrentTransportState>"
                        + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
            case "GetVolume":
                return "<CurrentVolume>" + volume + "</CurrentVolume>";
            case "SetVolume":
                try {
                    volume = Math.max(0, Math.min(100, Integer.parseInt(String.valueOf(text(request, "DesiredVolume")))));
                } catch (NumberFormatException e) {
                    throw new Fault(402, "Invalid Args");
                }
                return "";
            default:
                throw new Fault(401, "Invalid Action");
        }
    }

    // As a TV does, asks for the media from its start; any answer below 400 will do.
    private static void checkReachable(String uri) throws Fault {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Range", "bytes=0-");
            try {
                if (connection.getResponseCode() >= 400) {
                    throw new Fault(716, "Resource not found");
                }
                connection.getInputStream().read();
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            throw new Fault(716, "Resource not found");
        }
    }

    private static String titleOf(String metadata) {
        try {
            return metadata == null || metadata.isEmpty() ? null : text(parse(metadata.getBytes(StandardCharsets.UTF_8)), "title");
        } catch (Fault e) {
            return null;
        }
    }

    private String description() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device><deviceType>" + RENDERER + "</deviceType>"
                + "<friendlyName>" + escape(friendlyName) + "</friendlyName><manufacturer>TV stand-in</manufacturer>"
                + "<modelName>" + escape(modelName) + "</modelName><UDN>" + udn + "</UDN><serviceList>"
                + "<service><serviceType>" + AV_TRANSPORT + "</serviceType><serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>"
                + "<controlURL>/AVTransport/control</controlURL></service>"
                + "<service><serviceType>" + RENDERING_CONTROL + "</serviceType><serviceId>urn:upnp-org:serviceId:RenderingControl</serviceId>"
                + "<controlURL>/RenderingControl/control</controlURL></service>"
                + "</serviceList></device></root>";
    }

    private static Element parse(byte[] xml) throws Fault {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
        } catch (Exception e) {
            throw new Fault(402, "Invalid Args");
        }
    }

    private static String text(Element element, String localName) {
        NodeList found = element.getElementsByTagNameNS("*", localName);
        return found.getLength() == 0 ? null : found.item(0).getTextContent();
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static class Fault extends Exception {
        final int code;

        Fault(int code, String description) {
            super(description);
            this.code = code;
        }
    }
}
