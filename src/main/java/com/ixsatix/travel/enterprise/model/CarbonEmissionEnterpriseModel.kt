/*
 * Immutable value holding a tonnes figure, three comparison quantities and a URL.
 */
package com.ixsatix.travel.enterprise.model

data class CarbonEmissionEnterpriseModel(
    val tonnes: Double,
    val homesPowered: Double,
    val treesPlanted: Double,
    val plasticBags: Double,
    val url: String
)
