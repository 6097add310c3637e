/*
 * Receives the loaded trip item and pushes a car rental's details into the view, reading the view,
 * mapper and state loader from the presenter it was built with. The pick-up and drop-off sides
 * follow the same pattern: date, time, title, summary and map coordinate. A failed load shows the
 * error, and an item that is not a car rental closes the view.
 */
package carrental

import app.icons.AppHelper
import app.logging.Logger2 as Logger
import io.reactivex.observers.DisposableSingleObserver as ResultCallback
import org.joda.time.format.DateTimeFormat
import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemModel
import app.tripstate.CarRentalStateMapper
import app.tripstate.TripItemState

class DetailsSubscriber(
    val presenter: DetailsPresenterImpl,
    val date: Int?
) : ResultCallback<TripItemModel>() {
    /**
     * A failure is only logged at debug level before the error is shown; nothing is retried.
     */
    override fun onError(throwable: Throwable) {
        Logger.debug("CarRentalDetailsPresenter: $throwable")
        presenter.view.showError()
    }

    override fun onSuccess(result: TripItemModel) {
        if (result is TripItemCarRentalModel) {
            val model = presenter.modelMapper.map(result)

            // The date key is a number in yyyyMMdd form.
            val dateParsed = date?.let { DateTimeFormat.forPattern("yyyyMMdd").parseLocalDate(it.toString()) }?.toDateTimeAtStartOfDay()

            presenter.view.setupCloseButton()

            // The drop-off airport name wins over the drop-off address name. A blank name falls
            // through to the next choice, and "-" is used when both are missing. This name labels
            // the drop-off summary below, and the pick-up side uses the same precedence.
            val locationName =
                model.dropOffAirport?.name?.takeIf { it.isNotBlank() }
                    ?: model.dropOffAddress?.name?.takeIf { it.isNotBlank() }
                    ?: "-"
            val pickUpLocationName =
                model.pickUpAirport?.name?.takeIf { it.isNotBlank() }
                    ?: model.pickUpAddress?.name?.takeIf { it.isNotBlank() }
                    ?: "-"

            // Without a date key the state defaults to pick-up. With one, the rental loader
            // compares the start of that day with the pick-up and drop-off dates.
            val carRentalState = dateParsed?.let {
                presenter.rentalLoader.execute(
                    CarRentalStateMapper.Params(
                        it, model.pickUpDate, model.dropOffDate
                    )
                )
            } ?: TripItemState.CarRentalState.CarRentalPickupState

            // In pick-up state the pick-up vendor name is shown, and any other state shows the
            // drop-off vendor name. For example, a missing date key always shows vendorName.
            presenter.view.showPriceRange(
                if (carRentalState == TripItemState.CarRentalState.CarRentalPickupState) model.vendorName
                else model.dropOffVendorName
            )

            // Each optional field that is null skips its view call; nothing is shown in its place.
            model.confirmationNumber?.let { presenter.view.showPickUpLocation(it) }
            model.bookingReference?.let { presenter.view.showSupplierName(it) }
            model.carType?.logo?.let { presenter.view.showCompanyLogo(it) }
            model.carType?.provider?.let { presenter.view.showProvider(it) }

            model.carType?.let {
                presenter.view.showVehicleDetails(it)
            }

            presenter.view.showStartDate(model.pickUpDate)
            presenter.view.showStartTime(model.pickUpDate)

            // An airport name is used as is, even if blank, unlike the summary names above. An
            // address is joined from its lines only when addressLine1 is non-empty. Otherwise the
            // title is null and no description is shown.
            val pickUpTitle =
                if (model.pickUpAirport != null) {
                    model.pickUpAirport.name
                } else if (model.pickUpAddress != null && !model.pickUpAddress.addressLine1.isNullOrEmpty()) {
                    AppHelper.joinNonEmptyLines(
                        model.pickUpAddress.addressLine1,
                        model.pickUpAddress.postalCode,
                        model.pickUpAddress.city,
                        model.pickUpAddress.country
                    )
                } else {
                    null
                }

            pickUpTitle?.let {
                presenter.view.showDescription(it)
            }
            presenter.view.showReservationSummary(
                model.tripItemId,
                pickUpLocationName,
                model.pickUpCoordinate,
                model.pickUpDate
            )
            presenter.view.showRentalItem(model.pickUpCoordinate)
            presenter.view.showEndDate(model.dropOffDate)
            presenter.view.showEndTime(model.dropOffDate)

            // Follows the same rules as the pick-up title, applied to the drop-off airport and
            // address.
            val dropOffTitle =
                if (model.dropOffAirport != null) {
                    model.dropOffAirport.name
                } else if (model.dropOffAddress != null && !model.dropOffAddress.addressLine1.isNullOrEmpty()) {
                    AppHelper.joinNonEmptyLines(
                        model.dropOffAddress.addressLine1,
                        model.dropOffAddress.postalCode,
                        model.dropOffAddress.city,
                        model.dropOffAddress.country
                    )
                } else {
                    null
                }

            dropOffTitle?.let {
                presenter.view.showDropOffLocation(it)
            }

            presenter.view.showPickUpDetails(
                model.tripItemId,
                locationName,
                model.dropOffCoordinate,
                model.dropOffDate
            )
            presenter.view.showRentalDetails(model.dropOffCoordinate)

            val carbonEmission = model.carbonEmission
            // Emission figures are shown only when both the emission data and the timeline item id
            // exist, because the id is passed as the reference for that call.
            if (carbonEmission != null && model.timelineItemId != null) {
                presenter.view.showLocation(
                    model.timelineItemId,
                    carbonEmission.tonnes,
                    carbonEmission.homesPowered,
                    carbonEmission.treesPlanted,
                    carbonEmission.plasticBags
                )
            }
        } else {
            // Non-rental items are logged and close the view instead of showing an error.
            Logger.debug("CarRentalDetailsPresenter: TripItemModel is not a TripItemCarRentalModel")
            presenter.view.close()
        }
    }
}
