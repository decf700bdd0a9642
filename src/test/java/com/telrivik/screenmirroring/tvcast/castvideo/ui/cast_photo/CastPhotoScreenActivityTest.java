/*
 * Builds two small PNG files shared through the app's FileProvider and opens the photo cast screen
 * with the bundle the home screen would pass. It then checks each step against the TV that CastTv
 * drives. The first photo's title reaches the TV, and next moves it to the second photo. A further
 * next at the end of the list only raises the cannot-forward toast. Rotate finally makes the TV
 * show a new uri while a CastTV-Rotate- file appears in the app's pictures folder.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo;

import static com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;
import com.telrivik.screenmirroring.tvcast.castvideo.service.CastTv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Picked photos are shown on the TV stand-in one at a time, through ForegroundService's web server.
 */
@RunWith(RobolectricTestRunner.class)
public class CastPhotoScreenActivityTest {
    private CastTv cast;

    @Before
    public void connect() throws Exception {
        // A fresh CastTv per test keeps one test's TV state out of the next, and @After calls stop
        // even when the test fails.
        cast = new CastTv().connect();
    }

    @After
    public void stop() {
        cast.stop();
    }

    @Test
    public void photoIsShownNextShowsTheNextOneAndRotateCastsARotatedCopy() throws Exception {
        ArrayList<TypeModel> photos = new ArrayList<>();
        photos.add(photo("beach.jpg"));
        photos.add(photo("city.png"));
        Bundle bundle = new Bundle();
        // The keys, spaces included, must match the ones the activity reads; the selected photo is
        // the list's first entry, so casting starts with beach.jpg.
        bundle.putParcelableArrayList("intent list image", photos);
        bundle.putString("intent bundle photo select", photos.get(0).getImage());
        bundle.putString("intent bundle photo name", photos.get(0).getName());
        bundle.putString("intent bundle photo path", photos.get(0).getPath());
        bundle.putString("intent bundle photo type", photos.get(0).getDataType());
        CastPhotoScreenActivity activity = Robolectric.buildActivity(CastPhotoScreenActivity.class,
                new Intent(cast.app, CastPhotoScreenActivity.class).putExtra("intent bundle photo", bundle)).setup().get();
        // deliver is called after each action that should reach the TV and before waiting on the
        // TV's reported state.
        cast.deliver();
        waitFor(() -> "beach.jpg".equals(cast.tv.getTitle()));

        activity.findViewById(R.id.linear_next_photo).performClick();
        cast.deliver();
        waitFor(() -> "city.png".equals(cast.tv.getTitle()) && "NO_MEDIA_PRESENT".equals(cast.tv.getState()));

        // The list holds two photos and city.png is the last, so this second next has nowhere to
        // go and only shows the toast.
        activity.findViewById(R.id.linear_next_photo).performClick();
        assertEquals(activity.getString(R.string.cannot_forward), ShadowToast.getTextOfLatestToast());

        // Rotation waits for the TV's idle report; then a rotated copy is saved and shown.
        String shown = cast.tv.getCurrentUri();
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        waitFor(() -> {
            // The click is repeated inside the wait because a rotate only takes effect once the
            // TV's idle report has come in.
            activity.findViewById(R.id.linear_rotate).performClick();
            cast.deliver();
            return !shown.equals(cast.tv.getCurrentUri());
        });
        File[] rotated = pictures.listFiles((dir, name) -> name.startsWith("CastTV-Rotate-"));
        assertTrue(rotated.length > 0);
    }

    /** A photo as the home screen makes it from the picker's uri. */
    private TypeModel photo(String name) throws Exception {
        // Writes a 4 by 2 PNG into the app's files dir and turns it into a content uri; the
        // authority string must match the FileProvider the app declares, or getUriForFile throws.
        File file = new File(cast.app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = FileProvider.getUriForFile(cast.app, "com.telrivik.screenmirroring.tvcast.castvideo.provider", file);
        TypeModel model = new TypeModel(uri.toString());
        model.setImage(uri.toString());
        model.setName(name);
        // The data type is the text after the last dot, so "beach.jpg" gives "jpg".
        model.setDataType(name.substring(name.lastIndexOf('.') + 1));
        return model;
    }
}
