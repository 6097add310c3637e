/*
 * Blocking Room access to transport preferences stored per region: findByRegion returns null when
 * the region has no row, and insert replaces any row with the same primary key.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredTransportPreference

@Dao
abstract class PreferencesDao {
    @Query("SELECT * FROM preferences WHERE region = :region")
    abstract fun findByRegion(region: String): StoredTransportPreference?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(storedPreferences: StoredTransportPreference)
}
