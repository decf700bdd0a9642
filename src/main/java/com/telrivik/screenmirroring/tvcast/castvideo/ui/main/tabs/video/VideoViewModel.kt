/*
 * Scans the device's video collection through MediaStore and groups the video file paths into
 * folders by bucket display name. getVideoFolders clears the shared listFolder and fills it from
 * the query cursor. It then copies listFolder into the list it returned earlier and posts that
 * list to liveListFolder. Callers get an empty list back at once, and it fills only when the last
 * block runs.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video

import android.content.Context
import android.database.Cursor
import android.database.Cursor.FIELD_TYPE_STRING
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import android.provider.MediaStore
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync
import java.io.File

class VideoViewModel : BaseViewModel() {

    var listFolder: MutableList<FolderModel> = ArrayList()
    /** Set when a scan ends, to the list getVideoFolders returned, now filled. */
    var liveListFolder = MutableLiveData<List<FolderModel>>()

    fun getVideoFolders(context: Context, progressBar: ProgressBar): List<FolderModel> {
        val foldersList = ArrayList<FolderModel>()
        (context as LifecycleOwner).lifecycleScope.executeAsync({
            progressBar.visibility = View.VISIBLE
            listFolder.clear()
        }, {
            var query: Cursor? = null
            try {
                // folderPath works as a found flag, set to 1 when the current row's bucket already
                // has a folder, and counter holds that folder's index in listFolder.
                var folderPath = 0
                var counter = 0
                val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val folderDisplayName = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                // Newest-first order means the paths inside each folder run newest first, and
                // folders appear in the order of their newest video.
                val order = MediaStore.Video.Media.DATE_TAKEN + " DESC"
                query = context.contentResolver.query(collection, folderDisplayName, null, null, order)
                val index = query?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA) ?: 0
                val bucketDisplayName = query?.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME) ?: 0
                if (query != null) {
                    while (query.moveToNext()) {
                        val path = query.getString(index)
                        // Look for an existing folder with the same bucket name
                        for (l in listFolder.indices) {
                            // This is a linear search for each row. For example, rows with buckets
                            // Camera, Camera, Movies give Camera at index 0 with two paths, then
                            // Movies at index 1 with one path.
                            if (listFolder[l].folderName == query.getString(bucketDisplayName)) {
                                counter = l
                                folderPath = 1
                                break
                            } else {
                                folderPath = 0
                            }
                        }
                        if (folderPath == 1) {
                            // The folder gets a fresh list holding its old paths plus this one,
                            // instead of having the new path appended to its existing list.
                            val nwList = ArrayList<TypeModel>()
                            nwList.addAll(listFolder[counter].folderPath)
                            nwList.add(TypeModel(File(path).path))
                            listFolder[counter].folderPath = nwList
                        } else {
                            val nwList = ArrayList<TypeModel>()
                            val imagePath = File(path).path
                            nwList.add(TypeModel(imagePath))
                            // A row whose bucket value is not a string, such as a null bucket,
                            // creates no folder, so its video is left out.
                            if (query.getType(bucketDisplayName) == FIELD_TYPE_STRING) {
                                val folds = FolderModel(query.getString(bucketDisplayName), nwList, "video")
                                if (folds.folderPath.size > 0) {
                                    listFolder.add(folds)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // On failure the scan stops, but folders added before the error stay in listFolder
                // and are still published.
                e.printStackTrace()
            } finally {
                query?.close()
            }
        }, {
            progressBar.visibility = View.GONE
            foldersList.addAll(listFolder)
            liveListFolder.value = foldersList
        })
        return foldersList
    }

}
