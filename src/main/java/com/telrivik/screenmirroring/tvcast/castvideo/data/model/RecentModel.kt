/*
 * Room maps each var to its named column and fills rows through the no-argument constructor and
 * setters, so every field needs a default.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A video played on the phone, grouped by DATE_RECENT, the day it was played ("dd-MM-yyyy").
 */
@Entity(tableName = "Table_Recent")
class RecentModel {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "PATH")
    var path: String = ""

    @ColumnInfo(name = "IMAGE")
    var image: String = ""

    @ColumnInfo(name = "NAME")
    var name: String = ""

    @ColumnInfo(name = "SIZE")
    var size: String = ""

    @ColumnInfo(name = "DURATION")
    var duration: String = ""

    @ColumnInfo(name = "DATA_TYPE")
    var dataType: String = ""

    @ColumnInfo(name = "DATE_CREATED")
    var dateCreated: String = ""

    /**
     * A row falls under a day only when this text equals that RecentFolderModel's DATE_RECENT
     * exactly.
     */
    @ColumnInfo(name = "DATE_RECENT")
    var dateRecent: String = ""
}
