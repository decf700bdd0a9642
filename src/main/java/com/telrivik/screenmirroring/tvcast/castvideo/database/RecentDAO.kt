package com.telrivik.screenmirroring.tvcast.castvideo.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel

@Dao
interface RecentDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentModel(recentModel: RecentModel)

    /**
     * Returns only rows whose DATE_RECENT equals the argument, and an empty list when none match.
     */
    @Query("SELECT * FROM Table_Recent WHERE DATE_RECENT = :date ORDER BY id DESC")
    fun getRecentData(date: String): List<RecentModel>

    @Query("DELETE FROM Table_Recent WHERE id = :id")
    fun deleteRecentModel(id: Int)

    /**
     * Clears the whole table, and RecentFolderModel rows are left in place.
     */
    @Query("DELETE FROM Table_Recent")
    fun deleteAllRecentModel()
}
