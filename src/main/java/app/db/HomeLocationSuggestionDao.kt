package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bp.b_2
import bp.h_2
import app.database.stored.StoredHomeLocationSuggestion

@Dao
abstract class HomeLocationSuggestionDao {

    /**
     * Reads the same table as HomeLocationDao.getHomeLocationSuggestion.
     */
    @Query("SELECT * FROM homeLocationSuggestion")
    abstract fun getAll(): h_2<List<StoredHomeLocationSuggestion>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(models: List<StoredHomeLocationSuggestion>): b_2

    /**
     * Clears the same rows as HomeLocationDao.deleteHomeLocationSuggestion.
     */
    @Query("DELETE FROM homeLocationSuggestion")
    abstract fun deleteAll(): b_2
}
