/*
 * Room row of message JSON keyed by id; visibleFromTimestamp and a nullable notificationReference
 * sit in their own columns beside it.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "messages", primaryKeys = ["id"])
data class StoredMessage(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "notificationReference") val notificationReference: String?,
    @ColumnInfo(name = "visibleFromTimestamp") val visibleFromTimestamp: Long,
    @ColumnInfo(name = "json") val json: String
)
