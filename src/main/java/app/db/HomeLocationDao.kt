/*
 * Room access to the home location and its suggestions as Flowables that emit again whenever the
 * table they read changes, plus Completable deletes; the suggestion queries use the same
 * homeLocationSuggestion table as HomeLocationSuggestionDao.
 */
package app.db

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import app.database.stored.StoredHomeLocation
import app.database.stored.StoredHomeLocationSuggestion

@Dao
abstract class HomeLocationDao {

    @Query("SELECT * FROM homeLocation")
    abstract fun getHomeLocation(): Flowable<List<StoredHomeLocation>>

    @Query("SELECT * FROM homeLocationSuggestion")
    abstract fun getHomeLocationSuggestion(): Flowable<List<StoredHomeLocationSuggestion>>

    @Query("DELETE FROM homeLocation")
    abstract fun deleteHomeLocation(): Completable

    @Query("DELETE FROM homeLocationSuggestion")
    abstract fun deleteHomeLocationSuggestion(): Completable
}
