package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast;

import com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.DiscoveryManager;
import com.sun.net.httpserver.HttpServer;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.database.TestDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.service.ForegroundService;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import at.huber.youtubeExtractor.YouTubeExtractor;
import tvstandin.DlnaTv;
import vimeoextractor.VimeoExtractor;

/**
 * The web cast browser with pages served on 127.0.0.1: searching, history, finding videos on a
 * page (any resource, a YouTube watch page, a Vimeo video), casting one to the TV stand-in,
 * bookmarks, web history and the browser settings; and the web-browser cast screens, whose web
 * button opens the other browser screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WebCastTest {
    /**
     * Static, so it is read once when the class loads, before any test runs. tearDown writes it
     * back.
     */
    private static final String NOWHERE = System.getProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY);
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * The local root URL, including the port picked at setup. Every served link and expected
     * string is built from it.
     */
    private String base;
    /**
     * Set only by connectTv, which is why tearDown checks it for null.
     */
    private DlnaTv tv;
    /**
     * The controller is kept so a test can call recreate() on the same activity.
     */
    private ActivityController<WebCastActivity> browser;

    @Before
    public void startSite() throws Exception {
        // Port 0 lets the OS pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        // Reads back the port actually bound, so that expected URLs match.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/page.html", "text/html", "<html><title>Clips</title><video src=\"/clip.mp4\"></video></html>");
        serve("/clip.mp4", "video/mp4", "not really a video");
        // A YouTube-style watch page: two mp4 streams with sound, a video-only and an audio-only one.
        serve("/watch", "text/html", "<script>var ytInitialPlayerResponse = {"
                + "\"videoDetails\":{\"title\":\"Yt clip\",\"lengthSeconds\":\"61\","
                + "\"thumbnail\":{\"thumbnails\":[{\"url\":\"" + base + "/yt.jpg\"}]}},"
                + "\"streamingData\":{\"formats\":["
                + "{\"itag\":18,\"url\":\"" + base + "/yt360.mp4\",\"mimeType\":\"video/mp4\",\"height\":360,\"audioQuality\":\"LOW\"},"
                + "{\"itag\":22,\"url\":\"" + base + "/yt720.mp4\",\"mimeType\":\"video/mp4\",\"height\":720,\"audioQuality\":\"MEDIUM\"}],"
                + "\"adaptiveFormats\":["
                + "{\"itag\":137,\"url\":\"" + base + "/yt1080.mp4\",\"mimeType\":\"video/mp4\",\"height\":1080},"
                + "{\"itag\":140,\"url\":\"" + base + "/yt.m4a\",\"mimeType\":\"audio/mp4\",\"bitrate\":128000}]}};</script>");
        // A Vimeo-style player config: 540p is not a quality the browser lists.
        serve("/video/4242/config", "application/json", "{\"request\":{\"files\":{\"progressive\":["
                + "{\"quality\":\"720p\",\"url\":\"" + base + "/vm720.mp4\"},"
                + "{\"quality\":\"540p\",\"url\":\"" + base + "/vm540.mp4\"},"
                + "{\"quality\":\"360p\",\"url\":\"" + base + "/vm360.mp4\"}]}},"
                + "\"video\":{\"title\":\"Vm clip\",\"duration\":42,"
                + "\"thumbs\":{\"base\":\"" + base + "/vm-base.jpg\",\"640\":\"" + base + "/vm640.jpg\"}}}");
        // Both extractors are given the local root. The tests then expect their results to come
        // from /watch and /video/4242/config.
        YouTubeExtractor.setBaseUrl(base);
        VimeoExtractor.setBaseUrl(base);
    }

    /**
     * Registers one handler per path. The body is encoded once per request. For example, "not
     * really a video" encodes to 18 UTF-8 bytes, so Content-Length is "18".
     */
    private void serve(String path, String type, String body) {
        server.createContext(path, ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            // A HEAD request gets the real type and length but no body, because a length of -1
            // tells HttpServer that no body follows.
            if (ex.getRequestMethod().equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                // For other methods the exact byte count is sent as the fixed length, and the body
                // is written after it.
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            }
            // Ends the exchange so the client is not left waiting for more bytes.
            ex.close();
        });
    }

    @After
    public void tearDown() throws Exception {
        // Constants holds the connected TV as shared static state. Disconnecting it and nulling it
        // keeps the next test, such as the no-TV one, from seeing a TV.
        if (Constants.INSTANCE.getMTV() != null) {
            Constants.INSTANCE.getMTV().disconnect();
            Constants.INSTANCE.setMTV(null);
        }
        if (tv != null) {
            tv.stop();
        }
        // Puts back the value read at class load, so a change made during a test does not carry
        // over.
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS_PROPERTY, NOWHERE);
        // Stops at once, without waiting for open exchanges to finish.
        server.stop(0);
        TestDatabase.reset();
    }

    /** Runs the main looper on, with real time for the other threads, until it holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms real sleep plus 20 ms of looper time, about 5 s of each. The
        // sleep lets server and extractor threads move on, and the idle runs whatever they posted
        // to the main thread.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checks once more so that a timeout fails here with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * One second of looper time, enough for posted work and for the next tap to pass the debounce.
     */
    private static void idle() {
        // Past the taps' 300 ms debounce as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The browser as a home-screen tile opens it; the WebView reports page starts from now on. */
    private WebCastActivity openBrowser(String url) {
        // key_home_web carries the start URL, the same extra that the web history screen sets when
        // it reopens a page.
        Intent intent = new Intent(app, WebCastActivity.class).putExtra("key_home_web", url);
        browser = Robolectric.buildActivity(WebCastActivity.class, intent).setup();
        WebCastActivity activity = browser.get();
        // Robolectric's WebView fetches nothing. This call runs the installed client's page-load
        // callbacks once.
        shadowOf(webView(activity)).performSuccessfulPageLoadClientCallbacks();
        idle();
        return activity;
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.web_view);
    }

    /** What the WebView does for each resource a page loads. */
    private static void pageLoads(Activity activity, String... resources) {
        // onLoadResource is called directly for each URL, because no real page loading happens to
        // report resources.
        WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
        for (String resource : resources) {
            client.onLoadResource(webView(activity), resource);
        }
    }

    private static void submit(Activity activity, String text) {
        SearchView search = activity.findViewById(R.id.search_view);
        // Passing true as the second argument makes the query count as submitted, so the search
        // view's submit listener runs.
        search.setQuery(text, true);
        idle();
    }

    private static String lastUrl(Activity activity) {
        // The shadow records the last URL handed to the WebView, with no network involved.
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    private void tapMenu(Activity activity, int item) {
        // The menu icon opens a popup. The newest popup on the application shadow is that popup,
        // and the item is tapped inside it.
        activity.findViewById(R.id.iv_menu_cast_photo).performClick();
        idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
        idle();
    }

    private static List<String> links(List<VideoWebModel> list) {
        List<String> links = new ArrayList<>();
        for (VideoWebModel model : list) {
            // One string per model: format, link and image, joined by spaces and in list order, so
            // one assertion covers order and content.
            links.add(model.getFormat() + " " + model.getLink() + " " + model.getImage());
        }
        return links;
    }

    /** Taps the cast button and the first video in the resolution sheet. */
    private static void chooseFirstVideo(FragmentActivity activity) throws InterruptedException {
        activity.findViewById(R.id.iv_show_cast).performClick();
        idle();
        // The sheet is found by its tag. Its dialog exists only after the idle above has let it
        // show.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetSelectResolutionWeb");
        RecyclerView rows = sheet.getDialog().findViewById(R.id.recycler_view);
        // The sheet's rows can bind later, so the loop waits until row 0 has a view holder before
        // tapping it.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** Starts the TV stand-in and connects to it, as the device dialog leaves it. */
    private void connectTv() throws Exception {
        // The name strings are only labels for the device.
        tv = new DlnaTv("Living Room TV", "Renderer");
        // The no-TV test skips this step, and there choosing a video opens the device dialog
        // instead.
        Constants.INSTANCE.setMTV(CastTv.connected(app, tv));
    }

    @Test
    public void browserSettingsKeepTheSearchEngineTypedTextSearchesWithItAndAUrlLoadsAndIsRecorded() throws Exception {
        WebCastActivity activity = openBrowser(base + "/page.html");
        // tv_search_engine opens a dialog of radio buttons. rb_bing stores the Bing search prefix
        // through the activity's DataManager.
        tapMenu(activity, R.id.tv_search_engine);
        Dialog engines = ShadowDialog.getLatestDialog();
        engines.findViewById(R.id.rb_bing).performClick();
        assertEquals("https://www.bing.com/search?q=", activity.getDataManager().getKeySearchEngine());

        tapMenu(activity, R.id.tv_search_engine);
        // Reopening the dialog shows the stored choice as checked.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_bing)).isChecked());
        ShadowDialog.getLatestDialog().dismiss();

        tapMenu(activity, R.id.tv_blocker);
        Dialog blocker = ShadowDialog.getLatestDialog();
        assertTrue(blocker.isShowing());
        // tv_ok dismisses the blocker dialog.
        blocker.findViewById(R.id.tv_ok).performClick();
        assertFalse(blocker.isShowing());

        // Returning true means the WebView does not load this intent: URL itself.
        assertTrue(shadowOf(webView(activity)).getWebViewClient()
                .shouldOverrideUrlLoading(webView(activity), "intent://scan#Intent;end"));
        submit(activity, "cats");
        // Typed text is appended to the stored prefix.
        assertEquals("https://www.bing.com/search?q=cats", lastUrl(activity));
        submit(activity, "cats & dogs");
        // The query is form-encoded: "cats & dogs" becomes "cats+%26+dogs", with each space turned
        // into '+' and '&' into %26.
        assertEquals("https://www.bing.com/search?q=cats+%26+dogs", lastUrl(activity));
        assertEquals(View.VISIBLE, webView(activity).getVisibility());

        // Text that is already a URL is loaded unchanged rather than searched.
        submit(activity, base + "/page.html?again");
        assertEquals(base + "/page.html?again", lastUrl(activity));
        List<WebHistoryModel> history = AppDatabase.Companion.getInstance(app).webHistoryDAO().getHistoryData();
        // The newest history row comes first, at index 0.
        assertEquals(base + "/page.html?again", history.get(0).getLink());
    }

    @Test
    public void theBlankPageShowsTheSiteTilesAndTheFirstVisitedPagesWhichOpen() throws Exception {
        // Three history rows are inserted in the order one, two, three.
        for (String page : new String[]{"one", "two", "three"}) {
            AppDatabase.Companion.getInstance(app).webHistoryDAO().insertHistoryModel(
                    new WebHistoryModel(0, "", page, base + "/page.html?" + page, "d"));
        }
        WebCastActivity activity = openBrowser(base + "/page.html");
        // about:blank swaps the WebView for the home content with tiles and visited pages.
        submit(activity, "about:blank");
        View home = activity.findViewById(R.id.ll_content_main);
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals(View.GONE, webView(activity).getVisibility());
        RecyclerView visited = activity.findViewById(R.id.rcl_last_visited);
        // Only two of the three stored pages are listed. The list fills after the main thread is
        // idle, hence the wait.
        waitFor(() -> visited.getAdapter().getItemCount() == 2 && visited.findViewHolderForAdapterPosition(0) != null);

        visited.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap loads at once, with no idle needed, and the WebView returns in place of the home
        // content.
        assertEquals(base + "/page.html?one", lastUrl(activity));
        assertEquals(View.GONE, home.getVisibility());

        submit(activity, "about:blank");
        activity.findViewById(R.id.linear_vimeo).performClick();
        // No engine was chosen in this test, so the Vimeo tile searches Google for "vimeo".
        assertEquals("https://www.google.com/search?q=vimeo", lastUrl(activity));
    }

    @Test
    public void aVideoOnAPageIsListedInTheResolutionSheetAndCastToTheTv() throws Exception {
        // The TV is connected before the browser opens.
        connectTv();
        WebCastActivity activity = openBrowser(base + "/page.html");
        assertEquals(base + "/page.html", lastUrl(activity));
        // Both the page URL and the clip URL are reported as loaded resources. One video is
        // expected to come out of the two.
        pageLoads(activity, base + "/page.html", base + "/clip.mp4");
        View showCast = activity.findViewById(R.id.iv_show_cast);
        // Detection involves the local server, so the video list and the cast button show up
        // later.
        waitFor(() -> activity.getListVideoWebModel().size() == 1 && showCast.getVisibility() == View.VISIBLE);

        chooseFirstVideo(activity);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastVideoAudioScreenActivity.class.getName(), player.getComponent().getClassName());
        // The player gets a bundle that marks the web browser as its source.
        assertEquals("cast web", player.getBundleExtra("intent bundle video").getString("intent bundle activity"));
        // Robolectric only records started services. The test builds ForegroundService from the
        // recorded intent and calls startCommand (flags 0, start id 1) itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ForegroundService.class, service).create().startCommand(0, 1);
        // The cast has worked once the TV reports the clip's URL as its current URI.
        waitFor(() -> (base + "/clip.mp4").equals(tv.getCurrentUri()));
    }

    @Test
    public void withoutATvChoosingAVideoOpensTheDeviceDialogWhoseFeedbackIsMailed() throws Exception {
        // No connectTv here, and tearDown left no TV behind, so Constants holds none.
        WebCastActivity activity = openBrowser(base + "/page.html");
        pageLoads(activity, base + "/page.html", base + "/clip.mp4");
        waitFor(() -> activity.getListVideoWebModel().size() == 1);
        chooseFirstVideo(activity);

        // Without a TV, choosing a video shows the device dialog and starts no player.
        assertTrue(activity.dialogTelriVik.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The device dialog's feedback form mails what the user wrote.
        activity.dialogTelriVik.findViewById(R.id.tv_feedback).performClick();
        idle();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.edt_help_info)).setText(" no sound ");
        // The started intent is a chooser that wraps the mail intent in EXTRA_INTENT, so that
        // wrapped intent is the one checked.
        feedback.findViewById(R.id.tv_submit).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        // " no sound " arrives trimmed, after a label and a colon.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith(": no sound"));
    }

    /** A restored browser can't hand the sheet its videos and callback again: the sheet closes. */
    @Test
    public void theResolutionSheetClosesWhenTheBrowserIsRecreated() throws Exception {
        WebCastActivity activity = openBrowser(base + "/page.html");
        pageLoads(activity, base + "/page.html", base + "/clip.mp4");
        waitFor(() -> activity.getListVideoWebModel().size() == 1);
        activity.findViewById(R.id.iv_show_cast).performClick();
        idle();
        // recreate() destroys the activity and builds a new one. The new instance is read from the
        // controller, because the old reference is stale.
        WebCastActivity again = browser.recreate().get();
        idle();
        // The sheet fragment must be gone after the restore.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("BottomSheetSelectResolutionWeb"));
    }

    @Test
    public void aYouTubeWatchPageGivesItsMp4StreamsWithSound() throws Exception {
        WebCastActivity activity = openBrowser(base + "/page.html");
        // The URL is recorded but never fetched. Extraction reads the /watch page from the local
        // server.
        submit(activity, "https://m.youtube.com/watch?v=abc");
        pageLoads(activity, "https://m.youtube.com/watch?v=abc");
        waitFor(() -> activity.findViewById(R.id.iv_show_cast).getVisibility() == View.VISIBLE);

        // Only the two "formats" streams with sound are listed, as the height plus "p", from 360p
        // to 720p. The video-only 1080 stream and the audio-only m4a are left out, and both rows
        // carry the first thumbnail URL.
        assertEquals(List.of("360p " + base + "/yt360.mp4 " + base + "/yt.jpg",
                "720p " + base + "/yt720.mp4 " + base + "/yt.jpg"), links(activity.getListVideoWebModel()));
        // The name comes from videoDetails.title.
        assertEquals("Yt clip", activity.getListVideoWebModel().get(0).getName());
    }

    @Test
    public void aVimeoVideoGivesTheListedQualitiesWithTheFirstThumbnail() throws Exception {
        WebCastActivity activity = openBrowser(base + "/page.html");
        submit(activity, "https://vimeo.com/4242");
        pageLoads(activity, "https://vimeo.com/4242");
        waitFor(() -> activity.findViewById(R.id.iv_show_cast).getVisibility() == View.VISIBLE);

        // 540p is dropped and the rest are ordered 360p then 720p, although the config lists 720p
        // first. The image is the "640" thumb, not "base".
        assertEquals(List.of("360p " + base + "/vm360.mp4 " + base + "/vm640.jpg",
                "720p " + base + "/vm720.mp4 " + base + "/vm640.jpg"), links(activity.getListVideoWebModel()));
    }

    @Test
    public void aBookmarkAddedFromTheMenuOpensBackInTheBrowserIsEditedAndDeleted() throws Exception {
        WebCastActivity activity = openBrowser(base + "/page.html");
        // The first menu item bookmarks the current page. The second opens the bookmarks screen
        // for a result.
        tapMenu(activity, R.id.tv_add_bookmarks);
        tapMenu(activity, R.id.tv_bookmarks);
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BookmarksScreenActivity.class.getName(), open.getComponent().getClassName());

        // The recorded intent is used to build the screen, since Robolectric did not start it.
        BookmarksScreenActivity bookmarks = Robolectric.buildActivity(BookmarksScreenActivity.class, open).setup().get();
        RecyclerView rows = bookmarks.findViewById(R.id.rcl_bookmarks);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.img_menu).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_name)).setText("  ");
        edit.findViewById(R.id.tv_ok).performClick();
        assertTrue(edit.isShowing());
        ((EditText) edit.findViewById(R.id.edt_name)).setText("Edited");
        ((EditText) edit.findViewById(R.id.edt_url)).setText(base + "/page.html?edited");
        edit.findViewById(R.id.tv_ok).performClick();
        // The dialog closes once the edit has been saved.
        waitFor(() -> !edit.isShowing());
        List<BookmarksModel> saved = AppDatabase.Companion.getInstance(app).bookmarksDAO().getBookmarksData();
        assertEquals("Edited", saved.get(0).getName());

        idle();
        // Tapping a row finishes the screen with a result, and receiveResult hands that result
        // back to the browser, which loads the edited URL.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(bookmarks.isFinishing());
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(bookmarks).getResultIntent());
        assertEquals(base + "/page.html?edited", lastUrl(activity));

        // A fresh screen from the same intent shows the edited row, which is then deleted through
        // its popup.
        BookmarksScreenActivity again = Robolectric.buildActivity(BookmarksScreenActivity.class, open).setup().get();
        RecyclerView list = again.findViewById(R.id.rcl_bookmarks);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_menu).performClick();
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        assertTrue(AppDatabase.Companion.getInstance(app).bookmarksDAO().getBookmarksData().isEmpty());
        // The no-bookmark view appears once the list is empty.
        assertEquals(View.VISIBLE, again.findViewById(R.id.linear_no_bookmark).getVisibility());
    }

    @Test
    public void webHistoryFromTheMenuListsPagesDeletesOneAndDeleteAllEmptiesIt() throws Exception {
        WebCastActivity activity = openBrowser(base + "/page.html");
        submit(activity, base + "/page.html?one");
        // Two submitted pages are recorded, newest first, so row 0 is "two".
        submit(activity, base + "/page.html?two");
        tapMenu(activity, R.id.tv_history);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebHistoryActivity.class.getName(), open.getComponent().getClassName());

        WebHistoryActivity history = Robolectric.buildActivity(WebHistoryActivity.class, open).setup().get();
        RecyclerView rows = history.findViewById(R.id.rcl_web_history);
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // Removing row 0 deletes "two" and leaves "one".
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_remove).performClick();
        List<WebHistoryModel> left = AppDatabase.Companion.getInstance(app).webHistoryDAO().getHistoryData();
        assertEquals(List.of(base + "/page.html?one"), List.of(left.get(0).getLink()));
        assertEquals(1, left.size());
        // A tap before the list lays out again has no row position yet: it does nothing.
        rows.getChildAt(0).performClick();
        // No page was opened by that early tap.
        assertNull(shadowOf(history).getNextStartedActivity());

        // Gives the list time to lay out again, and the next tap to clear the debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(history).getNextStartedActivity();
        assertEquals(WebCastActivity.class.getName(), page.getComponent().getClassName());
        // The page is reopened in a new browser through the same start extra that openBrowser
        // uses.
        assertEquals(base + "/page.html?one", page.getStringExtra("key_home_web"));

        history.findViewById(R.id.iv_delete).performClick();
        // tv_remove confirms delete-all.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();

        assertTrue(AppDatabase.Companion.getInstance(app).webHistoryDAO().getHistoryData().isEmpty());
        assertEquals(View.VISIBLE, history.findViewById(R.id.linear_no_web_history).getVisibility());
    }

    @Test
    public void backAsksToExitAndExitGoesToTheMainScreen() throws Exception {
        WebCastActivity activity = openBrowser(base + "/page.html");
        // Back asks first, and only tv_exit leaves.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();

        assertEquals(MainNewScreenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webBrowserCastShowsThePhonesAddressThenOffersTheWebBrowserThatFindsAndCasts() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // setInetAddress is not public, so it is called by reflection.
        ReflectionHelpers.callInstanceMethod(wifi, "setInetAddress",
                ReflectionHelpers.ClassParameter.from(InetAddress.class, InetAddress.getByName("127.0.0.1")));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        CastWebBrowserScreenActivity address = Robolectric.buildActivity(CastWebBrowserScreenActivity.class).setup().get();
        // The address screen shows the phone's address as an http URL with a fixed port.
        assertEquals("http://127.0.0.1:54613", ((TextView) address.findViewById(R.id.tv_http)).getText().toString());
        // After 6 s of looper time the screen moves on by itself to the success screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(address).getNextStartedActivity();
        assertEquals(CastWebBrowserSuccessfullyScreenActivity.class.getName(), next.getComponent().getClassName());

        CastWebBrowserSuccessfullyScreenActivity done = Robolectric.buildActivity(CastWebBrowserSuccessfullyScreenActivity.class, next).setup().get();
        // The success screen's web button opens the other browser, WebCastScreenActivity.
        done.findViewById(R.id.linear_Web).performClick();
        Intent web = shadowOf(done).getNextStartedActivity();
        assertEquals(WebCastScreenActivity.class.getName(), web.getComponent().getClassName());

        // The TV is connected before that browser is built.
        connectTv();
        WebCastScreenActivity browser = Robolectric.buildActivity(WebCastScreenActivity.class, web).setup().get();
        // This browser's own WebView also needs the page-load callbacks run once.
        shadowOf(webView(browser)).performSuccessfulPageLoadClientCallbacks();
        idle();
        submit(browser, base + "/page.html");
        pageLoads(browser, base + "/page.html", base + "/clip.mp4");
        View showCast = browser.findViewById(R.id.iv_show_cast);
        waitFor(() -> showCast.getVisibility() == View.VISIBLE);
        chooseFirstVideo(browser);
        assertEquals(CastVideoAudioScreenActivity.class.getName(),
                shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        // The service is again started by hand from the recorded intent.
        Robolectric.buildService(ForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> (base + "/clip.mp4").equals(tv.getCurrentUri()));

        done.findViewById(R.id.img_back).performClick();
        // Back on the success screen offers a disconnect, and tv_disconnect goes to the main
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disconnect).performClick();
        assertEquals(MainNewScreenActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
