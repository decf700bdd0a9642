/*
 * Checks RecentVideosActivity under Robolectric against the app database. Before each test, setup
 * writes three recent-video rows, each with a row for its day. Each test builds the activity and
 * idles the main looper so the list is filled before any view is read. It then reads two levels of
 * RecyclerView: the outer one has one row per day, and each of those rows holds an inner list of
 * that day's videos. Taps go through click, which idles 400 ms before and after each tap so the
 * activity's tap debounce lets every tap through.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.database.TestDatabase;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Recently played videos (job 21) on RecentVideosActivity, from the rows in the database. */
@RunWith(RobolectricTestRunner.class)
public class RecentVideosActivityTest {
    /**
     * Same dd-MM-yyyy form that setup uses for yesterday. The tests expect this day in the second
     * day group, after yesterday.
     */
    private static final String PAST_DAY = "05-03-2024";
    private Application app;
    private AppDatabase db;
    /**
     * Computed at setup time, so it shifts with the machine's clock. The first test builds its
     * expected header from it instead of using a fixed string.
     */
    private String yesterday;

    @Before
    public void open() {
        app = RuntimeEnvironment.getApplication();
        // The shared instance from getInstance. Rows inserted through its DAOs are the ones the
        // activity reads, so nothing has to be passed to the activity.
        db = AppDatabase.Companion.getInstance(app);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar.add rolls across month and year boundaries. On the first of a month, yesterday
        // falls in the previous month, and the label check in the first test has to allow for
        // that.
        yesterday = new SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
        // One video on a past day, two yesterday; the newest day is listed first.
        played(PAST_DAY, "/sdcard/old.mp4");
        // played inserts a day row each time, so yesterday's day row is inserted twice. The third
        // test still expects the day list to hold yesterday only once.
        played(yesterday, "/sdcard/a.mp4");
        played(yesterday, "/sdcard/b.mp4");
    }

    @After
    public void reset() throws Exception {
        TestDatabase.reset();
    }

    @Test
    public void rowsShowUnderTheirDateAndDeleteAllEmptiesThem() {
        // setup() runs create, start and resume, and idle() then runs the work queued on the main
        // looper, which fills the list.
        RecentVideosActivity activity = Robolectric.buildActivity(RecentVideosActivity.class).setup().get();
        idle();
        // The empty placeholder is hidden only when rows were found.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_empty).getVisibility());

        Calendar now = Calendar.getInstance();
        String[] parts = yesterday.split("-");
        // Expected header: month name from resources, then day, then year. For example,
        // "05-03-2024" splits into ["05","03","2024"], and month index 3 - 1 = 2 picks the third
        // name, which gives "Mar 05, 2024" as asserted for PAST_DAY below.
        String label = months()[Integer.parseInt(parts[1]) - 1] + " " + parts[0] + ", " + parts[2];
        // "Yesterday" is only said within the same month.
        if (Integer.parseInt(parts[1]) == now.get(Calendar.MONTH) + 1) label = "Yesterday - " + label;
        // Position 0 is the newest day, which is yesterday.
        assertEquals(label, date(activity, 0));
        assertEquals(2, videos(activity, 0).getAdapter().getItemCount());
        assertEquals("Mar 05, 2024", date(activity, 1));
        assertEquals(1, videos(activity, 1).getAdapter().getItemCount());

        // The delete icon opens a confirmation dialog, and tv_remove in that dialog confirms it.
        click(activity.findViewById(R.id.iv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove));

        // Delete-all clears the day rows and the video rows of both days, not only what is on
        // screen.
        assertTrue(db.recentFolderDAO().getRecentFolderData().isEmpty());
        assertTrue(db.recentDAO().getRecentData(yesterday).isEmpty());
        assertTrue(db.recentDAO().getRecentData(PAST_DAY).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty).getVisibility());
        // Once nothing is left, the outer list is hidden in favour of the empty view.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void aVideoIsPlayedOnThePhoneWithItsDay() {
        RecentVideosActivity activity = Robolectric.buildActivity(RecentVideosActivity.class).setup().get();
        idle();
        // Row 1 of the first day group. The test expects a.mp4 there, although a.mp4 was inserted
        // before b.mp4.
        click(videos(activity, 0).getLayoutManager().findViewByPosition(1).findViewById(R.id.rl_item));

        // Pops the next start intent recorded by the application shadow. Robolectric records the
        // intent and does not start the activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayOnPhoneScreenActivity.class.getName(), opened.getComponent().getClassName());
        TypeModel chosen = opened.getParcelableExtra("bundle video play on phone");
        assertEquals("/sdcard/a.mp4", chosen.getPath());
        // The list extra carries the whole day that was tapped (two videos), not the past day's
        // video.
        ArrayList<TypeModel> list = opened.getParcelableArrayListExtra("bundle list video play on phone");
        assertEquals(2, list.size());
    }

    @Test
    public void deletingTheLastVideoOfADayTakesTheDayAway() {
        RecentVideosActivity activity = Robolectric.buildActivity(RecentVideosActivity.class).setup().get();
        idle();
        // The second day group holds PAST_DAY's only video. Its option icon opens a popup, and
        // tv_delete in that popup removes the video.
        click(videos(activity, 1).getLayoutManager().findViewByPosition(0).findViewById(R.id.img_option));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete));

        assertTrue(db.recentDAO().getRecentData(PAST_DAY).isEmpty());
        // When a day's last video goes, its day row is dropped as well, while yesterday's day row
        // stays.
        assertEquals(List.of(yesterday), db.recentFolderDAO().getRecentFolderData());
        assertEquals(2, db.recentDAO().getRecentData(yesterday).size());
        // Lets the outer list refresh before its item count is read.
        idle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * The name is the text after the last slash, for example "/sdcard/a.mp4" gives "a.mp4". Each
     * call also adds a day row for the given day.
     */
    private void played(String day, String path) {
        RecentModel model = new RecentModel();
        model.setPath(path);
        model.setName(path.substring(path.lastIndexOf('/') + 1));
        model.setDataType("video/mp4");
        model.setDateRecent(day);
        db.recentDAO().insertRecentModel(model);
        db.recentFolderDAO().insertRecentFolderModel(new RecentFolderModel(day));
    }

    /**
     * The ids must stay in calendar order, because the header check indexes this array with month
     * - 1.
     */
    private String[] months() {
        int[] ids = {R.string.jan, R.string.feb, R.string.mar, R.string.apr, R.string.may, R.string.june,
                R.string.july, R.string.aug, R.string.sep, R.string.oct, R.string.nov, R.string.dec};
        String[] names = new String[12];
        for (int i = 0; i < 12; i++) names[i] = app.getString(ids[i]);
        return names;
    }

    private static View day(RecentVideosActivity activity, int position) {
        RecyclerView days = activity.findViewById(R.id.recycler_view);
        // findViewByPosition returns only rows that are laid out, so callers idle first.
        return days.getLayoutManager().findViewByPosition(position);
    }

    private static String date(RecentVideosActivity activity, int position) {
        return ((TextView) day(activity, position).findViewById(R.id.tv_date)).getText().toString();
    }

    private static RecyclerView videos(RecentVideosActivity activity, int position) {
        // The inner list reuses the id recycler_view. Searching from the day row finds that row's
        // own list, not the outer one.
        return day(activity, position).findViewById(R.id.recycler_view);
    }

    // The taps ignore a click within 300 ms of the last one, and Robolectric's clock starts near 0.
    private static void click(View view) {
        // Idling first puts 400 ms between this tap and the previous one, which clears the 300 ms
        // window.
        idle();
        view.performClick();
        idle();
    }

    private static void idle() {
        // Moves Robolectric's main-looper clock forward 400 ms and runs every task that falls due
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
