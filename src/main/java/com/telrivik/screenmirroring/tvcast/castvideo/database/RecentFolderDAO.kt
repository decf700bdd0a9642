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

    @Query("SELECT name FROM RecentFolderModel ")
    fun getRecentFolderData(): List<String>

    /**
     * Every row with this name is removed, and none is removed if no row matches.
     */
    @Query("DELETE FROM RecentFolderModel WHERE name = :date")
    fun deleteRecentFolderModel(date: String)

    /**
     * Clears every folder name, and RecentModel rows are left in place.
     */
    @Query("DELETE FROM RecentFolderModel ")
    fun deleteAllRecentFolderModel()
}
