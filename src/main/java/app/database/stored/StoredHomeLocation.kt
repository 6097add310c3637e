/*
 * Room row holding home location JSON.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "homeLocation")
data class StoredHomeLocation(
    @ColumnInfo(name = "json") val json: String
) {
    /**
     * The value 0 means unset, so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
