package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "homeLocationSuggestion")
data class StoredHomeLocationSuggestion(
    @ColumnInfo(name = "json") val json: String
) {
    /**
     * Stored in the column homeLocationId; 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "homeLocationId")
    var id = 0
}
