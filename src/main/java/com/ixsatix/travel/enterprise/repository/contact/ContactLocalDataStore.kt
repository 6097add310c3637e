package com.ixsatix.travel.enterprise.repository.contact

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel

/**
 * Local counterpart of ContactRemoteDataStore. It also holds the emergency number, which the
 * remote interface does not offer.
 */
interface ContactLocalDataStore {

    fun getContactSuppliers(): y_2<List<ContactSupplierEnterpriseModel>>

    fun getEmergencyNumber(): y_2<String>

    fun saveContactSuppliers(contactSuppliers: List<ContactSupplierEnterpriseModel>): b_2

    fun saveEmergencyNumber(emergencyNumber: String): b_2

}
