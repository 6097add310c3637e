/*
 * Room database storing StoredUserPreferences rows at schema version 1, reached through a nullable
 * UserPreferencesDao accessor.
 */
package com.ixsatix.travel.storage.db.userPreferences

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredUserPreferences
import app.db.UserPreferencesDao

@Database(
        entities = [StoredUserPreferences::class],
        version = 1,
        exportSchema = false
)

abstract class UserPreferencesDatabase : RoomDatabase() {

    abstract fun userPreferencesDao(): UserPreferencesDao?

    companion object {
        // Volatile so a write from one thread is visible to all; this class leaves it null.
        @Volatile
        var INSTANCE: UserPreferencesDatabase? = null
    }
}
