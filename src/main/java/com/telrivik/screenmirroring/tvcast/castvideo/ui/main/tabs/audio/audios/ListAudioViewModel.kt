/*
 * Fills in display details for a list of audio entries in the background and then publishes them.
 * getVideoDetails passes three steps to executeAsync on the context's lifecycleScope: show the
 * progress bar, update each TypeModel from its file, then hide the bar, copy the entries into the
 * returned list and post that list to liveListAudio. The context must also be a LifecycleOwner, or
 * the cast throws.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.DateUtils
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync
import java.io.File

class ListAudioViewModel : BaseViewModel() {
    /** Set when getVideoDetails ends, to the list it returned, now filled. */
    var liveListAudio = MutableLiveData<List<TypeModel>>()

    fun getVideoDetails(
        context: Context,
        progressBar: ProgressBar,
        listAudio: ArrayList<TypeModel>,
    ): ArrayList<TypeModel> {
        // This list is only filled in runPostExecute, so callers see its entries only after that
        // step has run; liveListAudio tells when.
        val resultArray: ArrayList<TypeModel> = ArrayList()
        (context as LifecycleOwner).lifecycleScope.executeAsync(
            runPreExecute = {
                progressBar.visibility = View.VISIBLE
            },
            runAsync = {
                listAudio.map {
                    // Each entry is changed in place and the list that map builds is thrown away,
                    // so the new values reach callers only through the same objects held in
                    // listAudio.
                    val file = File(it.path)
                    it.image = Uri.fromFile(file).toString()
                    it.name = file.name
                    it.size = DateUtils.convertByteToMB(file.length()).toString()
                    it.duration =
                        DateUtils.getDurationBase(context, Uri.parse(file.path).toString())
                    // The type is the text after the last dot, so "song.mp3" gives "mp3". A name
                    // with no dot gives the whole name, because lastIndexOf returns -1 and
                    // substring then starts at 0.
                    it.dataType = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length)
                }

            },
            runPostExecute = {
                progressBar.visibility = View.GONE
                resultArray.addAll(listAudio!!)
                liveListAudio.value = resultArray
            }

        )
        return resultArray
    }
}
