/*
 * Room entity storing the user as JSON with a last-updated time.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by version, one row per value; property updatedAt maps to column last_updated.
 */
@Entity(tableName = "user", primaryKeys = ["version"])
data class StoredUser(@ColumnInfo(name = "version") val version: Int,
                      @ColumnInfo(name = "last_updated") val updatedAt: Long,
                      @ColumnInfo(name = "json") val json: String)
