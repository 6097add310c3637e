/*
 * Combines remote transport-option sources into one live stream and hands caching and preference
 * storage to injected local and remote stores. getLatest builds one Single per chosen source and
 * merges them, so callers receive one list per source as each finishes. The other methods forward
 * their arguments to a single store unchanged. Nothing here writes remote results to the cache, so
 * save must be called separately before getLastKnown can return them.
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
import javax.inject.Inject

class PublicTransportOptionsRepositoryImpl @Inject constructor(
        private val rome2RioPublicTransportOptionsRemoteDatastore: Rome2RioPublicTransportOptionsRemoteDatastore,
        private val lyftPublicTransportOptionsRemoteDatastore: LyftPublicTransportOptionsRemoteDatastore,
        private val uberPublicTransportOptionsRemoteDatastore: UberPublicTransportOptionsRemoteDatastore,
        private val transportPreferenceRemoteDatastore: TransportPreferenceRemoteDatastore,
        private val transportLocalDataStore: TransportLocalDataStore,
        private val localDataStore: PublicTransportOptionsLocalDatastore
) : PublicTransportOptionsRepository {

    override fun getLatest(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            enabledVehicleTypes: List<VehicleEnterpriseType>?
    ): Observable<List<PublicTransportEnterpriseModel>> {
        // The rome2RioPublicTransportOptionsRemoteDatastore source is always added and is the only
        // one that receives the enabledVehicleTypes list itself; the other two are added
        // conditionally.
        val observables = mutableListOf<Single<List<PublicTransportEnterpriseModel>>>().apply {
            add(rome2RioPublicTransportOptionsRemoteDatastore.get(fromName, fromCoordinate, toName, toCoordinate, currencyCode, enabledVehicleTypes))
            // Added when the list is null or lacks LYFT: null gives three sources, [LYFT] leaves
            // this one out, and [LYFT, UBER] leaves only the first source.
            if (enabledVehicleTypes == null || !enabledVehicleTypes.contains(VehicleEnterpriseType.LYFT)) {
                add(lyftPublicTransportOptionsRemoteDatastore.get(fromName, fromCoordinate, toName, toCoordinate, currencyCode))
            }
            // Same test for UBER, checked independently of the LYFT test.
            if (enabledVehicleTypes == null || !enabledVehicleTypes.contains(VehicleEnterpriseType.UBER)) {
                add(uberPublicTransportOptionsRemoteDatastore.get(fromName, fromCoordinate, toName, toCoordinate, currencyCode))
            }
        }.map { it.toObservable() }.let { Observable.fromIterable(it) }
        // mergeDelayError subscribes to all sources at once and emits lists in finish order, not
        // add order. A failing source does not cut off the others; its error is signalled after
        // all have finished, combined if several fail, so a subscriber may get some lists followed
        // by onError.
        return Observable.mergeDelayError(observables)
    }

    override fun getLastKnown(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            modeFilters: TransportOptionFiltersEnterpriseModel
    ): Single<List<PublicTransportEnterpriseModel>> {
        return localDataStore.get(fromCoordinate, toCoordinate, modeFilters)
    }

    override fun getLastKnownGlobalPreferences(): Single<Optional<TransportRegionPreferenceEnterpriseModel>> =
            transportLocalDataStore.getLastKnownGlobalPreferences()

    override fun getLastKnownPreferences(region: String): Single<Optional<TransportRegionPreferenceEnterpriseModel>> =
            transportLocalDataStore.getTransportPreference(region)

    override fun save(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            transportOption: List<PublicTransportEnterpriseModel>
    ): Completable {
        return localDataStore.save(fromName, fromCoordinate, toName, toCoordinate, currencyCode, transportOption)
    }

    /**
     * Reads only the remote store; the result is not written to transportLocalDataStore here.
     */
    override fun getLatestPreferences(fromCoordinate: CoordinateEnterpriseModel?): Single<Optional<TransportRegionPreferenceEnterpriseModel>> =
            transportPreferenceRemoteDatastore.get(fromCoordinate)

    override fun saveTransportPreference(transportPreference: TransportRegionPreferenceEnterpriseModel): Completable =
            transportLocalDataStore.saveTransportPreference(transportPreference)

    override fun saveTransportGlobalPreference(transportPreferences: List<TransportOptionFilterEnterpriseModel>): Completable =
            transportLocalDataStore.saveTransportGlobalPreference(transportPreferences)
}
