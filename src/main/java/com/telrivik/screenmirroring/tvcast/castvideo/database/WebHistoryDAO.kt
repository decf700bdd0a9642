/*
 * Room DAO for browser history rows in Table_Web_History: add, list highest id first, count, fetch
 * lowest ids and clear.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel

@Dao
interface WebHistoryDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryModel(webHistoryModel: WebHistoryModel)

    @Query("SELECT * FROM Table_Web_History ORDER BY id DESC")
    fun getHistoryData(): List<WebHistoryModel>

    @Query("SELECT COUNT(id) FROM Table_Web_History")
    fun getAllData(): Int

    /**
     * ORDER BY id with no direction is ascending, so a limit of 2 returns the two rows with the
     * lowest ids.
     */
    @Query("SELECT * FROM Table_Web_History ORDER BY id LIMIT :limit")
    fun getLastTwoData(limit: Int): List<WebHistoryModel>


    @Delete
    fun deleteHistoryModel(webHistoryModel: WebHistoryModel)

    /**
     * Empties the whole table in one statement, unlike deleteHistoryModel, which removes a single
     * row.
     */
    @Query("DELETE FROM Table_Web_History")
    fun deleteTableHistoryModel()

}
