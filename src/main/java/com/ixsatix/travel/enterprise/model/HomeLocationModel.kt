/*
 * Immutable home-location value whose country name may be null.
 */
package com.ixsatix.travel.enterprise.model

data class HomeLocationModel(
    val city: String,
    val country: String?,
    val countryCode: String,
    val coordinate: CoordinateEnterpriseModel
)
