/*
 * Room database with one StoredContactSupplier table at schema version 1; Room generates the
 * ContactSupplierDao implementation.
 */
package com.ixsatix.travel.storage.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredContactSupplier
import app.db.ContactSupplierDao

@Database(
    entities = [StoredContactSupplier::class],
    version = 1,
    exportSchema = false
)
abstract class GenericDatabase : RoomDatabase() {

    abstract fun genericDao(): ContactSupplierDao

    companion object {
        @Volatile
        var INSTANCE: GenericDatabase? = null
    }
}
