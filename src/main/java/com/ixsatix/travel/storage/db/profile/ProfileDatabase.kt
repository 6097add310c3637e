/*
 * Room database holding StoredHomeLocation and StoredHomeLocationSuggestion tables at schema
 * version 2, both reached through HomeLocationDao.
 */
package com.ixsatix.travel.storage.db.profile

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredHomeLocation
import app.database.stored.StoredHomeLocationSuggestion
import app.db.HomeLocationDao

@Database(
    entities = [StoredHomeLocation::class, StoredHomeLocationSuggestion::class],
    version = 2,
    exportSchema = false
)
abstract class ProfileDatabase : RoomDatabase() {

    abstract fun profileDao(): HomeLocationDao

    companion object {
        /**
         * Volatile holder that starts null and is not assigned here.
         */
        @Volatile
        var INSTANCE: ProfileDatabase? = null
    }
}
