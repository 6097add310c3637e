/*
 * Keeps the emergency number in preferences and the contact suppliers in the generic database,
 * converting suppliers in both directions with the supplier mapper.
 */
package app.local

import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.storage.db.GenericDatabase
import com.ixsatix.travel.storage.mapper.ContactSupplierMapper
import javax.inject.Inject

class ContactLocalStore @Inject constructor(val mapper: ContactSupplierMapper, val database: GenericDatabase, private val preferences: PreferencesHelper) : ContactLocalDataStore {

    override fun saveEmergencyNumber(number: String): io.reactivex.Completable {
        return io.reactivex.Completable.fromAction {
            preferences.emergencyNumber = number
        }
    }

    override fun getEmergencyNumber(): io.reactivex.Single<String> {
        // The preference is read when this Single is built, not when it is subscribed.
        return io.reactivex.Single.just(preferences.emergencyNumber)
    }

    override fun getContactSuppliers(): io.reactivex.Single<List<ContactSupplierEnterpriseModel>> {
        return database.genericDao().getAll()
            .map { storedSuppliers -> storedSuppliers.mapNotNull { mapper.toEnterpriseModel(it) } }
    }

    override fun saveContactSuppliers(suppliers: List<ContactSupplierEnterpriseModel>): io.reactivex.Completable {
        val storedSuppliers = suppliers.map { mapper.toStorageModel(it) }

        val completable = database.genericDao().deleteAll()
        val insertion = database.genericDao().insertAll(storedSuppliers)
        // Saving replaces the whole table. The insertion is subscribed only after deleteAll
        // completes, so a failed delete means nothing is inserted.
        return completable.andThen(insertion)
    }
}
