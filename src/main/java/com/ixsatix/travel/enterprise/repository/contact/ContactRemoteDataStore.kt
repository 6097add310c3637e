/*
 * Contract for fetching the contact supplier list remotely, wrapped in an RxJava Single.
 */
package com.ixsatix.travel.enterprise.repository.contact

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel

interface ContactRemoteDataStore {
    fun getContactSuppliers(): Single<List<ContactSupplierEnterpriseModel>>
}
