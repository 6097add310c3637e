/*
 * Room entity storing a trip item as JSON, with lookup columns for its trip, item, timeline item,
 * time, type and day.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The Kotlin property id maps to column uid, which is the key; tripId may be null.
 */
@Entity(tableName = "tripItems", primaryKeys = ["uid"])
data class StoredTripItem(
        @ColumnInfo(name = "uid") val id: String,
        @ColumnInfo(name = "tripId") val tripId: String?,
        @ColumnInfo(name = "itemId") val itemId: String,
        @ColumnInfo(name = "timelineItemId") val timelineItemId: String,
        @ColumnInfo(name = "timestamp") val timestamp: Long,
        @ColumnInfo(name = "type") val type: String,
        @ColumnInfo(name = "dayId") val dayId: Int,
        @ColumnInfo(name = "json") val json: String)
