/*
 * Room DAO for saved bookmarks: insert, list, delete and update rows of Table_Bookmarks.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel

@Dao
interface BookmarksDAO {
    /**
     * REPLACE deletes any row with the same primary key, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmarksModel(bookmarksModel: BookmarksModel)

    /**
     * Highest id first; an empty list when the table is empty.
     */
    @Query("SELECT * FROM Table_Bookmarks ORDER BY id DESC")
    fun getBookmarksData(): List<BookmarksModel>

    @Delete
    fun deleteBookmarksModel(bookmarksModel: BookmarksModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBookmarksModel(bookmarksModel: BookmarksModel)
}
