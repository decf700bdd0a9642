package com.telrivik.screenmirroring.tvcast.castvideo.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A web page opened in the browser.
 */
@Entity(tableName = "Table_Web_History")
data class WebHistoryModel(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "IMAGE") var image: String,
    @ColumnInfo(name = "NAME") var name: String,
    @ColumnInfo(name = "LINK") var link: String,
    @ColumnInfo(name = "DATE") var date: String
)
