/*
 * Defines the Room database over six tables: playlist folders, playlist items, recent folders,
 * recent items, web history and bookmarks. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates, drops and checks those tables, and hands the callback to the configured SQLite helper
 * factory. When the file opens, onOpen stores the database and starts the invalidation tracker,
 * which watches the same six table names that createInvalidationTracker lists. clearAllTables
 * empties every table in one transaction. Each DAO accessor builds its implementation once, on
 * first use, passing this database so all DAOs share one connection helper and tracker.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until its accessor first runs; volatile so the unlocked first read in the
  // accessor sees a fully built instance, and the five fields below follow the same pattern.
  private volatile FolderPlaylistDAO _folderPlaylistDAO;

  private volatile TypePlaylistDAO _typePlaylistDAO;

  private volatile RecentFolderDAO _recentFolderDAO;

  private volatile RecentDAO _recentDAO;

  private volatile WebHistoryDAO _webHistoryDAO;

  private volatile BookmarksDAO _bookmarksDAO;

  // Room calls this once while building the database; the returned helper owns the SQLite file,
  // and the callback decides whether to create, migrate or check the schema on first access.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; the two strings after the delegate are identity hashes that
    // RoomOpenHelper compares with the value stored in room_master_table to detect a schema that
    // does not match this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table uses an auto-increment integer id, and all other columns are NOT NULL TEXT,
        // so dates, sizes and durations are stored as strings and an insert with a null value
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Folder_PlayList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `NAME_PLAYLIST` TEXT NOT NULL, `DATE_CREATED` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Type_PlayList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT NOT NULL, `IMAGE` TEXT NOT NULL, `NAME` TEXT NOT NULL, `SIZE` TEXT NOT NULL, `DURATION` TEXT NOT NULL, `DATA_TYPE` TEXT NOT NULL, `DATE_CREATED` TEXT NOT NULL, `FOLDER_PLAYLIST` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Recent_Folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DATE_RECENT` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Recent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `PATH` TEXT NOT NULL, `IMAGE` TEXT NOT NULL, `NAME` TEXT NOT NULL, `SIZE` TEXT NOT NULL, `DURATION` TEXT NOT NULL, `DATA_TYPE` TEXT NOT NULL, `DATE_CREATED` TEXT NOT NULL, `DATE_RECENT` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Web_History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IMAGE` TEXT NOT NULL, `NAME` TEXT NOT NULL, `LINK` TEXT NOT NULL, `DATE` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IMAGE` TEXT NOT NULL, `NAME` TEXT NOT NULL, `LINK` TEXT NOT NULL, `DATE` TEXT NOT NULL)");
        // Holds the identity hash that later opens check against; the literal inserted on the next
        // line must equal the first hash passed to RoomOpenHelper, or the next open reports a
        // schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so repeated creation overwrites
        // rather than adds a record.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a16e1d2fd55bad6f6e081c473a59daa5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration; no table has foreign keys, so the drop order does not
        // matter.
        _db.execSQL("DROP TABLE IF EXISTS `Table_Folder_PlayList`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Type_PlayList`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Recent_Folder`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Recent`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Web_History`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Bookmarks`");
        // mCallbacks is null when no callbacks were registered on the builder, so the loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker set up before any callback runs, so a callback that
        // reads or writes already works against an initialized database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before a migration; none of the six tables here is
        // a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the real shape with TableInfo.read and
      // compares the two; the first mismatch returns a failed result naming the table, its model
      // class and both shapes, and RoomOpenHelper then refuses to open the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTableFolderPlaylist = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, SQL type, not-null flag, primary key position (1 for id, 0 for a
        // column outside the key) and default value; for example NAME_PLAYLIST gives TEXT, not
        // null, position 0, no default.
        _columnsTableFolderPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFolderPlaylist.put("NAME_PLAYLIST", new TableInfo.Column("NAME_PLAYLIST", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableFolderPlaylist.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the schema declares no foreign keys or indices; an index
        // added to the file by other code would make the equality check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableFolderPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableFolderPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableFolderPlaylist = new TableInfo("Table_Folder_PlayList", _columnsTableFolderPlaylist, _foreignKeysTableFolderPlaylist, _indicesTableFolderPlaylist);
        // Reads columns, keys and indices from the open file; a missing table yields a shape with
        // no columns, which fails the comparison.
        final TableInfo _existingTableFolderPlaylist = TableInfo.read(_db, "Table_Folder_PlayList");
        if (!_infoTableFolderPlaylist.equals(_existingTableFolderPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Folder_PlayList(com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel).\n"
                  + " Expected:\n" + _infoTableFolderPlaylist + "\n"
                  + " Found:\n" + _existingTableFolderPlaylist);
        }
        // The capacity of 9 matches the nine columns put below, so the map never resizes.
        final HashMap<String, TableInfo.Column> _columnsTableTypePlaylist = new HashMap<String, TableInfo.Column>(9);
        _columnsTableTypePlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("PATH", new TableInfo.Column("PATH", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("SIZE", new TableInfo.Column("SIZE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("DURATION", new TableInfo.Column("DURATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTypePlaylist.put("FOLDER_PLAYLIST", new TableInfo.Column("FOLDER_PLAYLIST", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTypePlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTypePlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTypePlaylist = new TableInfo("Table_Type_PlayList", _columnsTableTypePlaylist, _foreignKeysTableTypePlaylist, _indicesTableTypePlaylist);
        final TableInfo _existingTableTypePlaylist = TableInfo.read(_db, "Table_Type_PlayList");
        if (!_infoTableTypePlaylist.equals(_existingTableTypePlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Type_PlayList(com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel).\n"
                  + " Expected:\n" + _infoTableTypePlaylist + "\n"
                  + " Found:\n" + _existingTableTypePlaylist);
        }
        // Only id and DATE_RECENT exist here; a column added to CREATE TABLE but not to this map
        // would be reported as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsTableRecentFolder = new HashMap<String, TableInfo.Column>(2);
        _columnsTableRecentFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecentFolder.put("DATE_RECENT", new TableInfo.Column("DATE_RECENT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecentFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecentFolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecentFolder = new TableInfo("Table_Recent_Folder", _columnsTableRecentFolder, _foreignKeysTableRecentFolder, _indicesTableRecentFolder);
        final TableInfo _existingTableRecentFolder = TableInfo.read(_db, "Table_Recent_Folder");
        if (!_infoTableRecentFolder.equals(_existingTableRecentFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Recent_Folder(com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel).\n"
                  + " Expected:\n" + _infoTableRecentFolder + "\n"
                  + " Found:\n" + _existingTableRecentFolder);
        }
        // Same columns as the playlist item table, except that DATE_RECENT takes the place of
        // FOLDER_PLAYLIST.
        final HashMap<String, TableInfo.Column> _columnsTableRecent = new HashMap<String, TableInfo.Column>(9);
        _columnsTableRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("PATH", new TableInfo.Column("PATH", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("SIZE", new TableInfo.Column("SIZE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DURATION", new TableInfo.Column("DURATION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DATA_TYPE", new TableInfo.Column("DATA_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DATE_CREATED", new TableInfo.Column("DATE_CREATED", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecent.put("DATE_RECENT", new TableInfo.Column("DATE_RECENT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecent = new TableInfo("Table_Recent", _columnsTableRecent, _foreignKeysTableRecent, _indicesTableRecent);
        final TableInfo _existingTableRecent = TableInfo.read(_db, "Table_Recent");
        if (!_infoTableRecent.equals(_existingTableRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Recent(com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel).\n"
                  + " Expected:\n" + _infoTableRecent + "\n"
                  + " Found:\n" + _existingTableRecent);
        }
        // Web history and bookmarks share one column set, so a change to one table's CREATE TABLE
        // statement must be matched in its own map below.
        final HashMap<String, TableInfo.Column> _columnsTableWebHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsTableWebHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("LINK", new TableInfo.Column("LINK", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableWebHistory.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWebHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWebHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableWebHistory = new TableInfo("Table_Web_History", _columnsTableWebHistory, _foreignKeysTableWebHistory, _indicesTableWebHistory);
        final TableInfo _existingTableWebHistory = TableInfo.read(_db, "Table_Web_History");
        if (!_infoTableWebHistory.equals(_existingTableWebHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Web_History(com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel).\n"
                  + " Expected:\n" + _infoTableWebHistory + "\n"
                  + " Found:\n" + _existingTableWebHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTableBookmarks = new HashMap<String, TableInfo.Column>(5);
        _columnsTableBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("LINK", new TableInfo.Column("LINK", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBookmarks.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBookmarks = new TableInfo("Table_Bookmarks", _columnsTableBookmarks, _foreignKeysTableBookmarks, _indicesTableBookmarks);
        final TableInfo _existingTableBookmarks = TableInfo.read(_db, "Table_Bookmarks");
        if (!_infoTableBookmarks.equals(_existingTableBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Bookmarks(com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel).\n"
                  + " Expected:\n" + _infoTableBookmarks + "\n"
                  + " Found:\n" + _existingTableBookmarks);
        }
        // Reached only when all six tables equal their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a16e1d2fd55bad6f6e081c473a59daa5", "45fded876e77ba6b23751edb04e24ffa");
    // The database name comes from the builder configuration; SupportSQLiteOpenHelper treats a
    // null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration chooses the SQLite implementation; this class only
    // supplies the name and the callback above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty; the tracker notifies
    // observers only for the table names listed next, which must match those in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_Folder_PlayList","Table_Type_PlayList","Table_Recent_Folder","Table_Recent","Table_Web_History","Table_Bookmarks");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the six deletes in one transaction makes the clear all-or-nothing: if any delete
      // throws, the rows deleted before it are restored.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Table_Folder_PlayList`");
      _db.execSQL("DELETE FROM `Table_Type_PlayList`");
      _db.execSQL("DELETE FROM `Table_Recent_Folder`");
      _db.execSQL("DELETE FROM `Table_Recent`");
      _db.execSQL("DELETE FROM `Table_Web_History`");
      _db.execSQL("DELETE FROM `Table_Bookmarks`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; without setTransactionSuccessful having run, endTransaction
      // rolls back.
      super.endTransaction();
      // A full write-ahead-log checkpoint writes pending pages into the main file before VACUUM
      // rebuilds it to reclaim space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so the
    // database builder can check that every converter it requires was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FolderPlaylistDAO.class, FolderPlaylistDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TypePlaylistDAO.class, TypePlaylistDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentFolderDAO.class, RecentFolderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDAO.class, RecentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebHistoryDAO.class, WebHistoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarksDAO.class, BookmarksDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema is at version 1 with no automatic migrations, so no migration spec classes are
    // required and the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list for the same reason; the specs map argument is not read.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FolderPlaylistDAO folderPlaylistDao() {
    // Double-checked locking: the unlocked read returns the cached DAO on every call after the
    // first, and the second null check inside the lock stops two racing threads from each building
    // an instance.
    if (_folderPlaylistDAO != null) {
      return _folderPlaylistDAO;
    } else {
      synchronized(this) {
        if(_folderPlaylistDAO == null) {
          // The implementation receives this database, so its queries run through the shared open
          // helper and its writes reach the shared invalidation tracker.
          _folderPlaylistDAO = new FolderPlaylistDAO_Impl(this);
        }
        return _folderPlaylistDAO;
      }
    }
  }

  @Override
  public TypePlaylistDAO typePlaylistDao() {
    // Same lazy single-instance pattern as folderPlaylistDao; the lock is the database object
    // itself, so all six accessors take the same lock.
    if (_typePlaylistDAO != null) {
      return _typePlaylistDAO;
    } else {
      synchronized(this) {
        if(_typePlaylistDAO == null) {
          _typePlaylistDAO = new TypePlaylistDAO_Impl(this);
        }
        return _typePlaylistDAO;
      }
    }
  }

  @Override
  public RecentFolderDAO recentFolderDAO() {
    // Builds the recent-folder DAO once; the instance lives for as long as this database object.
    if (_recentFolderDAO != null) {
      return _recentFolderDAO;
    } else {
      synchronized(this) {
        if(_recentFolderDAO == null) {
          _recentFolderDAO = new RecentFolderDAO_Impl(this);
        }
        return _recentFolderDAO;
      }
    }
  }

  @Override
  public RecentDAO recentDAO() {
    // Builds the recent-item DAO once, using the same locking scheme as the accessors above.
    if (_recentDAO != null) {
      return _recentDAO;
    } else {
      synchronized(this) {
        if(_recentDAO == null) {
          _recentDAO = new RecentDAO_Impl(this);
        }
        return _recentDAO;
      }
    }
  }

  @Override
  public WebHistoryDAO webHistoryDAO() {
    // Builds the web-history DAO once; later calls return the cached instance without taking the
    // lock.
    if (_webHistoryDAO != null) {
      return _webHistoryDAO;
    } else {
      synchronized(this) {
        if(_webHistoryDAO == null) {
          _webHistoryDAO = new WebHistoryDAO_Impl(this);
        }
        return _webHistoryDAO;
      }
    }
  }

  @Override
  public BookmarksDAO bookmarksDAO() {
    // Builds the bookmarks DAO once; like the other five, it is never reset to null, so each
    // database object keeps one instance.
    if (_bookmarksDAO != null) {
      return _bookmarksDAO;
    } else {
      synchronized(this) {
        if(_bookmarksDAO == null) {
          _bookmarksDAO = new BookmarksDAO_Impl(this);
        }
        return _bookmarksDAO;
      }
    }
  }
}
