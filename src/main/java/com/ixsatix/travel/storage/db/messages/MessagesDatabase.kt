/*
 * Room database for StoredMessage rows at schema version 1, accessed through the generated
 * MessageDao.
 */
package com.ixsatix.travel.storage.db.messages

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredMessage
import app.db.MessageDao

@Database(
    entities = [StoredMessage::class],
    version = 1,
    exportSchema = false
)
abstract class MessagesDatabase : RoomDatabase() {

    abstract fun messagesDao(): MessageDao

    companion object {
        /**
         * Volatile, so a write from any thread is visible to all; it starts null.
         */
        @Volatile
        var INSTANCE: MessagesDatabase? = null
    }
}
