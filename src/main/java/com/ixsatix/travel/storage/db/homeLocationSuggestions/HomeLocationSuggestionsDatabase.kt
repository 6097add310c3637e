/*
 * Room database holding StoredHomeLocationSuggestion rows at version 1; ProfileDatabase also
 * declares this entity in its own schema.
 */
package com.ixsatix.travel.storage.db.homeLocationSuggestions

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredHomeLocationSuggestion
import app.db.HomeLocationSuggestionDao

@Database(
    entities = [StoredHomeLocationSuggestion::class],
    version = 1,
    exportSchema = false
)
abstract class HomeLocationSuggestionsDatabase : RoomDatabase() {
    abstract fun homeLocationSuggestionsDao(): HomeLocationSuggestionDao

    companion object {
        /**
         * Volatile so an instance stored by one thread is seen by the others; nothing here assigns
         * it.
         */
        @Volatile
        var INSTANCE: HomeLocationSuggestionsDatabase? = null
    }
}
