/*
 * Room row storing config JSON per version; the Kotlin property updatedAt is saved in the column
 * last_updated.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "appconfig", primaryKeys = ["version"])
data class StoredAppConfig(
    @ColumnInfo(name = "version") val version: Int,
    @ColumnInfo(name = "last_updated") val updatedAt: Long,
    @ColumnInfo(name = "json") val json: String
)
