/*
 * Request fields: country and city are required, while departure details and the IATA code are
 * nullable.
 */
package com.ixsatix.travel.enterprise.model.evvenex

data class EvveNexRequestModel(
    val countryId: String,
    val cityName: String,
    val departureCountryId: String?,
    val departureCityName: String?,
    val airportIataCode: String?
)
