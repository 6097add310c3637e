/*
 * Room database keeping StoredCurrencyRate rows at schema version 1; it has no shared-instance
 * holder.
 */
package com.ixsatix.travel.storage.db.currency

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredCurrencyRate
import app.db.CurrencyDao

@Database(
    entities = [StoredCurrencyRate::class],
    version = 1,
    exportSchema = false)
abstract class CurrencyDatabase : RoomDatabase() {
    /**
     * Declared nullable, so callers must null-check the DAO.
     */
    abstract fun currencyDao(): CurrencyDao?
}
