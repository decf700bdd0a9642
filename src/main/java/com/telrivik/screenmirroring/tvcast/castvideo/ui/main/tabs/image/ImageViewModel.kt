/*
 * Finds every image in MediaStore's external images store, newest first by datetaken, and groups
 * their paths into folders by bucket name. getImagesFolders runs the query through executeAsync on
 * the context's lifecycleScope, which must be a LifecycleOwner or the cast throws. First the
 * progress bar is shown. Then the cursor rows are grouped into the listFolder property and logged.
 * Finally the bar is hidden, and listFolder's entries are copied into the returned list and posted
 * to liveListFolder.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync
import java.io.File

class ImageViewModel : BaseViewModel() {
    /**
     * This is a property; it is emptied at the start of each load and then filled with the
     * folders found.
     */
    var listFolder: MutableList<FolderModel> = ArrayList();
    /** Set when a load ends, to the list getImagesFolders returned, now filled. */
    var liveListFolder = MutableLiveData<List<FolderModel>>()

    fun getImagesFolders(context: Context, progressBar: ProgressBar): List<FolderModel> {

        val resultArray: ArrayList<FolderModel> = ArrayList()
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            runPreExecute = {
                progressBar.visibility = View.VISIBLE

            },
            runAsync = {

                listFolder.clear()

                val allImageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                )
                val cursor =
                    context.contentResolver.query(
                        allImageUri,
                        projection,
                        null,
                        null,
                        "datetaken DESC"
                    )
                val column_index_data = cursor?.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    ?: 0
                val column_index_folder_name =
                    cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ?: 0
                if (cursor != null) {
                    // Both values are worked out again for each row by the scan below. A match
                    // sets the flag and the index and stops the scan. A miss on every folder
                    // leaves the flag false. While listFolder is empty the scan does not run, and
                    // the flag stays false from its start value.
                    var already_exist = false
                    var index_already_exist = 0
                    // Group the image paths by their bucket (folder) name
                    while (cursor.moveToNext()) {
                        val absolutePathOfImage = cursor.getString(column_index_data)
                        // The folder is found by a linear search on its name. Each row costs one
                        // comparison per folder found so far, and the bucket name is read from the
                        // cursor again for every comparison.
                        for (i in 0 until listFolder.size) {
                            if (listFolder[i].folderName == cursor.getString(
                                    column_index_folder_name
                                )
                            ) {
                                already_exist = true
                                index_already_exist = i
                                break
                            } else {
                                already_exist = false
                            }
                        }
                        if (already_exist) {
                            // The folder's path list is replaced by a copy with this image added
                            // at the end. Paths inside a folder therefore keep the cursor's
                            // datetaken DESC order.
                            val imageModelList: MutableList<TypeModel> = ArrayList()
                            imageModelList.addAll(listFolder[index_already_exist].folderPath)
                            imageModelList.add(TypeModel(path = File(absolutePathOfImage).path))
                            listFolder.get(index_already_exist).folderPath = imageModelList
                        } else {
                            val imageModelList: MutableList<TypeModel> = ArrayList()
                            imageModelList.add(TypeModel(path = File(absolutePathOfImage).path))
                            // A new folder is made only when the bucket name is stored as a
                            // string. Otherwise this image is added to no folder and is dropped
                            // from the result.
                            if (cursor.getType(column_index_folder_name) == Cursor.FIELD_TYPE_STRING) {
                                FolderModel(
                                    folderName = cursor.getString(column_index_folder_name),
                                    folderPath = imageModelList,
                                    folderType = "image"
                                ).let {
                                    listFolder.add(
                                        it

                                    )
                                }


                            }
                        }

                    }
                    cursor.close()
                }

                for (folderIndex in 0 until listFolder.size) {
                    // Logs each folder name, then each of its paths, at error level under the tags
                    // FOLDER and FILE. This pass reads listFolder and does not change it.
                    Log.e("FOLDER", listFolder[folderIndex].folderName)
                    for (pathIndex in 0 until listFolder.get(folderIndex).folderPath.size) {
                        Log.e("FILE", listFolder[folderIndex].folderPath.get(pathIndex).path)
                    }
                }
            },
            runPostExecute = {
                progressBar.visibility = View.GONE
                resultArray.addAll(listFolder!!)
                liveListFolder.value = resultArray
            }

        )
        // This list is only filled in runPostExecute, with the whole contents of listFolder;
        // liveListFolder tells when it is filled.
        return resultArray
    }
}
