/*
 * A row of Table_Type_PlayList, built both by Room and by the Parcel round trip. The nine
 * constructor fields are stored; isSelect is not, so it comes back false from the database but
 * survives a Parcel, where it is written last as 1 or 0 and restored through the ten-argument
 * constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One video, audio or photo item: a row of a playlist (FOLDER_PLAYLIST names the playlist), and
 * the item that the cast screens and ForegroundService hand to each other in intents.
 */
@Entity(tableName = "Table_Type_PlayList")
data class TypeModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "PATH") var path: String = "",
    @ColumnInfo(name = "IMAGE") var image: String = "",
    @ColumnInfo(name = "NAME") var name: String = "",
    @ColumnInfo(name = "SIZE") var size: String = "",
    @ColumnInfo(name = "DURATION") var duration: String = "",
    @ColumnInfo(name = "DATA_TYPE") var dataType: String = "",
    @ColumnInfo(name = "DATE_CREATED") var dateCreated: String = "",
    @ColumnInfo(name = "FOLDER_PLAYLIST") var folderPlaylist: String = ""
) : Parcelable {
    /** Whether the item is the chosen one in a list on screen; not stored. */
    @Ignore
    var isSelect: Boolean = false

    /**
     * Makes an item from a path alone; id becomes 0 and every other field keeps its default.
     */
    @Ignore
    constructor(path: String) : this(0, path)

    @Ignore
    constructor(
        id: Int, path: String, image: String, name: String, size: String, duration: String,
        dataType: String, dateCreated: String, folderPlaylist: String, isSelect: Boolean
    ) : this(id, path, image, name, size, duration, dataType, dateCreated, folderPlaylist) {
        this.isSelect = isSelect
    }

    /**
     * Field order here is the contract with createFromParcel; a new field has to be added at the
     * same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(path)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(duration)
        parcel.writeString(dataType)
        parcel.writeString(dateCreated)
        parcel.writeString(folderPlaylist)
        // The Boolean goes as an int: true becomes 1, and createFromParcel turns 1 back into true
        // and any other value into false.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TypeModel> {
            override fun createFromParcel(parcel: Parcel) = TypeModel(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<TypeModel>(size)
        }
    }
}
