/*
 * A Room row of Table_Bookmarks that can also travel between screens as a Parcelable:
 * writeToParcel and CREATOR pass the five fields in one fixed order, id first, then image, name,
 * link and date.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bookmarked web page. The bookmarks screen hands the chosen one back to the browser in an
 * intent.
 */
@Entity(tableName = "Table_Bookmarks")
data class BookmarksModel(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "IMAGE") var image: String,
    @ColumnInfo(name = "NAME") var name: String,
    @ColumnInfo(name = "LINK") var link: String,
    @ColumnInfo(name = "DATE") var date: String
) : Parcelable {
    /**
     * The order written here must match the order createFromParcel reads; swapping two writeString
     * calls would silently swap those fields on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(link)
        parcel.writeString(date)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookmarksModel> {
            override fun createFromParcel(parcel: Parcel) = BookmarksModel(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BookmarksModel>(size)
        }
    }
}
