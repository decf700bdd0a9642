/*
 * Reads the image list passed in an Intent extra and, as background work, fills each TypeModel's
 * display fields from its file on disk. A ProgressBar is shown while this runs, and the finished
 * list is then published to liveListImage for the screen to observe.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseViewModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.DateUtils
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.executeAsync
import java.io.File

class ListImageViewModel : BaseViewModel() {
    var liveListImage = MutableLiveData<List<TypeModel>>(ArrayList())
    fun getImageDetails(context: Context, progressBar: ProgressBar, intent: Intent) {
        val listImage: ArrayList<TypeModel> =
            intent.getParcelableArrayListExtra<TypeModel>("intent image model") as ArrayList<TypeModel>
        (context as LifecycleOwner).lifecycleScope.executeAsync(preTask = {
            progressBar.isVisible = true
        }, task = {
            listImage.forEach { item ->
                val file = File(item.path)
                // Items are changed in place, so the same list that is set into liveListImage
                // afterwards carries the new values.
                item.image = Uri.fromFile(file).toString()
                item.name = file.name
                // size is the text of DateUtils.convertByteToMB for the file's byte length. Below,
                // "photo.jpg" gives dataType "jpg"; a name with no dot gives the whole name,
                // because lastIndexOf returns -1 and the start index becomes 0.
                item.size = DateUtils.convertByteToMB(file.length()).toString()
                // extension after the last dot
                item.dataType = file.name.substring(
                    file.name.lastIndexOf(".") + 1,
                    file.name.length
                )
            }
        }, postTask = {
            progressBar.isVisible = false
            liveListImage.value = listImage
        })
    }
}
