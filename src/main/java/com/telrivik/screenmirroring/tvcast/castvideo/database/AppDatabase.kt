/*
 * Declares the Room database over six entity tables and hands out one DAO per table. Callers reach
 * it through getInstance, which builds a single process-wide instance on first use and returns
 * that same instance on every later call. AppModule also gets its Dagger binding from here, so
 * both paths share one database.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentFolderModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.RecentModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.WebHistoryModel

@Database(
    entities = [
        BookmarksModel::class,
        RecentModel::class,
        RecentFolderModel::class,
        TypeModel::class,
        FolderPlaylistModel::class,
        WebHistoryModel::class
    ],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun bookmarksDAO(): BookmarksDAO
    abstract fun recentDAO(): RecentDAO
    abstract fun recentFolderDAO(): RecentFolderDAO
    abstract fun typePlaylistDao(): TypePlaylistDAO
    abstract fun folderPlaylistDao(): FolderPlaylistDAO
    abstract fun webHistoryDAO(): WebHistoryDAO

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // Rechecked under the lock so two threads that both saw null build only one
                    // database; applicationContext means no Activity is kept alive by it.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "AppDatabase"
                    )
                        .allowMainThreadQueries()
                        .build()
                }
            }
            // Never null here, since the block above assigns a built instance whenever none
            // exists.
            return INSTANCE
        }
    }
}
