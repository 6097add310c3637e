/*
 * Contract for the on-device store of contact suppliers and a single emergency number string, read
 * as Singles and written as Completables.
 */
package com.ixsatix.travel.enterprise.repository.contact

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel

interface ContactLocalDataStore {

    fun getContactSuppliers(): Single<List<ContactSupplierEnterpriseModel>>

    fun getEmergencyNumber(): Single<String>

    fun saveContactSuppliers(contactSuppliers: List<ContactSupplierEnterpriseModel>): Completable

    fun saveEmergencyNumber(emergencyNumber: String): Completable

}
