/*
 * Room row storing rate JSON keyed by base, so there is one row per base value.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "currency", primaryKeys = ["base"])
data class StoredCurrencyRate(
    @ColumnInfo(name = "base") val base: String,
    @ColumnInfo(name = "json") val json: String
)
