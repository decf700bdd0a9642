/*
 * Stores and reads browser history rows in Table_Web_History through Room. The constructor builds
 * three reusable statements on the shared RoomDatabase: an insert-or-replace adapter, a
 * delete-by-id adapter and a delete with no condition. Each write runs inside its own transaction
 * on that database. Each read acquires a RoomSQLiteQuery, walks a Cursor, maps each row into a
 * WebHistoryModel or a count, and closes the cursor and releases the query in a finally block.
 * Every method starts with Room's check that it is not running inside a suspending transaction.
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

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for Table_Web_History, one row per page opened in the browser.
 */
public final class WebHistoryDAO_Impl implements WebHistoryDAO {
   /**
    * Database that every statement and query here runs against, and whose transactions wrap the
    * writes.
    */
   private final RoomDatabase __db;
   /**
    * Built once in the constructor and reused for every insert; Room compiles its SQL when the
    * statement is first acquired.
    */
   private final EntityInsertionAdapter<WebHistoryModel> __insertionAdapterOfWebHistoryModel;
   /**
    * Reusable statement that deletes a row matched by id; only the id is bound, so the other
    * fields of the model passed in do not matter.
    */
   private final EntityDeletionOrUpdateAdapter<WebHistoryModel> __deletionAdapterOfWebHistoryModel;
   /**
    * Shared statement that clears the whole table; it must be acquired before use and released
    * afterwards.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteTableHistoryModel;

   /**
    * All three statements take the same database, so their transactions and compiled SQL belong to
    * it.
    */
   public WebHistoryDAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfWebHistoryModel = new EntityInsertionAdapter<WebHistoryModel>(__db) {
         protected String createQuery() {
            // nullif turns an id of 0 into NULL, so the database chooses the key. Placeholder
            // order is 1 id, 2 IMAGE, 3 NAME, 4 LINK, 5 DATE.
            return "INSERT OR REPLACE INTO `Table_Web_History` (`id`,`IMAGE`,`NAME`,`LINK`,`DATE`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         // Each nullable String is bound with bindNull when it is null, because bindString does
         // not take a null value.
         protected void bind(SupportSQLiteStatement statement, WebHistoryModel value) {
            // An id of 0 becomes NULL through nullif and gets a fresh key. A non-zero id goes
            // through INSERT OR REPLACE, so a model with id 5 overwrites any row whose id is 5.
            statement.bindLong(1, (long)value.getId());
            if (value.getImage() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getImage());
            }

            if (value.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getName());
            }

            if (value.getLink() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getLink());
            }

            if (value.getDate() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getDate());
            }

         }
      };
      // Used by deleteHistoryModel through handle, which runs the DELETE once for the model given.
      this.__deletionAdapterOfWebHistoryModel = new EntityDeletionOrUpdateAdapter<WebHistoryModel>(__db) {
         protected String createQuery() {
            return "DELETE FROM `Table_Web_History` WHERE `id` = ?";
         }

         protected void bind(SupportSQLiteStatement statement, WebHistoryModel value) {
            statement.bindLong(1, (long)value.getId());
         }
      };
      this.__preparedStmtOfDeleteTableHistoryModel = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // No WHERE clause, so the whole history is cleared.
            String _query = "DELETE FROM Table_Web_History";
            return _query;
         }
      };
   }

   /**
    * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    * back.
    */
   public void insertHistoryModel(WebHistoryModel webHistoryModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfWebHistoryModel.insert(webHistoryModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * A model whose id matches no row deletes nothing and raises no error; the count returned by
    * handle is dropped.
    */
   public void deleteHistoryModel(WebHistoryModel webHistoryModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Matches on id alone.
         this.__deletionAdapterOfWebHistoryModel.handle(webHistoryModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Clears every history row in one transaction.
    */
   public void deleteTableHistoryModel() {
      this.__db.assertNotSuspendingTransaction();
      // The outer finally returns this statement to the shared pool even when the transaction or
      // the delete throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTableHistoryModel.acquire();

      try {
         this.__db.beginTransaction();

         try {
            // Returns the number of rows removed, but that number is not used here.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteTableHistoryModel.release(_stmt);
      }

   }

   /**
    * Returns every row as a new list; an empty table gives an empty list, not null.
    */
   public List<WebHistoryModel> getHistoryData() {
      // Highest id, the latest page, comes first.
      String _sql = "SELECT * FROM Table_Web_History ORDER BY id DESC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // The false argument asks DBUtil not to copy the cursor, and the null means there is no
      // cancellation signal.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         // Looks each column up by name and throws IllegalArgumentException if a column is absent,
         // so renaming a column in the table breaks this read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
         int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "LINK");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
         // Sizes the list to the number of rows in the cursor, so it does not grow while rows are
         // added.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpImage;
            // The isNull checks turn a SQL NULL into a null field instead of reading a value from
            // the column.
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

            String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
               _tmpLink = null;
            } else {
               _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }

            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmpDate = null;
            } else {
               _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }

            // Constructor arguments follow the order id, image, name, link, date, matching the
            // insert's placeholder order.
            _result.add(new WebHistoryModel(_tmpId, _tmpImage, _tmpName, _tmpLink, _tmpDate));
         }
      } finally {
         // Closing the cursor and releasing the query run even if mapping a row throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Counts rows with a non-NULL id; for example, three stored pages give 3.
    */
   public int getAllData() {
      String _sql = "SELECT COUNT(id) FROM Table_Web_History";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _result;
         // A COUNT query yields one row, so the 0 branch is taken only if the cursor has no row.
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
    * Ascending id order, so this returns the oldest rows, at most limit of them.
    */
   public List<WebHistoryModel> getLastTwoData(int limit) {
      // For ids 3, 7 and 9 and a limit of 2, this returns the rows with ids 3 and 7. In SQLite a
      // negative LIMIT sets no limit, so every row is returned.
      String _sql = "SELECT * FROM Table_Web_History ORDER BY id LIMIT ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Binds the limit as a long into the single placeholder, which acquire reserved with its
      // argument of 1.
      _statement.bindLong(1, (long)limit);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
         int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "LINK");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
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

            String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
               _tmpLink = null;
            } else {
               _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }

            String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmpDate = null;
            } else {
               _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }

            _result.add(new WebHistoryModel(_tmpId, _tmpImage, _tmpName, _tmpLink, _tmpDate));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns an empty list because no column here needs a type converter.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
