/*
 * Builds a TransportPreference from an enterprise transport filter. It translates the vehicle type
 * into the matching TransportKind and passes it on as that constant's name string. The exclude,
 * preferred, source and sort fields are copied across unchanged.
 */
package app.transport.preference

import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.preferences.TransportPreference

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
class TransportPreferenceMapper {
    /**
     * The when is used as an expression and has no else branch, so it must list every
     * VehicleEnterpriseType; a new constant in that enum stops compilation here until it gets a
     * mapping.
     */
    fun toTransportPreference(transportOptionFilterEnterpriseModel: TransportOptionFilterEnterpriseModel) =
        TransportPreference(
            type = when (transportOptionFilterEnterpriseModel.type) {
                // Each case maps to the TransportKind of the same name, so BUS reaches the
                // preference as the string "BUS".
                VehicleEnterpriseType.UNKNOWN -> TransportKind.UNKNOWN
                VehicleEnterpriseType.PLANE -> TransportKind.PLANE
                VehicleEnterpriseType.HELICOPTER -> TransportKind.HELICOPTER
                VehicleEnterpriseType.CAR -> TransportKind.CAR
                VehicleEnterpriseType.BUS -> TransportKind.BUS
                VehicleEnterpriseType.TAXI -> TransportKind.TAXI
                VehicleEnterpriseType.RIDESHARE -> TransportKind.RIDESHARE
                VehicleEnterpriseType.SHUTTLE -> TransportKind.SHUTTLE
                VehicleEnterpriseType.TOWNCAR -> TransportKind.TOWNCAR
                VehicleEnterpriseType.TRAIN -> TransportKind.TRAIN
                VehicleEnterpriseType.TRAM -> TransportKind.TRAM
                VehicleEnterpriseType.CABLECAR -> TransportKind.CABLECAR
                VehicleEnterpriseType.SUBWAY -> TransportKind.SUBWAY
                VehicleEnterpriseType.FERRY -> TransportKind.FERRY
                VehicleEnterpriseType.FOOT -> TransportKind.FOOT
                VehicleEnterpriseType.ANIMAL -> TransportKind.ANIMAL
                VehicleEnterpriseType.BICYCLE -> TransportKind.BICYCLE
                VehicleEnterpriseType.LYFT -> TransportKind.LYFT
                VehicleEnterpriseType.UBER -> TransportKind.UBER
            }.name,
            exclude = transportOptionFilterEnterpriseModel.exclude,
            preferred = transportOptionFilterEnterpriseModel.preferred,
            source = transportOptionFilterEnterpriseModel.source,
            sort = transportOptionFilterEnterpriseModel.sort
        )
}
