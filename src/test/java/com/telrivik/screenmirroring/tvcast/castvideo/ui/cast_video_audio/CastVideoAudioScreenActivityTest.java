/*
 * Casts a generated 64 KiB file as an mp4 from the video cast screen and checks the TV end to end.
 * Every test starts from open. It writes the file, builds its content uri and the home screen's
 * bundle, and starts the activity. It then waits until the TV plays and the screen's own player
 * has loaded the same uri. The tests check that the bytes the TV fetches match the file, that
 * pause, volume up and stop on the screen change the TV's state, and that the foreground
 * notification opens the cast screen and can pause.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio;

import static com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * A video picked on the home screen is cast through ForegroundService and its web server to the TV
 * stand-in, and the cast screen and the media notification drive it.
 */
@RunWith(RobolectricTestRunner.class)
public class CastVideoAudioScreenActivityTest {
    private CastTv cast;
    /**
     * 65536 bytes, filled in open with (byte) i, so the pattern 0..127, -128..-1 repeats every 256
     * bytes and any truncated or shifted response fails the comparison.
     */
    private final byte[] video = new byte[64 * 1024];

    @Before
    public void connect() throws Exception {
        cast = new CastTv().connect();
    }

    @After
    public void stop() {
        cast.stop();
    }

    @Test
    public void pickedVideoPlaysOnTheTv() throws Exception {
        open();
        // Fetches the whole response from the uri the TV was told to play, which is what the TV
        // itself would download.
        try (InputStream in = new URL(cast.tv.getCurrentUri()).openStream()) {
            assertArrayEquals(video, in.readAllBytes());
        }
    }

    @Test
    public void pauseVolumeAndStopReachTheTv() {
        CastVideoAudioScreenActivity activity = open();
        PlayerView player = activity.findViewById(R.id.player_view);

        activity.findViewById(R.id.exo_pause).performClick();
        cast.deliver();
        waitFor(() -> "PAUSED_PLAYBACK".equals(cast.tv.getState()));
        // The pause also reaches the screen's local player, whose playWhenReady turns false.
        assertFalse(player.getPlayer().getPlayWhenReady());

        activity.findViewById(R.id.linear_volume_plus).performClick();
        waitFor(() -> cast.tv.getVolume() == 51);

        activity.findViewById(R.id.linear_stop).performClick();
        cast.deliver();
        waitFor(() -> "STOPPED".equals(cast.tv.getState()));
    }

    @Test
    public void notificationPauseButtonPausesAndItsTapOpensTheCastScreen() {
        open();
        // The notification is read from the service's shadow, so open must already have started
        // the service in the foreground.
        Notification notification = shadowOf(cast.service.get()).getLastForegroundNotification();
        assertEquals(CastVideoAudioScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // contentView is a RemoteViews; applying it inflates real views into a throwaway
        // FrameLayout so its pause button can be clicked like any view.
        View shown = notification.contentView.apply(cast.app, new FrameLayout(cast.app));
        shown.findViewById(R.id.img_play_or_pause).performClick();
        waitFor(() -> {
            // deliver is repeated on each round, so whatever the click sets off keeps being handed
            // on until the TV reports the pause.
            cast.deliver();
            return "PAUSED_PLAYBACK".equals(cast.tv.getState());
        });
    }

    /** Opens the cast screen as the home screen does for a video the photo picker gave. */
    private CastVideoAudioScreenActivity open() {
        try {
            File file = new File(cast.app.getFilesDir(), "movie.mp4");
            // The bytes are refilled on each call, so every test sees the same content whatever
            // order the tests run in.
            for (int i = 0; i < video.length; i++) {
                video[i] = (byte) i;
            }
            Files.write(file.toPath(), video);
            Uri picked = FileProvider.getUriForFile(cast.app, "com.telrivik.screenmirroring.tvcast.castvideo.provider", file);
            TypeModel typeModel = new TypeModel(picked.toString());
            ArrayList<TypeModel> list = new ArrayList<>();
            list.add(typeModel);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("intent list video", list);
            bundle.putString("intent bundle video select", typeModel.getImage());
            // The leading space is part of the key; removing it would set a different extra.
            bundle.putString(" intent bundle video path", typeModel.getPath());
            bundle.putString("intent bundle mime", "video/mp4");
            bundle.putString("intent bundle activity", "not cast web");
            Intent intent = new Intent(cast.app, CastVideoAudioScreenActivity.class).putExtra("intent bundle video", bundle);
            CastVideoAudioScreenActivity activity = Robolectric.buildActivity(CastVideoAudioScreenActivity.class, intent).setup().get();
            cast.deliver();
            // Once the TV plays, the service's broadcast starts the screen's muted copy of the video.
            PlayerView player = activity.findViewById(R.id.player_view);
            waitFor(() -> "PLAYING".equals(cast.tv.getState()) && player.getPlayer().getCurrentMediaItem() != null);
            // The TV gets a loopback http address rather than the content uri, so the file reaches
            // it only through the app's web server.
            assertTrue(cast.tv.getCurrentUri().startsWith("http://127.0.0.1:"));
            assertEquals(picked, player.getPlayer().getCurrentMediaItem().playbackProperties.uri);
            return activity;
        } catch (java.io.IOException e) {
            // The IOException becomes an AssertionError so open needs no throws clause and tests
            // without one can call it.
            throw new AssertionError(e);
        }
    }
}
