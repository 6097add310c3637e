/*
 * Room database for StoredSurvey rows at schema version 2, whose json column SurveyMapper fills
 * with ciphertext.
 */
package com.ixsatix.travel.storage.db.survey

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredSurvey
import app.db.SurveyDao

@Database(
    entities = [StoredSurvey::class],
    version = 2,
    exportSchema = false
)
abstract class SurveyDatabase : RoomDatabase() {
    abstract fun surveyDao(): SurveyDao?

    companion object {
        // Volatile holder that this class leaves null.
        @Volatile
        var INSTANCE: SurveyDatabase? = null
    }
}
