/*
 * Lets a caller choose one image or one video through the system photo picker and hands the result
 * to the callbacks given at construction. The launcher is registered on the passed registry when
 * the object is built, so pickImage and pickVideo can use it later. Both methods share one result
 * callback, and each calls disableAppResumeWithActivity for MainNewScreenActivity before
 * launching.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils.mediapicker

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenActivity
import com.nlbn.ads.util.AppOpenManager

class MediaPicker(
    registry: ActivityResultRegistry,
    onSelected: (Uri) -> Unit,
    onCancel: () -> Unit
) {
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registry.register(
        "pickMedia", ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        if (uri != null) {
            Log.d("MediaPicker", "Selected URI: $uri")
            onSelected(uri)
        } else {
            onCancel()
            Log.d("MediaPicker", "No media selected")
        }
    }

    fun pickImage() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity::class.java)
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    fun pickVideo() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainNewScreenActivity::class.java)
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
        )
    }
}
