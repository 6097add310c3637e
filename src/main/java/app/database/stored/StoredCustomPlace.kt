/*
 * Room row of place JSON keyed by id, with filterId kept as its own column beside the JSON.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "places", primaryKeys = ["id"])
data class StoredCustomPlace(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "filterId") val filterId: String,
    @ColumnInfo(name = "json") val json: String
)
