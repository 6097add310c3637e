/*
 * Declares the local cache for custom place filters and for places saved per filter;
 * saveCustomPlaces ties a place list to one filter, and getCustomPlacesByFilter reads places by
 * filter.
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType

import java.util.Optional

interface CustomPlacesLocalDataStore {

    fun getCustomFilters(): Single<List<PlaceEnterpriseType.CustomFilter>>

    fun saveCustomFilters(filters: List<PlaceEnterpriseType.CustomFilter>): Completable

    /**
     * Optional lets a missing id come back as an empty value, since an RxJava Single cannot emit
     * null.
     */
    fun getCustomPlaceById(id: String): Single<Optional<PlaceEnterpriseModel>>

    fun getCustomPlacesByFilter(filter: PlaceEnterpriseType.CustomFilter): Single<List<PlaceEnterpriseModel>>

    fun saveCustomPlaces(filter: PlaceEnterpriseType.CustomFilter,
                         places: List<PlaceEnterpriseModel>): Completable
}
