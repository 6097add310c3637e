package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredSurvey

@Dao
abstract class SurveyDao {
    /**
     * Existing rows with the same primary key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(models: List<StoredSurvey>)

    @Query("SELECT * FROM survey")
    abstract fun getAll(): List<StoredSurvey>

    /**
     * Both ids must match. Null when none match, and only one row is returned when several do.
     */
    @Query("SELECT * FROM survey WHERE surveyId = :surveyId AND tripItemId = :tripItemId LIMIT 1")
    abstract fun findBySurveyAndTripItem(
        surveyId: String,
        tripItemId: String
    ): StoredSurvey?

    @Query("SELECT * FROM survey WHERE surveyId = :surveyId LIMIT 1")
    abstract fun findBySurveyId(surveyId: String): StoredSurvey?

    @Query("DELETE FROM survey")
    abstract fun deleteAll()

    /**
     * The answer of a survey is given for a trip item, and SurveyMapper stores a survey without
     * one with an empty tripItemId; those rows are the ones removed.
     */
    @Query("DELETE FROM survey WHERE tripItemId = ''")
    abstract fun deleteAllWhereAnswerIdIsNull()
}
