/*
 * Room database keeping StoredMenuLink rows at schema version 1, accessed through the generated
 * MenuLinkDao.
 */
package com.ixsatix.travel.storage.db.menulinks

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.stored.StoredMenuLink
import app.db.MenuLinkDao

@Database(
    entities = [StoredMenuLink::class],
    version = 1,
    exportSchema = false
)
abstract class MenuLinkDatabase : RoomDatabase() {

    abstract fun menuLinkDao(): MenuLinkDao

    companion object {
        /**
         * Volatile holder, never assigned within this class.
         */
        @Volatile
        var INSTANCE: MenuLinkDatabase? = null
    }
}
