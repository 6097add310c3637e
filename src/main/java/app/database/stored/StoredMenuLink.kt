/*
 * Room row of link JSON keyed by label, so labels must be unique.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "menulink", primaryKeys = ["label"])
data class StoredMenuLink(
    @ColumnInfo(name = "label") val label: String,
    @ColumnInfo(name = "json") val json: String
)
