/*
 * Maps one row of the minovo table, holding a JSON payload plus trip and day columns beside it.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * This is a composite key, so the same id may recur under different timeline items.
 */
@Entity(tableName = "minovo", primaryKeys = ["timelineItemId", "id"])
data class StoredActionable(
    @ColumnInfo(name = "timelineItemId") val timelineItemId: String,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "tripItemId") val tripItemId: String,
    @ColumnInfo(name = "dayId") val dayId: Int,
    @ColumnInfo(name = "dayIndex") val dayIndex: Int,
    @ColumnInfo(name = "json") val json: String
)
