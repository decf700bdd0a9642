/*
 * Stores bookmark rows in Table_Bookmarks through Room and reads them back. The constructor builds
 * one insert, one delete and one update template on the shared RoomDatabase, and the public
 * methods reuse them on every call. Each write method wraps its single statement in a transaction
 * that commits only if the statement returns without throwing. getBookmarksData reads the whole
 * table through a pooled query and maps every row to a BookmarksModel. Every method first checks
 * that it is not running inside a suspending transaction.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarksDAO_Impl implements BookmarksDAO {
   /**
    * Database handle shared by the three adapters and the query method; every transaction in this
    * class begins and ends on it.
    */
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<BookmarksModel> __insertionAdapterOfBookmarksModel;
   private final EntityDeletionOrUpdateAdapter<BookmarksModel> __deletionAdapterOfBookmarksModel;
   private final EntityDeletionOrUpdateAdapter<BookmarksModel> __updateAdapterOfBookmarksModel;

   public BookmarksDAO_Impl(RoomDatabase __db) {
      this.__db = __db;
      // Insert template. nullif(?, 0) turns an id of 0 into NULL, so a new model with id 0 is not
      // stored under the literal key 0. INSERT OR REPLACE makes a model with an existing id, say
      // 7, overwrite row 7 instead of failing.
      this.__insertionAdapterOfBookmarksModel = new EntityInsertionAdapter<BookmarksModel>(__db) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `Table_Bookmarks` (`id`,`IMAGE`,`NAME`,`LINK`,`DATE`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         // Binds fields in the column order of the INSERT. Each nullable string is bound as SQL
         // NULL rather than passed on as a null value.
         protected void bind(SupportSQLiteStatement statement, BookmarksModel value) {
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
      // Delete template keyed only on id, so the other fields of the passed model are ignored. A
      // model whose id matches no row deletes nothing.
      this.__deletionAdapterOfBookmarksModel = new EntityDeletionOrUpdateAdapter<BookmarksModel>(__db) {
         protected String createQuery() {
            return "DELETE FROM `Table_Bookmarks` WHERE `id` = ?";
         }

         protected void bind(SupportSQLiteStatement statement, BookmarksModel value) {
            statement.bindLong(1, (long)value.getId());
         }
      };
      // Update template that writes every column from the model. OR ABORT undoes just this
      // statement when it hits a constraint conflict.
      this.__updateAdapterOfBookmarksModel = new EntityDeletionOrUpdateAdapter<BookmarksModel>(__db) {
         protected String createQuery() {
            return "UPDATE OR ABORT `Table_Bookmarks` SET `id` = ?,`IMAGE` = ?,`NAME` = ?,`LINK` = ?,`DATE` = ? WHERE `id` = ?";
         }

         protected void bind(SupportSQLiteStatement statement, BookmarksModel value) {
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

            // The same id is bound both here and as the first parameter, so the id itself never
            // changes. A model with id 9 rewrites row 9 and no other row.
            statement.bindLong(6, (long)value.getId());
         }
      };
   }

   /**
    * If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally rolls
    * the write back, so no partial insert is kept.
    */
   public void insertBookmarksModel(BookmarksModel bookmarksModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfBookmarksModel.insert(bookmarksModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes the stored row whose id equals the model's id, inside its own transaction.
    */
   public void deleteBookmarksModel(BookmarksModel bookmarksModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfBookmarksModel.handle(bookmarksModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Rewrites the row with the model's id. A model whose id matches no row leaves the table
    * unchanged and does not throw.
    */
   public void updateBookmarksModel(BookmarksModel bookmarksModel) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfBookmarksModel.handle(bookmarksModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns all bookmarks, highest id first. An empty table gives an empty list, never null.
    */
   public List<BookmarksModel> getBookmarksData() {
      String _sql = "SELECT * FROM Table_Bookmarks ORDER BY id DESC";
      // Zero bound arguments. The query object comes from a pool and must go back through release
      // in the finally below.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List _result;
      try {
         // Column positions are looked up by name once, before the loop. A missing column throws
         // before any row is read, and the column order of SELECT * does not matter.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
         int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "LINK");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
         // Sized to the row count so the list does not grow while it fills.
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

            _result.add(new BookmarksModel(_tmpId, _tmpImage, _tmpName, _tmpLink, _tmpDate));
         }
      } finally {
         // Closing the cursor and then releasing the statement frees both, even when mapping a row
         // throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Empty because every column maps directly to an int or a String.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
