/*
 * Holds the details of one car service trip item for display: times, start and end coordinates,
 * carrier, booking identifiers, and optional pick-up and drop-off address or airport data.
 */
package app.carservice2

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

/**
 * Only the id, the two times, the two coordinates, carrierName and isRemovable are non-null; every
 * other field may be null.
 */
data class CarServiceDetailsPresentationModel(
    val tripItemId: String,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val startCoordinate: CoordinatePresentationModel,
    val endCoordinate: CoordinatePresentationModel,
    val carrierName: String,
    val contactPhoneNumber: String?,
    val summary: String?,
    val carInformation: String?,
    val agencyReference: String?,
    val bookingId: String?,
    val bookingReference: String?,
    val confirmationNumber: String?,
    val isRemovable: Boolean,
    val pickUpAddress: AddressPresentationModel?,
    val pickUpAirportName: String?,
    val pickUpAirportCode: String?,
    val dropOffAddress: AddressPresentationModel?,
    val dropOffAirportName: String?,
    val dropOffAirportCode: String?
)
