/*
 * Stores playlist folders in Table_Folder_PlayList through Room. Insert and delete templates are
 * built from the model, and a reusable rename statement changes only the name column. Each write
 * runs in a transaction on the shared database and commits only when its statement succeeds.
 * getFolderPlaylist reads every row, highest id first, into FolderPlaylistModel objects. The
 * compiled rename statement is shared across calls, so each call must acquire it, bind, execute
 * and release it, in that order.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FolderPlaylistDAO_Impl implements FolderPlaylistDAO {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<FolderPlaylistModel> __insertionAdapterOfFolderPlaylistModel;
   private final EntityDeletionOrUpdateAdapter<FolderPlaylistModel> __deletionAdapterOfFolderPlaylistModel;
   private final SharedSQLiteStatement __preparedStmtOfRenamePlaylist;

   public FolderPlaylistDAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      // An id of 0 is stored as NULL through nullif. An existing id is replaced by INSERT OR
      // REPLACE rather than rejected.
      this.__insertionAdapterOfFolderPlaylistModel = new EntityInsertionAdapter<FolderPlaylistModel>(__db) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `Table_Folder_PlayList` (`id`,`NAME_PLAYLIST`,`DATE_CREATED`) VALUES (nullif(?, 0),?,?)";
         }

         protected void bind(SupportSQLiteStatement statement, FolderPlaylistModel value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getNamePlaylist() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getNamePlaylist());
            }

            if (value.getDateCreated() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getDateCreated());
            }

         }
      };
      // Deletes by id only; the name and creation date of the passed model play no part.
      this.__deletionAdapterOfFolderPlaylistModel = new EntityDeletionOrUpdateAdapter<FolderPlaylistModel>(__db) {
         protected String createQuery() {
            return "DELETE FROM `Table_Folder_PlayList` WHERE `id` = ?";
         }

         protected void bind(SupportSQLiteStatement statement, FolderPlaylistModel value) {
            statement.bindLong(1, (long)value.getId());
         }
      };
      // One compiled UPDATE shared by every renamePlaylist call. acquire hands it out and release
      // returns it for the next caller.
      this.__preparedStmtOfRenamePlaylist = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "UPDATE Table_Folder_PlayList SET NAME_PLAYLIST = ? WHERE id = ?";
            return _query;
         }
      };
   }

   /**
    * Adds or replaces one playlist row inside a transaction; an exception skips the commit and
    * endTransaction rolls the write back.
    */
   public void insertFolderPlaylist(FolderPlaylistModel folderPlaylistModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfFolderPlaylistModel.insert(folderPlaylistModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   public void deleteItemPlaylist(FolderPlaylistModel folderPlaylistModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfFolderPlaylistModel.handle(folderPlaylistModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns the number of rows changed, as reported by executeUpdateDelete. The result is 0 when
    * no row has this id, and the other columns stay untouched either way.
    */
   public int renamePlaylist(String namePlaylist, int id) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfRenamePlaylist.acquire();
      // A null name is written as SQL NULL rather than rejected.
      if (namePlaylist == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, namePlaylist);
      }

      // Parameters are bound before the transaction begins, because binding needs no open
      // transaction.
      _stmt.bindLong(2, (long)id);

      int _result;
      try {
         this.__db.beginTransaction();

         try {
            _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }

         // _result is returned only after endTransaction has run. The outer finally then releases
         // the statement whether or not the update threw, so the next acquire can reuse it.
         return _result;
      } finally {
         this.__preparedStmtOfRenamePlaylist.release(_stmt);
      }
   }

   /**
    * Lists playlists by descending id and builds each one through the three-argument constructor.
    * An empty table yields an empty list.
    */
   public List<FolderPlaylistModel> getFolderPlaylist() {
      String _sql = "SELECT * FROM Table_Folder_PlayList ORDER BY id DESC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         // A missing column makes these lookups throw before any row is mapped.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfNamePlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME_PLAYLIST");
         int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpNamePlaylist;
            if (_cursor.isNull(_cursorIndexOfNamePlaylist)) {
               _tmpNamePlaylist = null;
            } else {
               _tmpNamePlaylist = _cursor.getString(_cursorIndexOfNamePlaylist);
            }

            String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
               _tmpDateCreated = null;
            } else {
               _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }

            _result.add(new FolderPlaylistModel(_tmpId, _tmpNamePlaylist, _tmpDateCreated));
         }
      } finally {
         // The cursor and the pooled query are freed even if a row fails to map.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Empty because both string columns and the int id need no conversion.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
