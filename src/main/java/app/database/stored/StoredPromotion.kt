/*
 * Room row of promotion JSON keyed by templateId and contentId together, so either one may repeat
 * alone.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "promotion", primaryKeys = ["templateId", "contentId"])
data class StoredPromotion(
    @ColumnInfo(name = "templateId") val templateId: String,
    @ColumnInfo(name = "contentId") val contentId: String,
    @ColumnInfo(name = "json") val json: String
)
