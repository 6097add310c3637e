@file:JvmName("PublicTransportEnterpriseModelKt")

package com.ixsatix.travel.enterprise.model

// Average sort value of the preferences matching each segment's vehicle; throws if a vehicle has no preference.
fun PublicTransportEnterpriseModel.orderSum(preference: TransportRegionPreferenceEnterpriseModel): Int {
    // Returning early keeps the division below from dividing by zero.
    if (segments.isEmpty()) return 0
    val vehicles = segments.map { it.vehicle }

    val total: Double = vehicles.sumOf { vehicle ->
        val transportPreference: TransportOptionFilterEnterpriseModel =
            preference.transportPreferences.first {
                it.type == vehicle
            }
        // A null sort counts as 0 but still adds to the divisor.
        transportPreference.sort ?: 0
    }.toDouble()

    // Truncates: sorts 1 and 2 give 3 / 2 = 1.5, returned as 1.
    return (total / segments.size).toInt()
}
