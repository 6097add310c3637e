/*
 * Indexes transport filters by vehicle type so callers can look one up, or ask whether Lyft or
 * Uber is excluded.
 */
package com.ixsatix.travel.enterprise.model

class TransportOptionFiltersEnterpriseModel(
    map: HashMap<VehicleEnterpriseType, TransportOptionFilterEnterpriseModel>
) {
    var prefs: HashMap<VehicleEnterpriseType, TransportOptionFilterEnterpriseModel> = map

    /**
     * Later list entries with the same type overwrite earlier ones, and a null list yields an
     * empty map.
     */
    constructor(list: List<TransportOptionFilterEnterpriseModel>?) : this(
        HashMap<VehicleEnterpriseType, TransportOptionFilterEnterpriseModel>().also { map ->
            list?.forEach { model ->
                map[model.type] = model
            }
        }
    )

    /**
     * A missing entry or a null exclude flag both count as not excluded.
     */
    fun excludeLyft() = prefs[VehicleEnterpriseType.LYFT]?.exclude ?: false

    fun excludeUber() = prefs[VehicleEnterpriseType.UBER]?.exclude ?: false

    fun getTransportOptionFilter(transportKind: VehicleEnterpriseType) = prefs[transportKind]
}
