/*
 * Room access to the contactsuppliers table through RxJava types: the read emits the whole table
 * once as a Single, while the bulk upsert and the wipe run when the returned Completable is
 * subscribed.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import app.database.stored.StoredContactSupplier

@Dao
abstract class ContactSupplierDao {
    @Query("SELECT * FROM contactsuppliers")
    abstract fun getAll(): Single<List<StoredContactSupplier>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(models: List<StoredContactSupplier>): Completable

    @Query("DELETE FROM contactsuppliers")
    abstract fun deleteAll(): Completable
}
