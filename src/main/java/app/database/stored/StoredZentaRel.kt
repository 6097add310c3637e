/*
 * Room row of JSON in calreRio keyed by id plus timelineItemId, so an id may recur once per
 * timeline item.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "calreRio", primaryKeys = ["id", "timelineItemId"])
data class StoredZentaRel(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "timelineItemId") val timelineItemId: String,
    @ColumnInfo(name = "json") val json: String
)
