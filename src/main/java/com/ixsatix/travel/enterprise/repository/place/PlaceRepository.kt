/*
 * Declares the one place contract that callers use for Google, Cylafen and custom places;
 * PlaceRepositoryImpl routes each method to exactly one of four datastores and never merges their
 * results.
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestDetailsFieldEnterpriseModel

import java.util.Optional

/**
 * Combines Google, Cylafen and custom place sources. Methods named Latest fetch remotely; LastKnow
 * methods read the local cache.
 */
interface PlaceRepository {

    /**
     * fields is passed unchanged to GooglePlacesRemoteDatastore.getPlaceDetails along with the id.
     */
    fun getGooglePlaceDetails(id: String, fields: List<PlaceRequestDetailsFieldEnterpriseModel>): Single<PlaceEnterpriseModel>

    /**
     * Returns PlacePointEnterpriseModel items, whereas getCylafenPlacesNearby returns full
     * PlaceEnterpriseModel items for the same kind of arguments.
     */
    fun getGooglePlaceNearby(coordinate: CoordinateEnterpriseModel, radius: Double, type: PlaceEnterpriseType, keyword: String?): Single<List<PlacePointEnterpriseModel>>

    fun getGooglePlaceIdNearby(coordinate: CoordinateEnterpriseModel, radius: Double, name: String?, keyword: String) : Single<String>

    fun getGooglePlacePhotoUrls(placeId: String) : Single<List<String>>

    /**
     * The type is sent along with the id, so a Cylafen details lookup needs both values.
     */
    fun getCylafenPlaceDetails(id: String, type: PlaceEnterpriseType): Single<PlaceEnterpriseModel>

    /**
     * radius is truncated to an Int before reaching Cylafen, so 150.9 becomes 150.
     */
    fun getCylafenPlacesNearby(coordinate: CoordinateEnterpriseModel,
                               radius: Double,
                               type: PlaceEnterpriseType,
                               keyword: String?): Single<List<PlaceEnterpriseModel>>

    /**
     * Its element type matches the parameter of saveCustomFilters, so a list fetched remotely can
     * be stored in the local cache as is.
     */
    fun getLatestCustomFilters(): Single<List<PlaceEnterpriseType.CustomFilter>>

    fun getLatestCustomBy(filter: PlaceEnterpriseType.CustomFilter,
                          northEast: CoordinateEnterpriseModel,
                          southWest: CoordinateEnterpriseModel): Single<List<PlaceEnterpriseModel>>

    fun getLastKnowCustomFilters() : Single<List<PlaceEnterpriseType.CustomFilter>>

    fun saveCustomFilters(filters: List<PlaceEnterpriseType.CustomFilter>): Completable

    /**
     * Wrapped in Optional so an id absent from the local cache can be reported without emitting
     * null.
     */
    fun getLastKnowCustomPlaceById(id: String) : Single<Optional<PlaceEnterpriseModel>>

    /**
     * Served from the local datastore only; no remote fetch happens.
     */
    fun getLastKnowPlacesByFilter(
            filter: PlaceEnterpriseType.CustomFilter): Single<List<PlaceEnterpriseModel>>

    /**
     * Like saveCustomFilters, this writes only to the local datastore; neither save method touches
     * a remote source.
     */
    fun saveCustomPlaces(filter: PlaceEnterpriseType.CustomFilter,
                         places: List<PlaceEnterpriseModel>): Completable
}
