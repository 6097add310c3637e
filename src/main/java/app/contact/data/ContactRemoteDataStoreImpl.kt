package app.contact.data

import app.injection3.ContactSupplierMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class ContactRemoteDataStoreImpl @Inject constructor(
        private val roadmapService: RoadmapService,
        val localStore: ContactLocalDataStore,
        private val contactMapper: ContactSupplierMapper)
    : ContactRemoteDataStore {

    /**
     * The first lambda maps each remote contact through contactMapper; the second passes the
     * contact suppliers it receives on success to the local store.
     */
    override fun getContactSuppliers(): Single<List<ContactSupplierEnterpriseModel>> {
        return roadmapService.getContacts()
                .map { contactMapper.map(it) ?: emptyList() }
                .doOnSuccess { contactSuppliers ->
                    localStore.saveContactSuppliers(contactSuppliers)
                }
    }
}
