/*
 * Passive view contract driven by the rental presenter. Each setter receives one value that the
 * presenter has already formatted. The show methods take a coordinate and a TripItemType to render
 * the route, return and pickup map sections.
 */
package app.rental

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.trip.model.TripItemType
import org.joda.time.DateTime
import presenter.contract.ScreenView

interface RentalView : ScreenView<RentalPresenter> {


    /**
     * Receives the trip item id, a display name, the start coordinate and the start time together
     * in one call.
     */
    fun setBookingDetails(tripItemId: String?, displayName: String?, coordinate: CoordinatePresentationModel, dateTime: DateTime)

    fun setImage(image: String)

    fun setCategory(category: String)

    fun setDuration(duration: String)

    fun setNotes(notes: String)

    fun setPriceNote(priceNote: String)

    /**
     * Only the second argument may be null; the presenter passes the arrival station code there.
     */
    fun setCarDetails(carFuelType: String, carDetails: String?)

    fun setDropOffNote(dropOffNote: String)

    fun setPickupLocation(pickupLocation: String)

    fun setModel(model: String)

    fun showPickupMap(displayName: String, address: AddressPresentationModel, coordinate: CoordinatePresentationModel)


    fun setStartDate(startDateTime: DateTime)

    fun setEndDate(endDateTime: DateTime)

    fun setSubtitle(subtitle: String)

    /**
     * Takes an Int; the presenter converts numberOfStops before calling.
     */
    fun setPassengerCount(numberOfPassengers: Int)

    fun setGearbox(gearbox: String)

    fun setSupplierName(supplierName: String)

    fun setReturnLocation(returnLocation: String)

    fun setSupplierNote(string: String)

    /**
     * Called with the start coordinate, while showReturnDetails receives the end coordinate.
     */
    fun showRouteDetails(coordinate: CoordinatePresentationModel, type: TripItemType)

    fun showReturnDetails(coordinate: CoordinatePresentationModel, type: TripItemType)
}
