/*
 * A Room row of Table_Folder_PlayList that can also be sent in an intent: the Parcel holds id,
 * name and creation date in that order, and createFromParcel reads them back the same way.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A playlist. Its items are the TypeModel rows whose FOLDER_PLAYLIST equals NAME_PLAYLIST.
 */
@Entity(tableName = "Table_Folder_PlayList")
data class FolderPlaylistModel(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "NAME_PLAYLIST") var namePlaylist: String,
    @ColumnInfo(name = "DATE_CREATED") var dateCreated: String
) : Parcelable {
    @Ignore
    constructor(namePlaylist: String, dateCreated: String) : this(0, namePlaylist, dateCreated)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(namePlaylist)
        parcel.writeString(dateCreated)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderPlaylistModel> {
            override fun createFromParcel(parcel: Parcel) =
                FolderPlaylistModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<FolderPlaylistModel>(size)
        }
    }
}
