/*
 * Room database with two tables, StoredCustomPlaceFilter and StoredCustomPlace, both served by one
 * FilterDao through customPlaceDao.
 */
package com.ixsatix.travel.storage.db.customPlace

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredCustomPlace
import app.database.stored.StoredCustomPlaceFilter
import app.db.FilterDao

/**
 * Schema version 2: changing either entity's columns needs this number raised, or Room rejects the
 * stored schema on open.
 */
@Database(
    entities = [StoredCustomPlaceFilter::class, StoredCustomPlace::class],
    version = 2,
    exportSchema = false
)
abstract class CustomPlaceDatabase : RoomDatabase() {

    abstract fun customPlaceDao(): FilterDao

    companion object {
        /**
         * Volatile holder that this class never fills.
         */
        @Volatile
        var INSTANCE: CustomPlaceDatabase? = null
    }
}
