/*
 * Translates each enterprise vehicle type into the application transport mode of the same name,
 * one to one. The when is used as an expression and has no else branch. If the enterprise enum
 * gains a constant, this stops compiling until a branch is added, so nothing silently falls back
 * to a default.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.TransportMode
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import javax.inject.Inject

class VehicleTypeMapper @Inject constructor() : ModelMapper<VehicleEnterpriseType, TransportMode> {

    override fun toApplicationModel(enterpriseModel: VehicleEnterpriseType): TransportMode {
        return when (enterpriseModel) {
            // An unknown enterprise type stays unknown rather than falling back to some other
            // mode.
            VehicleEnterpriseType.UNKNOWN -> TransportMode.UNKNOWN
            VehicleEnterpriseType.PLANE -> TransportMode.PLANE
            VehicleEnterpriseType.HELICOPTER -> TransportMode.HELICOPTER
            VehicleEnterpriseType.CAR -> TransportMode.CAR
            VehicleEnterpriseType.BUS -> TransportMode.BUS
            VehicleEnterpriseType.TAXI -> TransportMode.TAXI
            VehicleEnterpriseType.RIDESHARE -> TransportMode.RIDESHARE
            VehicleEnterpriseType.SHUTTLE -> TransportMode.SHUTTLE
            VehicleEnterpriseType.TOWNCAR -> TransportMode.TOWNCAR
            VehicleEnterpriseType.TRAIN -> TransportMode.TRAIN
            VehicleEnterpriseType.TRAM -> TransportMode.TRAM
            VehicleEnterpriseType.CABLECAR -> TransportMode.CABLECAR
            VehicleEnterpriseType.SUBWAY -> TransportMode.SUBWAY
            VehicleEnterpriseType.FERRY -> TransportMode.FERRY
            VehicleEnterpriseType.FOOT -> TransportMode.FOOT
            VehicleEnterpriseType.ANIMAL -> TransportMode.ANIMAL
            VehicleEnterpriseType.BICYCLE -> TransportMode.BICYCLE
            // Named ride services keep their own modes and are not folded into RIDESHARE.
            VehicleEnterpriseType.LYFT -> TransportMode.LYFT
            VehicleEnterpriseType.UBER -> TransportMode.UBER
        }
    }
}
