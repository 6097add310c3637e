/*
 * Room database with StoredPromotion and StoredQuadeLin tables at schema version 2, both served by
 * the LocationDao returned from promotionDao.
 */
package com.ixsatix.travel.storage.db.promotion

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredPromotion
import app.database.stored.StoredQuadeLin
import app.db.LocationDao

@Database(
    entities = [StoredPromotion::class, StoredQuadeLin::class],
    version =  2,
    exportSchema = false
)
abstract class PromotionDatabase : RoomDatabase() {
    abstract fun promotionDao(): LocationDao

    companion object {
        /**
         * Volatile holder, never set in this class.
         */
        @Volatile
        var INSTANCE: PromotionDatabase? = null
    }
}
