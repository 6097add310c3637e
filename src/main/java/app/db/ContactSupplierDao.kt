package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bp.b_2
import bp.y_2
import app.database.stored.StoredContactSupplier

@Dao
abstract class ContactSupplierDao {
    @Query("SELECT * FROM contactsuppliers")
    abstract fun getAll(): y_2<List<StoredContactSupplier>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(models: List<StoredContactSupplier>): b_2

    /**
     * Clears every row. It is not in a transaction with insertAll, so a full replace takes two
     * separate steps.
     */
    @Query("DELETE FROM contactsuppliers")
    abstract fun deleteAll(): b_2
}
