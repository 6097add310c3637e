/*
 * Room database for StoredUser rows at schema version 1, accessed through a nullable UserDao
 * accessor.
 */
package com.ixsatix.travel.storage.db.user

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredUser
import app.db.UserDao

@Database(
    entities = [StoredUser::class],
    version = 1,
    exportSchema = false
)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao?

    companion object {
        // Volatile holder that starts null.
        @Volatile
        var INSTANCE: UserDatabase? = null
    }
}
