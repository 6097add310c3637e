/*
 * Room access to versioned app configuration rows through RxJava: the insert runs as a
 * Completable, and each lookup emits a list holding at most one row, which is empty when nothing
 * matches.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import app.database.stored.StoredAppConfig

@Dao
abstract class AppConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(appConfig: StoredAppConfig): Completable

    /**
     * Descending order with LIMIT 1 keeps only the highest version; for example, stored versions
     * 1, 3 and 2 yield the row with 3.
     */
    @Query("SELECT * FROM appconfig ORDER BY version DESC LIMIT 1")
    abstract fun findLatest(): Single<List<StoredAppConfig>>

    @Query("SELECT * FROM appconfig WHERE version = :version LIMIT 1")
    abstract fun findByVersion(version: Int): Single<List<StoredAppConfig>>

}
