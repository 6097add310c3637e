/*
 * Repository contract joining live and cached transport options with per-region and global
 * transport preferences. getLatest streams fresh results, while save and getLastKnown write and
 * read the cached copy. The preference methods split into one remote lookup for the latest region
 * preference and local reads and writes for last-known ones.
 */
package com.ixsatix.travel.enterprise.repository.transport

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import java.util.Optional

interface PublicTransportOptionsRepository{

    /**
     * Returns an Observable rather than a Single because it can emit several lists, one per
     * queried source.
     */
    fun getLatest(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            enabledVehicleTypes: List<VehicleEnterpriseType>?
    ): Observable<List<PublicTransportEnterpriseModel>>

    fun getLastKnown(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            modeFilters: TransportOptionFiltersEnterpriseModel
    ): Single<List<PublicTransportEnterpriseModel>>

    fun save(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            transportOption: List<PublicTransportEnterpriseModel>
    ): Completable

    /**
     * Takes a nullable coordinate, and an empty Optional stands for no preference.
     */
    fun getLatestPreferences(fromCoordinate: CoordinateEnterpriseModel?): Single<Optional<TransportRegionPreferenceEnterpriseModel>>

    /**
     * Looks up a stored preference by region string rather than by coordinate.
     */
    fun getLastKnownPreferences(region: String): Single<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun getLastKnownGlobalPreferences(): Single<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun saveTransportPreference(transportPreference: TransportRegionPreferenceEnterpriseModel): Completable

    /**
     * The global preference is saved as a plain list of filters, kept apart from the per-region
     * preference model.
     */
    fun saveTransportGlobalPreference(transportPreferences: List<TransportOptionFilterEnterpriseModel>): Completable
}
