/*
 * Room row for the place table with plain text columns instead of JSON, keyed by placeId.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * subTitle and frequency may be null; the other columns may not.
 */
@Entity(tableName = "place")
data class StoredFrequentPlace(
    @PrimaryKey @ColumnInfo(name = "placeId") val placeId: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "subTitle") val subTitle: String?,
    @ColumnInfo(name = "frequency") val frequency: Int?
)
