package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bp.b_2
import bp.h_2
import app.database.stored.StoredUserPreferences

@Dao
abstract class UserPreferencesDao {

    /**
     * Returns every stored row as one list.
     */
    @Query("SELECT * FROM userPreferences")
    abstract fun getAll(): h_2<List<StoredUserPreferences>>

    /**
     * Replaces the existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(storedUserPreferences: StoredUserPreferences): b_2

    @Query("DELETE FROM userPreferences")
    abstract fun deleteAll(): b_2

}
