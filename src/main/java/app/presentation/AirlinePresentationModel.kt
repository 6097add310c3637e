/*
 * Airline details for display, with an optional check-in window given as two nullable Joda-Time
 * DateTime bounds.
 */
package app.presentation

import org.joda.time.DateTime

data class AirlinePresentationModel(
    val iataCode: String,
    val icaoCode: String?,
    val name: String,
    val url: String?,

    val checkInWindowOpen: DateTime?,
    val checkInWindowClose: DateTime?
)
