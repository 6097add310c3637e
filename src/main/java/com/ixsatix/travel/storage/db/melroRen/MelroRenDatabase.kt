/*
 * Room database for StoredMelroRenModel rows at version 1, served by ShowcaseDao through the
 * melroRenDao accessor.
 */
package com.ixsatix.travel.storage.db.melroRen

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import converters.MarkerIconFactory
import app.database.stored.StoredMelroRenModel
import app.db.ShowcaseDao

@Database(
    entities = [StoredMelroRenModel::class],
    version = 1,
    exportSchema = false
)
/**
 * Room applies MarkerIconFactory's converter methods across this database's entities and DAOs, for
 * field types SQLite cannot store directly.
 */
@TypeConverters(MarkerIconFactory::class)
abstract class MelroRenDatabase : RoomDatabase() {

    abstract fun melroRenDao(): ShowcaseDao

    companion object {
        @Volatile
        var INSTANCE: MelroRenDatabase? = null
    }
}
