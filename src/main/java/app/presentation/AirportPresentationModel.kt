/*
 * Airport details for display: IATA code and name are required, the rest may be null.
 */
package app.presentation

data class AirportPresentationModel(
    val iataCode: String,
    val icaoCode: String?,
    val name: String,
    val city: String?,
    val countryCode: String?
)
