/*
 * Room row of JSON in the location table, keyed by the locationId string.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "location", primaryKeys = ["locationId"])
data class StoredQuadeLin(
    @ColumnInfo(name = "locationId") val locationId: String,
    @ColumnInfo(name = "json") val json: String
)
