/*
 * Runs the SQL for playlist items against one RoomDatabase: the constructor prepares an insert
 * adapter, a delete-by-id adapter and a reusable rename statement once, and each method binds its
 * arguments and runs them. Each write runs inside its own transaction, marked successful only
 * after the statement returns, so an exception rolls it back. Each read runs a RoomSQLiteQuery
 * through DBUtil.query, copies every row into a new TypeModel with the same column-to-field
 * mapping, and closes the cursor and releases the query in a finally block. Every method first
 * calls assertNotSuspendingTransaction, which rejects a call made from inside a coroutine
 * transaction.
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

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for Table_Type_PlayList, the items of every playlist. FOLDER_PLAYLIST holds the name of
 * the playlist an item belongs to.
 */
public final class TypePlaylistDAO_Impl implements TypePlaylistDAO {
   /**
    * The database every statement runs against and whose transactions the write methods open and
    * close.
    */
   private final RoomDatabase __db;
   /**
    * Reuses one compiled INSERT for each model; its bind fills the placeholders per call.
    */
   private final EntityInsertionAdapter<TypeModel> __insertionAdapterOfTypeModel;
   private final EntityDeletionOrUpdateAdapter<TypeModel> __deletionAdapterOfTypeModel;
   /**
    * One compiled UPDATE shared by all rename calls; each acquire must be paired with a release,
    * as renameTypePlaylist does in its outer finally.
    */
   private final SharedSQLiteStatement __preparedStmtOfRenameTypePlaylist;

   public TypePlaylistDAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      // OR REPLACE means a model whose non-zero id already exists overwrites that row instead of
      // failing, while a model with id 0 is added as a new row.
      this.__insertionAdapterOfTypeModel = new EntityInsertionAdapter<TypeModel>(__db) {
         protected String createQuery() {
            // nullif maps id 0 to NULL so the database assigns the key. Placeholder order is 1 id,
            // 2 PATH, 3 IMAGE, 4 NAME, 5 SIZE, 6 DURATION, 7 DATA_TYPE, 8 DATE_CREATED, 9
            // FOLDER_PLAYLIST.
            return "INSERT OR REPLACE INTO `Table_Type_PlayList` (`id`,`PATH`,`IMAGE`,`NAME`,`SIZE`,`DURATION`,`DATA_TYPE`,`DATE_CREATED`,`FOLDER_PLAYLIST`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         }

         // Runs once per inserted model and must fill the placeholders in the order the query
         // lists its columns.
         protected void bind(SupportSQLiteStatement statement, TypeModel value) {
            // The id is bound as it is; the nullif in the query turns 0 into a new key, so id 0
            // gets the next rowid while id 7 replaces row 7.
            statement.bindLong(1, (long)value.getId());
            // Each text field binds NULL when null and its string otherwise, so a null field is
            // stored as SQL NULL.
            if (value.getPath() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getPath());
            }

            if (value.getImage() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getImage());
            }

            if (value.getName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getName());
            }

            if (value.getSize() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getSize());
            }

            if (value.getDuration() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getDuration());
            }

            if (value.getDataType() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getDataType());
            }

            if (value.getDateCreated() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getDateCreated());
            }

            if (value.getFolderPlaylist() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getFolderPlaylist());
            }

         }
      };
      // handle() binds one model and runs the DELETE; a model whose id matches no row deletes
      // nothing.
      this.__deletionAdapterOfTypeModel = new EntityDeletionOrUpdateAdapter<TypeModel>(__db) {
         protected String createQuery() {
            return "DELETE FROM `Table_Type_PlayList` WHERE `id` = ?";
         }

         protected void bind(SupportSQLiteStatement statement, TypeModel value) {
            statement.bindLong(1, (long)value.getId());
         }
      };
      this.__preparedStmtOfRenameTypePlaylist = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Position 1 is the new playlist name, position 2 the old one; every item of the old
            // playlist moves.
            String _query = "UPDATE Table_Type_PlayList SET FOLDER_PLAYLIST =? WHERE FOLDER_PLAYLIST =?";
            return _query;
         }
      };
   }

   public void insertTypePlaylist(TypeModel typeModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfTypeModel.insert(typeModel);
         // Marking success before endTransaction is what commits; if insert throws, this line is
         // skipped and endTransaction rolls back.
         this.__db.setTransactionSuccessful();
      } finally {
         // Being in finally, endTransaction runs after success and failure alike, so the
         // transaction is closed on every path.
         this.__db.endTransaction();
      }

   }

   public void deleteItem(TypeModel model) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Deletes by id only; the other fields of the model play no part.
         this.__deletionAdapterOfTypeModel.handle(model);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Moves every item of playlist titleOld to titleNew, e.g. ("Trips", "Holiday") relabels all
    * Holiday items as Trips; if Trips already had items, both sets now share that name. A null
    * titleOld binds NULL, and FOLDER_PLAYLIST = NULL matches no row, so nothing changes.
    */
   public void renameTypePlaylist(String titleNew, String titleOld) {
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is taken here and handed back in the outer finally once the update
      // has run or thrown.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfRenameTypePlaylist.acquire();
      if (titleNew == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, titleNew);
      }

      if (titleOld == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, titleOld);
      }

      try {
         this.__db.beginTransaction();

         try {
            // Returns how many rows changed; the method does not use that count.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfRenameTypePlaylist.release(_stmt);
      }

   }

   /**
    * Returns one item per distinct FOLDER_PLAYLIST, so each playlist name appears once; SQLite
    * fills the other columns from one row of that group without fixing which. Items with a NULL
    * FOLDER_PLAYLIST form one group of their own.
    */
   public List<TypeModel> getTypePlaylist() {
      String _sql = "SELECT * FROM Table_Type_PlayList GROUP BY FOLDER_PLAYLIST";
      // No placeholders, so the query is acquired with 0 arguments; the release in finally returns
      // it to Room's pool.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // false means the cursor is used directly rather than copied into memory first; null means
      // no cancellation signal.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws
         // if a column is absent instead of reading a wrong one.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
         int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
         int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
         int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
         int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
         int _cursorIndexOfFolderPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_PLAYLIST");
         // Sized to the row count so the list does not need to grow while it fills.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // The INTEGER primary key is the rowid, which is never NULL, so it is read without a
            // null check.
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpPath;
            // Each text column is checked with isNull first so a NULL cell becomes null in the
            // model.
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
               _tmpImage = null;
            } else {
               _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }

            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
               _tmpSize = null;
            } else {
               _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }

            String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }

            String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
               _tmpDataType = null;
            } else {
               _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }

            String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
               _tmpDateCreated = null;
            } else {
               _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }

            String _tmpFolderPlaylist;
            if (_cursor.isNull(_cursorIndexOfFolderPlaylist)) {
               _tmpFolderPlaylist = null;
            } else {
               _tmpFolderPlaylist = _cursor.getString(_cursorIndexOfFolderPlaylist);
            }

            // The nine-argument primary constructor leaves isSelect false on every row read.
            _result.add(new TypeModel(_tmpId, _tmpPath, _tmpImage, _tmpName, _tmpSize, _tmpDuration, _tmpDataType, _tmpDateCreated, _tmpFolderPlaylist));
         }
      } finally {
         // Closing the cursor and releasing the query here also runs when a column lookup throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns all items of one playlist, in no fixed order since the query has no ORDER BY; an
    * unknown name gives an empty list, and so does a null one, because = NULL matches nothing.
    */
   public List<TypeModel> getTypePlaylistWithFolder(String folderName) {
      String _sql = "SELECT * FROM Table_Type_PlayList WHERE FOLDER_PLAYLIST =?";
      // One placeholder, bound to folderName below.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (folderName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, folderName);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
         int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
         int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
         int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
         int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
         int _cursorIndexOfFolderPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "FOLDER_PLAYLIST");
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmpPath = null;
            } else {
               _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }

            String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
               _tmpImage = null;
            } else {
               _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }

            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
               _tmpSize = null;
            } else {
               _tmpSize = _cursor.getString(_cursorIndexOfSize);
            }

            String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }

            String _tmpDataType;
            if (_cursor.isNull(_cursorIndexOfDataType)) {
               _tmpDataType = null;
            } else {
               _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            }

            String _tmpDateCreated;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
               _tmpDateCreated = null;
            } else {
               _tmpDateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            }

            String _tmpFolderPlaylist;
            if (_cursor.isNull(_cursorIndexOfFolderPlaylist)) {
               _tmpFolderPlaylist = null;
            } else {
               _tmpFolderPlaylist = _cursor.getString(_cursorIndexOfFolderPlaylist);
            }

            // Same column-to-field mapping as getTypePlaylist; a change to TypeModel's columns has
            // to be made in both loops.
            _result.add(new TypeModel(_tmpId, _tmpPath, _tmpImage, _tmpName, _tmpSize, _tmpDuration, _tmpDataType, _tmpDateCreated, _tmpFolderPlaylist));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Counts the items of playlist folderName with this path, so a count above 0 means the path is
    * already in that playlist.
    */
   public int getPlaylistByNameFolder(String path, String folderName) {
      // COUNT(*) without GROUP BY yields one row even when nothing matches, e.g. a path saved once
      // in Holiday gives 1 for (path, "Holiday") and 0 for (path, "Trips").
      String _sql = "SELECT COUNT(*) FROM Table_Type_PlayList WHERE PATH =? AND FOLDER_PLAYLIST =?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      if (path == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, path);
      }

      if (folderName == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, folderName);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _result;
         // For a COUNT query the first row exists, so the 0 below only covers an empty cursor.
         if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
         } else {
            _result = 0;
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Room asks which type converters this DAO needs; it needs none, since each column maps to a
    * plain int or String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
