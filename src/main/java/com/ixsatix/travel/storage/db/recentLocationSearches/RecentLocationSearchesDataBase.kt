/*
 * Room database keeping StoredRecentLocationSearch rows at schema version 1; its DAO accessor is
 * declared nullable.
 */
package com.ixsatix.travel.storage.db.recentLocationSearches

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredRecentLocationSearch
import app.db.RecentLocationSearchDao

@Database(
    entities = [StoredRecentLocationSearch::class],
    version = 1,
    exportSchema = false
)
abstract class RecentLocationSearchesDataBase : RoomDatabase() {
    abstract fun recentLocationSearchesDao(): RecentLocationSearchDao?

    companion object {
        // Volatile so a write by one thread is seen by the others; this class leaves it null.
        @Volatile
        var INSTANCE: RecentLocationSearchesDataBase? = null
    }
}
