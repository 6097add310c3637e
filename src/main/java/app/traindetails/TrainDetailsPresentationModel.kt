/*
 * Holds display data for one train trip item: Joda-Time start and end times and duration, station
 * names, and optional coordinates, addresses, codes, references, ticket and seat details. Only the
 * item id, times, station names and duration are non-null, so views must handle a null in every
 * other field.
 */
package app.traindetails

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime
import org.joda.time.Duration

data class TrainDetailsPresentationModel (
    val tripItemId: String,
    val startDateTime: DateTime,
    val startCoordinate: CoordinatePresentationModel?,
    val endDateTime: DateTime,
    val endCoordinate: CoordinatePresentationModel?,
    val carrierName: String?,
    val departureStationName: String,
    val arrivalStationName: String,
    val duration: Duration,
    val summary: String?,
    val reference: String?,
    val trainType: String?,
    val number: String?,
    val numberOfStops: Int?,
    val departureStationCode: String?,
    val departureAddress: AddressPresentationModel?,
    val arrivalStationCode: String?,
    val arrivalAddress: AddressPresentationModel?,
    val bookingReference: String?,
    val agencyReference: String?,
    val ticketId: String?,
    val seatNumber: String?,
    val classOfService: String?,
    val confirmationNumber: String?,
    val coachNumber: String?
)
