/*
 * Local store contract for transport preferences: per-region preferences are read by region string
 * and saved as a whole model, while global preferences are saved as a filter list and read back as
 * an Optional region-preference model.
 */
package com.ixsatix.travel.enterprise.repository.transport

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import java.util.Optional

interface TransportLocalDataStore{

    fun getTransportPreference(region: String): Single<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun getLastKnownGlobalPreferences(): Single<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun saveTransportPreference(transportPreference: TransportRegionPreferenceEnterpriseModel): Completable

    fun saveTransportGlobalPreference(transportPreferences: List<TransportOptionFilterEnterpriseModel>): Completable
}
