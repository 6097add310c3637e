/*
 * Room row pairing an integer id key with a raw JSON string in contactsuppliers.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "contactsuppliers", primaryKeys = ["id"])
data class StoredContactSupplier(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "json") val json: String
)
