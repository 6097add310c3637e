package com.ixsatix.travel.enterprise.repository.minovo

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel

import org.joda.time.DateTime

interface TripItemMinovoRepository {

    /**
     * Returns only the stored minovo of one trip item day slot whose visibility window contains
     * date.
     */
    fun filterVisibleBy(date: DateTime, tripItemId: String, dayId: Int, dayIndex: Int): Single<List<ActionableEnterpriseModel>>

    fun getLastKnown(): Single<List<ActionableEnterpriseModel>>

    /**
     * Fetches the remote minovo and replaces the stored ones with them before emitting them.
     */
    fun getLatest(): Single<List<ActionableEnterpriseModel>>
}
