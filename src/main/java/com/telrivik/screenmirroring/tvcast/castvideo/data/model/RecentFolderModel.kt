package com.telrivik.screenmirroring.tvcast.castvideo.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A day on which recent videos were played; RecentModel rows of that day share its DATE_RECENT.
 */
@Entity(tableName = "Table_Recent_Folder")
data class RecentFolderModel(
    @ColumnInfo(name = "DATE_RECENT") var dateRecent: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
