/*
 * Repository contract for frequent places with the datastore's read, insert and increment
 * operations, but without its clear().
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel

interface FrequentPlaceRepository {
    fun getFrequentPlace(placeId: String): Single<FrequentPlaceEnterpriseModel>

    fun getFrequentPlaces(): Single<List<FrequentPlaceEnterpriseModel>>

    fun insert(frequentPlace: FrequentPlaceEnterpriseModel): Completable

    fun incrementPlace(placeId: String): Completable
}
