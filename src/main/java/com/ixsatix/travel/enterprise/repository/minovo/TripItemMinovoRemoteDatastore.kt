package com.ixsatix.travel.enterprise.repository.minovo

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel

/**
 * There is no save or clear here, so persisting remote minovo goes through the local store.
 */
interface TripItemMinovoRemoteDatastore {

    fun getAll(): Single<List<ActionableEnterpriseModel>>
}
