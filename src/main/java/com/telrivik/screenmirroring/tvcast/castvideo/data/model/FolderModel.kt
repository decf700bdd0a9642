package com.telrivik.screenmirroring.tvcast.castvideo.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A folder of local media: its name, its items and the kind of media ("video", "audio", "image").
 * The folder screens hand it to the list screens in an intent.
 */
data class FolderModel(
    var folderName: String,
    var folderPath: MutableList<TypeModel>,
    var folderType: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folderName)
        parcel.writeTypedList(folderPath)
        parcel.writeString(folderType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderModel> {
            override fun createFromParcel(parcel: Parcel) = FolderModel(
                parcel.readString()!!, parcel.createTypedArrayList(TypeModel.CREATOR)!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<FolderModel>(size)
        }
    }
}
