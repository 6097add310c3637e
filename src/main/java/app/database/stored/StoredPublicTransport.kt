/*
 * Room entity caching a public transport result between two named points, with its timestamp,
 * currency code and raw JSON.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is only the four coordinates, so name, currency and time never tell rows apart; there is
 * one row per coordinate pair.
 */
@Entity(tableName = "publictransport", primaryKeys = ["fromLatitude", "fromLongitude", "toLatitude", "toLongitude"])
data class StoredPublicTransport(
        @ColumnInfo(name = "timestamp") val timestamp: Long,
        @ColumnInfo(name = "fromName") val fromName: String,
        @ColumnInfo(name = "fromLatitude") val fromLatitude: Double,
        @ColumnInfo(name = "fromLongitude") val fromLongitude: Double,
        @ColumnInfo(name = "toName") val toName: String,
        @ColumnInfo(name = "toLatitude") val toLatitude: Double,
        @ColumnInfo(name = "toLongitude") val toLongitude: Double,
        @ColumnInfo(name = "currencyCode") val currencyCode: String,
        @ColumnInfo(name = "json") val json: String
)
