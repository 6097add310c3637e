package app.db

import androidx.room.Dao
import androidx.room.Query
import bp.b_2
import bp.h_2
import app.database.stored.StoredHomeLocation
import app.database.stored.StoredHomeLocationSuggestion

/**
 * Read and delete only. The suggestion methods use the same table as HomeLocationSuggestionDao.
 */
@Dao
abstract class HomeLocationDao {

    @Query("SELECT * FROM homeLocation")
    abstract fun getHomeLocation(): h_2<List<StoredHomeLocation>>

    @Query("SELECT * FROM homeLocationSuggestion")
    abstract fun getHomeLocationSuggestion(): h_2<List<StoredHomeLocationSuggestion>>

    @Query("DELETE FROM homeLocation")
    abstract fun deleteHomeLocation(): b_2

    @Query("DELETE FROM homeLocationSuggestion")
    abstract fun deleteHomeLocationSuggestion(): b_2
}
