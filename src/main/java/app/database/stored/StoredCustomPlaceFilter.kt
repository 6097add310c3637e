/*
 * Room row of filter JSON keyed by its string id in the filters table.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "filters", primaryKeys = ["id"])
data class StoredCustomPlaceFilter(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "json") val json: String
)
