/*
 * Declares a view model that adds no members beyond BaseViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync
import java.io.File

class AudioViewModel : BaseViewModel() {
    /**
     * Shared between the background and UI steps; each scan clears and refills it.
     */
    var listFolder: MutableList<FolderModel> = ArrayList()
    /** Set when a scan ends, to the list getAudioFolders returned, now filled. */
    var liveListFolder = MutableLiveData<MutableList<FolderModel>>()
    lateinit var cursor: Cursor

    fun getAudioFolders(
        context: Context,
        progressBar: ProgressBar
    ): List<FolderModel> {
        val listFolder = ArrayList<FolderModel>()
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            runOnStart = {
                progressBar.visibility = View.VISIBLE
            },
            runOnBackground = {
                try {
                    // Inside these lambdas, unqualified listFolder means the local list, so the
                    // field is reached through this.
                    this.listFolder.clear()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) this.listFolder.addAll(getAudioDeviceAPIOnQ(context)) else this.listFolder.addAll(getAudioDeviceAPIBelowQ(context))
                } catch (e: Exception) {
                    // A failed scan is only printed, and the field keeps whatever was added before
                    // the failure.
                    e.printStackTrace()
                }
            },
            runOnUI = {
                progressBar.visibility = View.GONE
                listFolder.clear()
                listFolder.addAll(this.listFolder)
                liveListFolder.value = listFolder
            }
        )
        // This list is filled only when runOnUI runs, so it is empty when first returned;
        // liveListFolder tells when it is filled.
        return listFolder

    }

    @SuppressLint("Range")
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getAudioDeviceAPIOnQ(context: Context): List<FolderModel> {
        val listFolder=ArrayList<FolderModel>()
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.BUCKET_DISPLAY_NAME
        )
        val cursor = context.contentResolver.query(
            collection,
            projection,
            null,
            null,
            "${MediaStore.Audio.Media.DATE_TAKEN} DESC"
        )
        // The 0 fallbacks are never read, because the loop below runs only for a non-null cursor.
        val column_index_data = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA) ?: 0
        val column_index_folder_name = cursor?.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME) ?: 0
        if (cursor != null) {
            var folderIndex = 0
            var folderExists = false
            while (cursor.moveToNext()) {
                val pathAudio: String = cursor.getString(column_index_data)
                // Linear search per row. For rows in folders A, B, A, the first row creates A, the
                // second creates B and the third appends to A.
                for( i in listFolder.indices){
                    if (listFolder[i].folderName == cursor.getString(column_index_folder_name)) {
                        folderExists = true
                        folderIndex = i
                        break
                    } else {
                        folderExists= false
                    }

                }
                if (folderExists) {
                    // Builds a new list holding the old paths plus this one, then replaces the
                    // folder's list with it.
                    val listType : MutableList<TypeModel> = arrayListOf()
                    listType.addAll(listFolder[folderIndex].folderPath)
                    listType.add(TypeModel(File(pathAudio).path))
                    listFolder[folderIndex].folderPath = listType

                } else {
                    val listType : MutableList<TypeModel> = arrayListOf()
                    listType.add(TypeModel(File(pathAudio).path))
                    // Rows whose bucket name is not a string, such as a null name, are dropped.
                    if (cursor.getType(column_index_folder_name)==Cursor.FIELD_TYPE_STRING){
                        val mFolderModel = FolderModel(cursor.getString(column_index_folder_name), listType ,"audio")
                        if (mFolderModel.folderPath.isNotEmpty()) {
                            listFolder.add(mFolderModel)
                        }
                    }
                }

            }
            cursor.close()
        }
        return listFolder
    }

    private fun getAudioDeviceAPIBelowQ(mActivity: Context): List<FolderModel> {
        val audioFolders = ArrayList<FolderModel>()
        val audioPaths: MutableList<String> = ArrayList()
        val cursor: Cursor?

        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // A null projection returns all columns.
        cursor = mActivity.contentResolver.query(uri, null, null, null, null)

        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Throws if DATA is null, and the exception ends the whole scan in the caller's
                // catch.
                val data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))!!
                audioPaths.add(data)
            } while (cursor.moveToNext())
        }
        cursor?.close()

        val folderNames: MutableList<String> = java.util.ArrayList()
        for (i in audioPaths.indices) {
            // For "/storage/music/rock/a.mp3", value is "/storage/music/rock" and folderName is
            // "rock". A path with no "/" makes substring throw.
            val value = audioPaths[i].substring(0, audioPaths[i].lastIndexOf("/"))
            val folderName = value.substring(value.lastIndexOf("/") + 1, value.length)
            // Counts earlier matches, so each folder name is added only once.
            var isExists = 0 // count
            for (j in folderNames.indices) {
                if (folderName == folderNames[j]) {
                    isExists++
                }
            }

            if (isExists <= 0) {
                folderNames.add(folderName)
            }
        }

        // Files are assigned to the folder named like the directory that holds them.
        for (i in folderNames.indices) {
            val listFile : MutableList<TypeModel> = arrayListOf()
            for (j in audioPaths.indices) {
                // Directories that share a name in different locations merge into one entry.
                if (File(audioPaths[j]).parentFile?.name == folderNames[i]) {
                    listFile.add(TypeModel(File(audioPaths[j]).path))
                }
            }
            val mFolderModel = FolderModel(folderNames[i],listFile,"audio")
            if (mFolderModel.folderPath.isNotEmpty()) {
                audioFolders.add(mFolderModel)
            }
        }
        return audioFolders
    }
}
