/*
 * Writes a string, a boolean and an int through one DataManager, then reads them through a second
 * one built separately over the same preferences name. Passing proves the values live in the
 * preferences file, not in either helper object.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telrivik.screenmirroring.tvcast.castvideo.data.AppDataManager;
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesHelperTest {
    /** The data manager as App builds it. */
    private static DataManager dataManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Both calls use the same preferences name, so writer and reader share one file.
        return new AppDataManager(new PreferencesHelper(app, "TelriVikPreference"));
    }

    @Test
    public void settingsOutliveTheHelperThatWroteThem() {
        DataManager writer = dataManager();
        writer.setKeySearchEngine("https://www.bing.com/search?q=");
        writer.setKeyGuide(true);
        writer.setModePlayList(3);

        DataManager reader = dataManager();
        assertEquals("https://www.bing.com/search?q=", reader.getKeySearchEngine());
        assertTrue(reader.getKeyGuide());
        assertEquals(3, reader.getModePlayList());
    }
}
