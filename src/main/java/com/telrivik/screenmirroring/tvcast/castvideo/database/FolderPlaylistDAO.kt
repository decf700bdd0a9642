/*
 * Room DAO for named playlist folders: add, list, rename by id and delete.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel

@Dao
interface FolderPlaylistDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFolderPlaylist(folderPlaylistModel: FolderPlaylistModel)

    @Query("SELECT * FROM Table_Folder_PlayList ORDER BY id DESC")
    fun getFolderPlaylist(): List<FolderPlaylistModel>

    /**
     * Returns the count of rows changed, 0 when no row has this id; TypeModel rows keep their old
     * FOLDER_PLAYLIST text.
     */
    @Query("UPDATE Table_Folder_PlayList SET NAME_PLAYLIST = :title WHERE id = :id")
    fun renamePlaylist(title: String, id: Int): Int

    @Delete
    fun deleteItemPlaylist(model: FolderPlaylistModel)
}
