package com.ixsatix.travel.enterprise.repository.minovo

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel

interface TripItemMinovoLocalDatastore {

    fun clear(): Completable

    fun getAll(): Single<List<ActionableEnterpriseModel>>

    /**
     * All three keys must match, as in the DAO query; the visibility window is not checked here.
     */
    fun getBy(tripItemId: String, dayId: Int, dayIndex: Int): Single<List<ActionableEnterpriseModel>>

    fun save(minovo: List<ActionableEnterpriseModel>): Completable
}
