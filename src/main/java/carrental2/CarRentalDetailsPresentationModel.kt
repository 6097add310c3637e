/*
 * Immutable description of one car rental for display: pick-up and drop-off times and locations,
 * car classification, vendor and booking identifiers, optional carbon emission, and whether the
 * item can be removed.
 */
package carrental2

import app.model4.CarClassificationModel
import app.presentation.AddressPresentationModel
import app.presentation.AirportPresentationModel
import app.presentation.CarbonEmissionPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

/**
 * As a data class, instances with equal fields compare equal and copy() can change single fields;
 * each end of the rental always has a coordinate, while its airport and address may be null.
 */
data class CarRentalDetailsPresentationModel(
    val tripItemId: String,
    val timelineItemId: String?,
    val pickUpDate: DateTime,
    val pickUpCoordinate: CoordinatePresentationModel,
    val pickUpAirport: AirportPresentationModel?,
    val pickUpAddress: AddressPresentationModel?,
    val dropOffDate: DateTime,
    val dropOffCoordinate: CoordinatePresentationModel,
    val dropOffAirport: AirportPresentationModel?,
    val dropOffAddress: AddressPresentationModel?,
    val specifications: List<CarClassificationModel>,
    val vendorName: String,
    val dropOffVendorName: String,
    val carType: CarClassificationModel?,
    val vendorCode: String?,
    val descriptionText: String?,
    val bookingId: String?,
    val bookingReference: String?,
    val confirmationNumber: String?,
    val carbonEmission: CarbonEmissionPresentationModel?,
    val isRemovable: Boolean
)
