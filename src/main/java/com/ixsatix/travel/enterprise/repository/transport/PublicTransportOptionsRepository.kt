package com.ixsatix.travel.enterprise.repository.transport

import bp.b_2
import bp.p_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import java.util.Optional

/**
 * Route options and transport preferences share this repository. In the implementation, "Latest"
 * reads come from remote stores and "LastKnown" reads come from local stores.
 */
interface PublicTransportOptionsRepository{

    /**
     * enabledVehicleTypes may be null. getLatest then queries every remote source.
     */
    fun getLatest(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            enabledVehicleTypes: List<VehicleEnterpriseType>?
    ): p_2<List<PublicTransportEnterpriseModel>>

    fun getLastKnown(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            modeFilters: TransportOptionFiltersEnterpriseModel
    ): y_2<List<PublicTransportEnterpriseModel>>

    fun save(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            transportOption: List<PublicTransportEnterpriseModel>
    ): b_2

    /**
     * Latest preferences are looked up by coordinate. Stored ones are looked up by region string
     * or as the single global entry.
     */
    fun getLatestPreferences(fromCoordinate: CoordinateEnterpriseModel): y_2<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun getLastKnownPreferences(region: String): y_2<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun getLastKnownGlobalPreferences(): y_2<Optional<TransportRegionPreferenceEnterpriseModel>>

    fun saveTransportPreference(transportPreference: TransportRegionPreferenceEnterpriseModel): b_2

    /**
     * The global preference is saved as a list of filters but read back as one region preference.
     */
    fun saveTransportGlobalPreference(transportPreferences: List<TransportOptionFilterEnterpriseModel>): b_2
}
