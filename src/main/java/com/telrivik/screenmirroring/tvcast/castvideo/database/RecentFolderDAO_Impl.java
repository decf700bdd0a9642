/*
 * Records dates of recent folder activity in Table_Recent_Folder through Room and lists them back.
 * Inserts go through an adapter that stores only an id and a DATE_RECENT string. Two shared DELETE
 * statements either clear the table or remove every row for one date. getRecentFolderData returns
 * each stored date once. Every write runs in a transaction on the shared database that commits
 * only if the statement finishes without throwing.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentFolderDAO_Impl implements RecentFolderDAO {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<RecentFolderModel> __insertionAdapterOfRecentFolderModel;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentFolder;
   private final SharedSQLiteStatement __preparedStmtOfDeleteRecentFolder;

   public RecentFolderDAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      // An id of 0 becomes NULL through nullif, and an existing id is replaced by INSERT OR
      // REPLACE.
      this.__insertionAdapterOfRecentFolderModel = new EntityInsertionAdapter<RecentFolderModel>(__db) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `Table_Recent_Folder` (`id`,`DATE_RECENT`) VALUES (nullif(?, 0),?)";
         }

         protected void bind(SupportSQLiteStatement statement, RecentFolderModel value) {
            statement.bindLong(1, (long)value.getId());
            if (value.getDateRecent() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getDateRecent());
            }

         }
      };
      this.__preparedStmtOfDeleteAllRecentFolder = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM Table_Recent_Folder";
            return _query;
         }
      };
      // Filters on DATE_RECENT rather than id, so it deletes every row with the given date, not
      // just one.
      this.__preparedStmtOfDeleteRecentFolder = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM Table_Recent_Folder WHERE DATE_RECENT =?";
            return _query;
         }
      };
   }

   /**
    * Stores one row inside a transaction that is rolled back if insert throws.
    */
   public void insertRecentFolderModel(RecentFolderModel recentFolderModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfRecentFolderModel.insert(recentFolderModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Empties the table in a single transaction; the shared statement is released in the outer
    * finally even on failure.
    */
   public void deleteAllRecentFolderModel() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllRecentFolder.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAllRecentFolder.release(_stmt);
      }

   }

   /**
    * Null binds SQL NULL, and DATE_RECENT = NULL matches no row, so a null argument deletes
    * nothing.
    */
   public void deleteRecentFolderModel(String dateRecent) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRecentFolder.acquire();
      if (dateRecent == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, dateRecent);
      }

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteRecentFolder.release(_stmt);
      }

   }

   /**
    * Each distinct date appears once. If rows 1 and 2 both hold the same date, the list has a
    * single entry for it.
    */
   public List<String> getRecentFolderData() {
      String _sql = "SELECT DISTINCT DATE_RECENT FROM Table_Recent_Folder ORDER BY ID DESC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         // Only one column is selected, so values are read at position 0 with no lookup by name.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _item;
            // A stored NULL date stays null in the list rather than being skipped.
            if (_cursor.isNull(0)) {
               _item = null;
            } else {
               _item = _cursor.getString(0);
            }

            _result.add(_item);
         }
      } finally {
         // The cursor and the pooled query are freed even if reading a row throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Empty because the only column read is a String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
