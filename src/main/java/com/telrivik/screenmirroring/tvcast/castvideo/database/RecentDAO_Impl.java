/*
 * Keeps a history of recently used media in Table_Recent through Room. insertRecentModel stores a
 * full nine-column row, and two shared DELETE statements either remove one row by id or clear the
 * table. getRecentData returns the rows whose DATE_RECENT equals a given string. Each write runs
 * in a transaction on the shared database and commits only when its statement completes. The
 * shared statements are acquired, bound, executed and released in that order, so the next call can
 * reuse them.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentDAO_Impl implements RecentDAO {
   private final RoomDatabase __db;
   /**
    * Built once in the constructor and reused for every insert.
    */
   private final EntityInsertionAdapter<RecentModel> __insertionAdapterOfRecentModel;
   private final SharedSQLiteStatement __preparedStmtOfDeleteRecent;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecent;

   public RecentDAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      // Nine-column insert. An id of 0 is stored as NULL through nullif, and INSERT OR REPLACE
      // overwrites a row with a clashing id instead of failing.
      this.__insertionAdapterOfRecentModel = new EntityInsertionAdapter<RecentModel>(__db) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `Table_Recent` (`id`,`PATH`,`IMAGE`,`NAME`,`SIZE`,`DURATION`,`DATA_TYPE`,`DATE_CREATED`,`DATE_RECENT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         }

         // Binds the id and then the eight strings in INSERT column order. Any getter that returns
         // null is bound as SQL NULL.
         protected void bind(SupportSQLiteStatement statement, RecentModel value) {
            statement.bindLong(1, (long)value.getId());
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

            if (value.getDateRecent() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getDateRecent());
            }

         }
      };
      // Shared delete by key. SQLite column names ignore case, so ID here matches the id column
      // used elsewhere.
      this.__preparedStmtOfDeleteRecent = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM Table_Recent WHERE ID =?";
            return _query;
         }
      };
      // Shared statement with no parameters that empties the whole table.
      this.__preparedStmtOfDeleteAllRecent = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            String _query = "DELETE FROM Table_Recent";
            return _query;
         }
      };
   }

   /**
    * Writes one row in a transaction; a throw from insert leaves the commit unset, so
    * endTransaction rolls it back.
    */
   public void insertRecentModel(RecentModel recentModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfRecentModel.insert(recentModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes the row with this id. An id that matches no row changes nothing and raises no error.
    */
   public void deleteRecentModel(int id) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRecent.acquire();
      _stmt.bindLong(1, (long)id);

      try {
         this.__db.beginTransaction();

         try {
            // The affected-row count is discarded, so this method reports nothing about whether a
            // row was removed.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         // Released in the outer finally, so the statement returns to the pool even if the delete
         // throws.
         this.__preparedStmtOfDeleteRecent.release(_stmt);
      }

   }

   /**
    * Deletes every recent row in one transaction, so a failure leaves the table as it was.
    */
   public void deleteAllRecentModel() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllRecent.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAllRecent.release(_stmt);
      }

   }

   /**
    * Returns the rows recorded for one DATE_RECENT value, highest id first. The match is exact
    * string equality, so "a" and "A" or different date formats do not match.
    */
   public List<RecentModel> getRecentData(String dateRecent) {
      String _sql = "SELECT * FROM Table_Recent WHERE DATE_RECENT =? ORDER BY id DESC";
      // One bound argument, matching the single placeholder in the SQL.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null argument binds SQL NULL, and DATE_RECENT = NULL is never true in SQL, so a null
      // argument always yields an empty list.
      if (dateRecent == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, dateRecent);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         // All nine column positions are resolved by name up front; a missing column throws before
         // the loop starts.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "PATH");
         int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
         int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "SIZE");
         int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "DURATION");
         int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "DATA_TYPE");
         int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_CREATED");
         int _cursorIndexOfDateRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE_RECENT");
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // Rows here are built with the no-argument constructor and setters, not with a full
            // constructor.
            RecentModel _item = new RecentModel();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // _tmp is reused for every string column. Each column is read into it just before its
            // setter, so no value carries over from one field to the next.
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfPath)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfPath);
            }

            _item.setPath(_tmp);
            if (_cursor.isNull(_cursorIndexOfImage)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfImage);
            }

            _item.setImage(_tmp);
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfName);
            }

            _item.setName(_tmp);
            if (_cursor.isNull(_cursorIndexOfSize)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfSize);
            }

            _item.setSize(_tmp);
            if (_cursor.isNull(_cursorIndexOfDuration)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDuration);
            }

            _item.setDuration(_tmp);
            if (_cursor.isNull(_cursorIndexOfDataType)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDataType);
            }

            _item.setDataType(_tmp);
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDateCreated);
            }

            _item.setDateCreated(_tmp);
            if (_cursor.isNull(_cursorIndexOfDateRecent)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfDateRecent);
            }

            _item.setDateRecent(_tmp);
            _result.add(_item);
         }
      } finally {
         // The cursor and the pooled query are freed whether mapping finished or threw.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Empty because all nine columns are ints or Strings.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
