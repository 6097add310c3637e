/*
 * Pairs a region string with its list of transport filters.
 */
package com.ixsatix.travel.enterprise.model

data class TransportRegionPreferenceEnterpriseModel(
    val region: String,
    val transportPreferences: List<TransportOptionFilterEnterpriseModel>
)
