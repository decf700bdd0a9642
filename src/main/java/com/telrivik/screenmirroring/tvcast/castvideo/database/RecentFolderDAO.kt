package com.telrivik.screenmirroring.tvcast.castvideo.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel

@Dao
interface RecentFolderDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentFolderModel(recentFolderModel: RecentFolderModel)

    @get:Query("SELECT DISTINCT DATE_RECENT FROM Table_Recent_Folder ORDER BY id DESC")
    val recentFolderData: List<String>

    /**
     * Every row with this date is removed, and none is removed if no row matches.
     */
    @Query("DELETE FROM Table_Recent_Folder WHERE DATE_RECENT = :date")
    fun deleteRecentFolderModel(date: String)

    /**
     * Clears every folder date, and RecentModel rows are left in place.
     */
    @Query("DELETE FROM Table_Recent_Folder")
    fun deleteAllRecentFolderModel()
}
