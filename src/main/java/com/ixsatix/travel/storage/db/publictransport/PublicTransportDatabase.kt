/*
 * Room database for StoredPublicTransport rows at schema version 1, with no shared-instance
 * holder.
 */
package com.ixsatix.travel.storage.db.publictransport

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredPublicTransport
import app.db.PublicTransportDao

@Database(
    entities = [StoredPublicTransport::class],
    version = 1,
    exportSchema = false)
abstract class PublicTransportDatabase : RoomDatabase() {

    /**
     * The nullable return type forces callers to null-check the DAO.
     */
    abstract fun publicTransportDao(): PublicTransportDao?
}
