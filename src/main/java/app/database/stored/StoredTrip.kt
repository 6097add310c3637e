/*
 * Room entity storing a trip as JSON, keyed by id.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Start and end timestamps are separate columns beside the JSON, so SQL filters and ordering can
 * use them.
 */
@Entity(tableName = "trips", primaryKeys = ["id"])
data class StoredTrip(@ColumnInfo(name = "id") val id: String,
                      @ColumnInfo(name = "startDateTimestamp") val startDateTimestamp: Long,
                      @ColumnInfo(name = "endDateTimestamp") val endDateTimestamp: Long,
                      @ColumnInfo(name = "json") val json: String)
