/*
 * Room entity storing a suggestion as JSON alongside its type string.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by id alone, so type never distinguishes rows.
 */
@Entity(tableName = "suggestions")
data class StoredSuggestion(@PrimaryKey @ColumnInfo(name = "id") val id: String,
                            @ColumnInfo(name = "type") val type: String,
                            @ColumnInfo(name = "json") val json: String)
