/*
 * Room DAO for playlist entries, each row tying a PATH to a folder by its FOLDER_PLAYLIST name,
 * which groups rows for listing, lookup and rename.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel

@Dao
interface TypePlaylistDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTypePlaylist(typeModel: TypeModel)

    /**
     * Gives one row per distinct FOLDER_PLAYLIST. SQLite does not say which row of a group fills
     * the other columns.
     */
    @Query("SELECT * FROM Table_Type_PlayList GROUP BY FOLDER_PLAYLIST")
    fun getTypePlaylist(): List<TypeModel>

    @Query("SELECT * FROM Table_Type_PlayList WHERE FOLDER_PLAYLIST = :folderName")
    fun getTypePlaylistWithFolder(folderName: String): List<TypeModel>

    /**
     * Moves every row of titleOld to titleNew; if titleNew already names a folder, both sets of
     * rows end up in one group.
     */
    @Query("UPDATE Table_Type_PlayList SET FOLDER_PLAYLIST = :titleNew WHERE FOLDER_PLAYLIST = :titleOld")
    fun renameTypePlaylist(titleNew: String, titleOld: String)

    /**
     * Count of matching rows, so 0 means the path is not yet in that folder and 2 means it was
     * added twice.
     */
    @Query("SELECT COUNT(*) FROM Table_Type_PlayList WHERE PATH = :path AND FOLDER_PLAYLIST = :folderName")
    fun getPlaylistByNameFolder(path: String, folderName: String): Int

    @Delete
    fun deleteItem(model: TypeModel)
}
