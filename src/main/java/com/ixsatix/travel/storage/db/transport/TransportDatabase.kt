/*
 * Room database keeping StoredTransportPreference rows at schema version 2 through a nullable
 * PreferencesDao accessor.
 */
package com.ixsatix.travel.storage.db.transport

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredTransportPreference
import app.db.PreferencesDao

@Database(
    entities = [StoredTransportPreference::class],
    version = 2,
    exportSchema = false
)
abstract class TransportDatabase : RoomDatabase() {
    abstract fun transportDao(): PreferencesDao?

    companion object {
        // Volatile so every thread sees the latest instance written; it starts null.
        @Volatile
        var INSTANCE: TransportDatabase? = null
    }
}
