/*
 * Declares the Google place calls: details by id and fields, a nearby search, a nearby id lookup
 * and photo URLs, each returned as a Single.
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestDetailsFieldEnterpriseModel

interface GooglePlacesRemoteDatastore {

    fun getPlaceDetails(id: String, fields: List<PlaceRequestDetailsFieldEnterpriseModel>) : Single<PlaceEnterpriseModel>

    /**
     * radius is a Double here; the Cylafen path in PlaceRepositoryImpl truncates it to Int.
     */
    fun getPlaceNearby(coordinate: CoordinateEnterpriseModel, radius: Double, type: PlaceEnterpriseType, keyword: String?) : Single<List<PlacePointEnterpriseModel>>

    /**
     * Unlike getPlaceNearby, keyword is required here and name is nullable, and the result is one
     * id string rather than a list.
     */
    fun getPlaceIdNearby(coordinate: CoordinateEnterpriseModel, radius: Double, name: String?, keyword: String) : Single<String>

    fun getPhotoUrls(placeId: String) : Single<List<String>>
}
