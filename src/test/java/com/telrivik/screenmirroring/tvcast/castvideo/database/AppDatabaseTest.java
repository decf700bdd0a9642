/*
 * Exercises each DAO on the database from AppDatabase.getInstance, calling it directly on the test
 * thread. @Before takes the singleton and @After closes and clears it through TestDatabase, so
 * each test starts on an empty database of its own. The orderings checked (newest first, oldest
 * first) follow the order rows were inserted.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Each table's job through its DAO, on the database the app gets from AppDatabase.getInstance.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        // Companion is how Java reaches the Kotlin companion object's getInstance.
        db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The singleton outlives the test's application: close it and let the next test open its own. */
    @After
    public void reset() throws Exception {
        TestDatabase.reset();
    }

    @Test
    public void bookmarksAreAddedEditedListedNewestFirstAndDeleted() {
        BookmarksDAO dao = db.bookmarksDAO();
        // Both rows are inserted with id 0 and both are listed afterwards, so the keys are
        // assigned on insert.
        dao.insertBookmarksModel(new BookmarksModel(0, "", "First", "https://first.test/", "d1"));
        dao.insertBookmarksModel(new BookmarksModel(0, "", "Second", "https://second.test/", "d2"));
        List<BookmarksModel> list = dao.getBookmarksData();
        assertEquals(Arrays.asList("Second", "First"), Arrays.asList(list.get(0).getName(), list.get(1).getName()));

        // Index 1 is First, since the list is newest first.
        BookmarksModel first = list.get(1);
        first.setName("Edited");
        first.setLink("https://edited.test/");
        // The listed object carries its stored key, so the update and the delete below find their
        // rows.
        dao.updateBookmarksModel(first);
        dao.deleteBookmarksModel(list.get(0));

        list = dao.getBookmarksData();
        assertEquals(1, list.size());
        assertEquals("Edited", list.get(0).getName());
        assertEquals("https://edited.test/", list.get(0).getLink());
    }

    @Test
    public void webHistoryCountsListsTheFirstRowsAndIsDeleted() {
        WebHistoryDAO dao = db.webHistoryDAO();
        for (String page : new String[]{"p1", "p2", "p3"}) {
            dao.insertHistoryModel(new WebHistoryModel(0, "", page, "https://" + page + ".test/", "d"));
        }
        // getAllData returns the row count, 3 here.
        assertEquals(3, dao.getAllData());
        // getLastTwoData(2) gives the first two inserted, p1 then p2, while getHistoryData below
        // lists newest first, starting with p3.
        List<WebHistoryModel> two = dao.getLastTwoData(2);
        assertEquals(Arrays.asList("p1", "p2"), Arrays.asList(two.get(0).getName(), two.get(1).getName()));

        List<WebHistoryModel> all = dao.getHistoryData();
        assertEquals("p3", all.get(0).getName());
        dao.deleteHistoryModel(all.get(0));
        assertEquals(2, dao.getAllData());
        // Clears the whole table, leaving an empty list, not null.
        dao.deleteTableHistoryModel();
        assertTrue(dao.getHistoryData().isEmpty());
    }

    @Test
    public void playlistIsCreatedAndRenamedWithItsItems() {
        db.folderPlaylistDao().insertFolderPlaylist(new FolderPlaylistModel("Trip", "d"));
        FolderPlaylistModel trip = db.folderPlaylistDao().getFolderPlaylist().get(0);
        TypeModel clip = new TypeModel("/sdcard/clip.mp4");
        // Items are linked to a playlist by its name, not its id.
        clip.setFolderPlaylist(trip.getNamePlaylist());
        db.typePlaylistDao().insertTypePlaylist(clip);

        // renamePlaylist returns the rows changed; items keep the old name until
        // renameTypePlaylist moves them, so both calls are needed.
        assertEquals(1, db.folderPlaylistDao().renamePlaylist("Holiday", trip.getId()));
        db.typePlaylistDao().renameTypePlaylist("Holiday", "Trip");

        assertEquals("Holiday", db.folderPlaylistDao().getFolderPlaylist().get(0).getNamePlaylist());
        assertTrue(db.typePlaylistDao().getTypePlaylistWithFolder("Trip").isEmpty());
        assertEquals("/sdcard/clip.mp4", db.typePlaylistDao().getTypePlaylistWithFolder("Holiday").get(0).getPath());
    }

    @Test
    public void playlistItemIsFoundOncePerPlaylistAndRemoved() {
        TypePlaylistDAO dao = db.typePlaylistDao();
        TypeModel clip = new TypeModel("/sdcard/clip.mp4");
        clip.setFolderPlaylist("Trip");
        dao.insertTypePlaylist(clip);

        // Counts items matching both path and playlist: 1 for the match, 0 when either differs.
        assertEquals(1, dao.getPlaylistByNameFolder("/sdcard/clip.mp4", "Trip"));
        assertEquals(0, dao.getPlaylistByNameFolder("/sdcard/clip.mp4", "Other"));
        assertEquals(0, dao.getPlaylistByNameFolder("/sdcard/other.mp4", "Trip"));

        dao.deleteItem(dao.getTypePlaylistWithFolder("Trip").get(0));
        assertEquals(0, dao.getPlaylistByNameFolder("/sdcard/clip.mp4", "Trip"));
    }

    @Test
    public void recentVideosAreGroupedByDayWithTheirFolders() {
        // Three plays over two day strings, and a folder row inserted for each play.
        for (String[] played : new String[][]{{"a.mp4", "01-02-2025"}, {"b.mp4", "02-02-2025"}, {"c.mp4", "02-02-2025"}}) {
            RecentModel recent = new RecentModel();
            recent.setPath(played[0]);
            recent.setDateRecent(played[1]);
            db.recentDAO().insertRecentModel(recent);
            db.recentFolderDAO().insertRecentFolderModel(new RecentFolderModel(played[1]));
        }

        // Two folders come back from three inserts, listed with the later day first.
        assertEquals(Arrays.asList("02-02-2025", "01-02-2025"), db.recentFolderDAO().getRecentFolderData());
        List<RecentModel> day = db.recentDAO().getRecentData("02-02-2025");
        // Within a day the item inserted last, c.mp4, comes first.
        assertEquals(Arrays.asList("c.mp4", "b.mp4"), Arrays.asList(day.get(0).getPath(), day.get(1).getPath()));

        // Recent items are deleted by id; folders below are deleted by their day string.
        db.recentDAO().deleteRecentModel(day.get(0).getId());
        assertEquals(1, db.recentDAO().getRecentData("02-02-2025").size());
        db.recentFolderDAO().deleteRecentFolderModel("01-02-2025");
        assertEquals(Arrays.asList("02-02-2025"), db.recentFolderDAO().getRecentFolderData());
    }
}
