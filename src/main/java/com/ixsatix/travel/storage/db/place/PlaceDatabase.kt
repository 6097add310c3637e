/*
 * Room database for StoredFrequentPlace rows at schema version 2, with no shared-instance holder.
 */
package com.ixsatix.travel.storage.db.place

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredFrequentPlace
import app.db.PlaceDao

@Database(
    entities = [StoredFrequentPlace::class],
    version = 2,
    exportSchema = false
)
abstract class PlaceDatabase : RoomDatabase() {
    /**
     * Room generates this PlaceDao implementation.
     */
    abstract fun placeDao(): PlaceDao
}
