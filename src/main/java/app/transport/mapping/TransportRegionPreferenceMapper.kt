/*
 * Converts a transport preference response into a region preference model that holds one filter
 * per usable transport entry. A missing region gives null for the whole result, while a missing
 * transport list gives an empty filter list. Each entry's type name is matched against a fixed set
 * of vehicle types. Unlike the Rome2Rio mapping, that set also includes uber and lyft. Nothing is
 * caught here, so any exception reaches the caller.
 */
package app.transport.mapping

import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import app.transport.preference2.TransportPreferenceResponse
import java.util.Locale
import javax.inject.Inject
import mapping.Mapper

class TransportRegionPreferenceMapper @Inject constructor() : Mapper<TransportPreferenceResponse, TransportRegionPreferenceEnterpriseModel?> {

    override fun map(remoteModel: TransportPreferenceResponse): TransportRegionPreferenceEnterpriseModel? {
        val region = remoteModel.region ?: return null

        return TransportRegionPreferenceEnterpriseModel(
                region = region,
                transportPreferences = (remoteModel.transport?.mapNotNull {
                    // Null entries are dropped, and so are entries whose type is null, before any
                    // lowercasing. For example, "Train" becomes "train" and maps to TRAIN.
                    it ?: return@mapNotNull null
                    // Type names match case-insensitively. They are lowercased with Locale.ROOT so
                    // the device locale cannot change the match. Unrecognised names are kept as
                    // UNKNOWN rather than dropped. The exclude, preferred and order values are
                    // copied as given; the response names no source.
                    TransportOptionFilterEnterpriseModel(
                            type = when (it.type?.lowercase(Locale.ROOT) ?: return@mapNotNull null) {
                                "plane" -> VehicleEnterpriseType.PLANE
                                "helicopter" -> VehicleEnterpriseType.HELICOPTER
                                "car" -> VehicleEnterpriseType.CAR
                                "bus" -> VehicleEnterpriseType.BUS
                                "taxi" -> VehicleEnterpriseType.TAXI
                                "rideshare" -> VehicleEnterpriseType.RIDESHARE
                                "shuttle" -> VehicleEnterpriseType.SHUTTLE
                                "towncar" -> VehicleEnterpriseType.TOWNCAR
                                "train" -> VehicleEnterpriseType.TRAIN
                                "tram" -> VehicleEnterpriseType.TRAM
                                "cablecar" -> VehicleEnterpriseType.CABLECAR
                                "subway" -> VehicleEnterpriseType.SUBWAY
                                "ferry" -> VehicleEnterpriseType.FERRY
                                "foot" -> VehicleEnterpriseType.FOOT
                                "uber" -> VehicleEnterpriseType.UBER
                                "lyft" -> VehicleEnterpriseType.LYFT
                                "animal" -> VehicleEnterpriseType.ANIMAL
                                "bicycle" -> VehicleEnterpriseType.BICYCLE
                                else -> VehicleEnterpriseType.UNKNOWN
                            },
                            exclude = it.exclude,
                            preferred = it.preferred,
                            source = null,
                            sort = it.order
                    )
                } ?: emptyList())
        )
    }

}
