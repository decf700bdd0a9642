/*
 * Loads data for a video list screen: folder playlists from the app database, and file details for
 * a given list of videos. Each loader passes executeAsync three steps. The first shows the given
 * progress bar, the middle one does the reads, and the last hides the bar and posts the result to
 * a LiveData for observers.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.database.AppDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.DateUtils
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync
import java.io.File

class ListVideoViewModel : BaseViewModel() {

    /**
     * Written by the middle step of getDataVideoDB and read by its end step, which publishes it.
     */
    private var listFolderPlaylist: List<FolderPlaylistModel> = mutableListOf()
    var liveListFolderPlaylist: MutableLiveData<List<FolderPlaylistModel>> =
        MutableLiveData(mutableListOf())

    /**
     * The context must be a LifecycleOwner, or the cast throws ClassCastException.
     */
    fun getDataVideoDB(context: Context, db: AppDatabase, progressBar: ProgressBar) {
        executeAsync((context as LifecycleOwner).lifecycleScope,
            doOnStart = {
                progressBar.visibility = View.VISIBLE
            },
            doOnBackground = {
                listFolderPlaylist = db.folderPlaylistDao().getFolderPlaylist()
            },
            doOnEnd = {
                progressBar.visibility = View.GONE
                liveListFolderPlaylist.value = listFolderPlaylist
            })
    }

    /** Set when getVideoDetails ends, to the list it returned, now filled. */
    var liveListVideo = MutableLiveData<List<TypeModel>>()

    /**
     * The items of listVideo are changed in place, and listNew then holds those same objects.
     */
    fun getVideoDetails(
        context: Context, progressBar: ProgressBar, listVideo: ArrayList<TypeModel>
    ): ArrayList<TypeModel> {
        val listNew = arrayListOf<TypeModel>()
        // The list is filled only in doOnEnd, after this returns; liveListVideo tells when.
        executeAsync((context as LifecycleOwner).lifecycleScope,
            doOnStart = {
                progressBar.visibility = View.VISIBLE
            },
            doOnBackground = {

                listVideo.forEach { item ->
                    val file = File(item.path)
                    val myUri1: Uri = Uri.fromFile(file)
                    // Each item's image is the video file's own file URI.
                    item.image = myUri1.toString()
                    item.name = file.name
                    item.size = DateUtils.convertByteToMB(file.length()).toString()
                    item.duration =
                        DateUtils.getDurationBase(context, Uri.parse(file.path).toString())
                    // The type is the text after the last dot. For "clip.mp4", lastIndexOf gives
                    // 4, so the type is "mp4". With no dot, lastIndexOf gives -1, so the type is
                    // the whole name.
                    item.dataType = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
                }
            },
            doOnEnd = {
                progressBar.visibility = View.GONE
                listNew.addAll(listVideo)
                liveListVideo.value = listNew
            })
        return listNew
    }
}
