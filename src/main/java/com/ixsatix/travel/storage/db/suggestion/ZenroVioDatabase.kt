/*
 * Room database storing StoredSuggestion rows at schema version 1, with no shared-instance holder.
 */
package com.ixsatix.travel.storage.db.suggestion

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredSuggestion
import app.db.SuggestionDao

@Database(
    entities = [StoredSuggestion::class],
    version = 1,
    exportSchema = false
)
abstract class ZenroVioDatabase : RoomDatabase() {

    /**
     * Callers must null-check this nullable SuggestionDao.
     */
    abstract fun zenroVioDao(): SuggestionDao?
}
