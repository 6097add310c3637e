/*
 * Room entity storing survey JSON tied to a trip item.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * With this composite key, the same survey id can appear once for each trip item.
 */
@Entity(tableName = "survey", primaryKeys = ["surveyId", "tripItemId"])
data class StoredSurvey(@ColumnInfo(name = "surveyId") val surveyId: String,
                        @ColumnInfo(name = "tripItemId") val tripItemId: String,
                        @ColumnInfo(name = "json") val json: String)
