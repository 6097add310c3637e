package app.model4

import org.joda.time.DateTime

/**
 * An airline identified by its IATA code, with the window in which online check-in is open when
 * known.
 */
data class AirlineModel(
    val iataCode: String,
    val icaoCode: String?,
    val name: String,
    val url: String?,
    val checkInWindowOpen: DateTime?,
    val checkInWindowClose: DateTime?
)
