package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bp.b_2
import bp.y_2
import app.database.stored.StoredAppConfig

@Dao
abstract class AppConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(appConfig: StoredAppConfig): b_2

    /**
     * Highest version first. The list holds at most one row and is empty when the table is.
     */
    @Query("SELECT * FROM appconfig ORDER BY version DESC LIMIT 1")
    abstract fun findLatest(): y_2<List<StoredAppConfig>>

    @Query("SELECT * FROM appconfig WHERE version = :version LIMIT 1")
    abstract fun findByVersion(version: Int): y_2<List<StoredAppConfig>>

}
