package com.ixsatix.travel.enterprise.repository.transport

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import java.util.Optional

/**
 * This store holds preferences only. Per-region entries are keyed by a region string, and there is
 * one separate global entry.
 */
interface TransportLocalDataStore{

    fun getTransportPreference(region: String): y_2<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun getLastKnownGlobalPreferences(): y_2<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun saveTransportPreference(transportPreference: TransportRegionPreferenceEnterpriseModel): b_2

    fun saveTransportGlobalPreference(transportPreferences: List<TransportOptionFilterEnterpriseModel>): b_2
}
