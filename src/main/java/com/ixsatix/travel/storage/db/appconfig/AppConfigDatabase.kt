/*
 * Room database storing StoredAppConfig rows at schema version 1, read and written through the
 * generated AppConfigDao.
 */
package com.ixsatix.travel.storage.db.appconfig

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredAppConfig
import app.db.AppConfigDao

@Database(
    entities = [StoredAppConfig::class],
    version = 1,
    exportSchema = false)
abstract class AppConfigDatabase : RoomDatabase() {

    abstract fun appConfigDao(): AppConfigDao

    companion object {
        /**
         * Volatile holder that this class leaves null.
         */
        @Volatile
        var INSTANCE: AppConfigDatabase? = null
    }
}
