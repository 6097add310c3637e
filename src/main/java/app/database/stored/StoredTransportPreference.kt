/*
 * Room entity storing transport preferences as JSON, one row per region string.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "preferences", primaryKeys = ["region"])
data class StoredTransportPreference(@ColumnInfo(name = "region") val region: String,
                                     @ColumnInfo(name = "json") val json: String)
