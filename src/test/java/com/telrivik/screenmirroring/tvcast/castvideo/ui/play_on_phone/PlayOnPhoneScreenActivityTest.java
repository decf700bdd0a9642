/*
 * Robolectric tests for PlayOnPhoneScreenActivity, opened the way the playlist opens it: a bundle
 * with the current TypeModel and the whole list, built from files under the app's files directory.
 * They check that the player gets the file path and starts playing, that share wraps a
 * FileProvider content uri in a chooser, and that cast starts CastVideoAudioScreenActivity and
 * finishes. With a TV connected through CastTv, the TV then plays the clip. Choosing from the
 * playlist sheet changes which file is shared and cast, and recreating the screen drops the sheet.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone;

import static com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * A video of a playlist or the recent list plays on the phone, is shared through the FileProvider,
 * and is handed to the TV when one is connected.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayOnPhoneScreenActivityTest {
    /**
     * Supplies the application, the connected TV and the connect, deliver and stop steps used by
     * the cast tests.
     */
    private final CastTv cast = new CastTv();
    /**
     * Kept from open so a test can recreate the same screen.
     */
    private ActivityController<PlayOnPhoneScreenActivity> screen;

    @Test
    public void playsTheFileAndSharesItThroughTheFileProvider() throws Exception {
        PlayOnPhoneScreenActivity activity = open();
        Player player = ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
        // The player is given the plain file path as its uri, while sharing below uses a content
        // uri for the same file.
        assertEquals(Uri.parse(clip().getPath()), player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());
        assertEquals("clip.mp4", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared uri is the provider authority, the "files" path and the file name, so only
        // files under getFilesDir() map like this.
        assertEquals(Uri.parse("content://com.telrivik.screenmirroring.tvcast.castvideo.provider/files/clip.mp4"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void castButtonHandsTheVideoToTheConnectedTv() throws Exception {
        // Connecting before open lets the screen see a connected TV when cast is tapped.
        cast.connect();
        try {
            PlayOnPhoneScreenActivity activity = open();
            activity.findViewById(R.id.btn_cast).performClick();
            assertEquals(CastVideoAudioScreenActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
            cast.deliver();
            // After the hand-off, the test polls the TV until it reports PLAYING with the clip's
            // title.
            waitFor(() -> "PLAYING".equals(cast.tv.getState()) && "clip.mp4".equals(cast.tv.getTitle()));
        } finally {
            // Stopping in finally shuts the TV down even when an assert fails.
            cast.stop();
        }
    }

    @Test
    public void aVideoPickedFromThePlaylistIsTheOneSharedAndCast() throws Exception {
        cast.connect();
        try {
            PlayOnPhoneScreenActivity activity = open(clip(), clip("second.mp4"));
            activity.findViewById(R.id.btn_play_list).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomSheetPlaylist");
            RecyclerView rows = sheet.getDialog().findViewById(R.id.recycler_view);
            // Tapping row 1 makes second.mp4 current, and both share and cast must then use it,
            // not the first file.
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();

            activity.findViewById(R.id.btn_share).performClick();
            Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Uri.parse("content://com.telrivik.screenmirroring.tvcast.castvideo.provider/files/second.mp4"),
                    share.getParcelableExtra(Intent.EXTRA_STREAM));
            activity.findViewById(R.id.btn_cast).performClick();
            // The cast screen receives the chosen video under the typeModelPlayOnPhone extra.
            TypeModel sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra("typeModelPlayOnPhone");
            assertEquals(clip("second.mp4").getPath(), sent.getPath());
        } finally {
            cast.stop();
        }
    }

    /** A restored screen can't hand the sheet its list and callbacks again: the sheet closes. */
    @Test
    public void thePlaylistSheetClosesWhenTheScreenIsRecreated() throws Exception {
        open().findViewById(R.id.btn_play_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() runs the destroy and restore cycle, after which no sheet with that tag may
        // remain.
        PlayOnPhoneScreenActivity again = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("bottomSheetPlaylist"));
    }

    private File clip() throws Exception {
        return clip("clip.mp4");
    }

    /**
     * Writes four bytes only when the file is missing, so repeated calls with one name return the
     * same file.
     */
    private File clip(String name) throws Exception {
        File file = new File(cast.app.getFilesDir(), name);
        if (!file.exists()) {
            Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        }
        return file;
    }

    /** Opens the screen as the playlist's "play on phone" does. */
    private PlayOnPhoneScreenActivity open(File... files) throws Exception {
        ArrayList<TypeModel> list = new ArrayList<>();
        // With no files given, the list holds just the default clip.
        for (File file : files.length == 0 ? new File[]{clip()} : files) {
            TypeModel video = new TypeModel(file.getPath());
            video.setName(file.getName());
            video.setDataType("mp4");
            list.add(video);
        }
        Bundle bundle = new Bundle();
        // The first file is the current video and the list is the playlist, under the keys the
        // screen reads.
        bundle.putParcelable("bundle video play on phone", list.get(0));
        bundle.putParcelableArrayList("bundle list video play on phone", list);
        screen = Robolectric.buildActivity(PlayOnPhoneScreenActivity.class,
                new Intent(cast.app, PlayOnPhoneScreenActivity.class).putExtras(bundle)).setup();
        PlayOnPhoneScreenActivity activity = screen.get();
        // Idling runs the work posted during setup, such as preparing the player, before the test
        // reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
