/*
 * Room entity storing recent location searches as JSON, one row per location type id.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "recentlocationsearches", primaryKeys = ["locationTypeId"])
data class StoredRecentLocationSearch(@ColumnInfo(name = "locationTypeId") val locationTypeId: Int,
                                      @ColumnInfo(name = "json") val json: String)
