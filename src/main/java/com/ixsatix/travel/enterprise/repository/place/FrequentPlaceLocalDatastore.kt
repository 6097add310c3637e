/*
 * Declares local storage for frequent places: read one or all, insert, increment by id, and clear.
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel

interface FrequentPlaceLocalDatastore {
    /**
     * A Single cannot emit null, so an unknown placeId cannot produce a null result here.
     */
    fun getFrequentPlace(placeId: String): Single<FrequentPlaceEnterpriseModel>

    fun getFrequentPlaces(): Single<List<FrequentPlaceEnterpriseModel>>

    fun insert(frequentPlace: FrequentPlaceEnterpriseModel): Completable

    fun incrementPlace(placeId: String): Completable

    fun clear(): Completable
}
