/*
 * Lets a caller choose several images at once through the system photo picker and passes the whole
 * list to onSelected. The launcher is registered on the given registry at construction, and pick
 * starts it. Unlike MediaPicker, pick makes no AppOpenManager call.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.utils.mediapicker

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class MultipleMediaPicker(
    registry: ActivityResultRegistry,
    onSelected: (List<Uri>) -> Unit,
    onCancel: () -> Unit
) {
    private val pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest> = registry.register(
        "pickMedia", ActivityResultContracts.PickMultipleVisualMedia()
    ) { uris: List<Uri> ->
        if (uris.isNotEmpty()) {
            Log.d("MediaPicker", "Selected URI: ${uris.size}")
            onSelected(uris)
        } else {
            onCancel()
            Log.d("MediaPicker", "No media selected")
        }
    }

    fun pick() {
        pickMultipleMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
