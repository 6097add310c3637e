/*
 * Room database storing StoredActionable rows, whose json column ActionableMapper fills with
 * ciphertext; the schema is at version 5.
 */
package com.ixsatix.travel.storage.db.minovo

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredActionable
import app.db.ActionableDao

@Database(
    entities = [StoredActionable::class],
    version = 5,
    exportSchema = false
)
abstract class ActionableDatabase : RoomDatabase() {

    abstract fun actionableDao(): ActionableDao

    companion object {
        /**
         * Volatile holder that this class leaves null.
         */
        @Volatile
        var INSTANCE: ActionableDatabase? = null
    }
}
