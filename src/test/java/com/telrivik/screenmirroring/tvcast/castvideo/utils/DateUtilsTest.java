/*
 * Checks DateUtils formatting: durations read from media metadata through
 * ShadowMediaMetadataRetriever, and byte sizes shown in megabytes. duration() registers a duration
 * for a path before the test asks DateUtils for it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The lists show these texts, and a duration of "00:00" keeps a file from being cast.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void durationIsReadFromTheMediaFile() {
        Context context = RuntimeEnvironment.getApplication();
        // 125000 ms is 125 s, shown as "02:05"; 3723000 ms is 3723 s, which is 1 h 2 min 3 s,
        // shown as "1:02:03", so an hour field appears only when needed.
        duration(context, "/sdcard/Movies/clip.mp4", "125000");
        duration(context, "/sdcard/Movies/film.mp4", "3723000");
        duration(context, "/sdcard/Movies/empty.mp4", null);
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(context, Uri.parse("/sdcard/Movies/broken.mp4")),
                new IllegalArgumentException("not a media file"));

        assertEquals("02:05", DateUtils.INSTANCE.getDurationBase(context, "/sdcard/Movies/clip.mp4"));
        assertEquals("1:02:03", DateUtils.INSTANCE.getDurationBase(context, "/sdcard/Movies/film.mp4"));
        // A null duration and a retriever that throws both give "00:00".
        assertEquals("00:00", DateUtils.INSTANCE.getDurationBase(context, "/sdcard/Movies/empty.mp4"));
        assertEquals("00:00", DateUtils.INSTANCE.getDurationBase(context, "/sdcard/Movies/broken.mp4"));
    }

    @Test
    public void sizeIsInMegabytes() {
        // 1572864 bytes divided by 1024 × 1024 = 1048576 is 1.5, printed with two decimals; zero
        // bytes gives "0.00 MB".
        assertEquals("1.50 MB", DateUtils.INSTANCE.convertByteToMB(1572864L));
        assertEquals("0.00 MB", DateUtils.INSTANCE.convertByteToMB(0L));
    }

    private static void duration(Context context, String path, String millis) {
        // The shadow matches metadata by data source, so the path registered here must be the same
        // one later passed to getDurationBase.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.parse(path)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
    }
}
