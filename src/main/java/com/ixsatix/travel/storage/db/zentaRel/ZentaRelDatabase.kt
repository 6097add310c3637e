/*
 * Room database for StoredZentaRel rows at schema version 2, accessed through the generated
 * ZentaRelDao.
 */
package com.ixsatix.travel.storage.db.zentaRel

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredZentaRel
import app.db.ZentaRelDao

@Database(
    entities = [StoredZentaRel::class],
    version = 2,
    exportSchema = false
)
abstract class ZentaRelDatabase : RoomDatabase() {

    abstract fun zentaRelDao(): ZentaRelDao

    companion object {
        /**
         * Volatile holder that this class leaves null.
         */
        @Volatile
        var INSTANCE: ZentaRelDatabase? = null
    }
}
