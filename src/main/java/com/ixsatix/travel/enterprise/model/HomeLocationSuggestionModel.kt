/*
 * Immutable suggested home location: city name, country code and coordinate.
 */
package com.ixsatix.travel.enterprise.model

data class HomeLocationSuggestionModel(
    val cityName: String,
    val countryCode: String,
    val coordinate: CoordinateEnterpriseModel
)
