package app.model4

/**
 * An airport identified by its IATA code; ICAO code, city and country code may be unknown.
 */
data class Airport(
    val iataCode: String,
    val icaoCode: String?,
    val name: String,
    val city: String?,
    val countryCode: String?
)
