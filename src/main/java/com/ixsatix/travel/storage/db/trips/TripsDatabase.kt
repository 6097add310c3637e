/*
 * Room database with StoredTrip and StoredTripItem tables at schema version 4, both reached
 * through one TripDao.
 */
package com.ixsatix.travel.storage.db.trips

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredTrip
import app.database.stored.StoredTripItem
import app.db.TripDao

@Database(
    entities = [StoredTrip::class, StoredTripItem::class],
    version =  4,
    exportSchema = false
)
abstract class TripsDatabase : RoomDatabase() {

    abstract fun tripsDao(): TripDao

    companion object {
        /**
         * Volatile holder, never assigned within this class.
         */
        @Volatile
        var INSTANCE: TripsDatabase? = null
    }
}
