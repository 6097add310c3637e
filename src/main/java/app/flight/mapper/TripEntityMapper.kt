/*
 * Holds the date-time mapper that RemoteTripMapper uses to parse trip dates.
 */
package app.flight.mapper

import javax.inject.Inject

class TripEntityMapper @Inject constructor(
    val dateTimeMapper: DateTimeMapper
)
