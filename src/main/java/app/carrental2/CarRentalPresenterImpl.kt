/*
 * Shows one car rental on the screen. It fetches the last known trip item through the use case and
 * accepts the item only if it is a car service model. It then maps the item with `DetailMapper`
 * and pushes each field into the view. Optional fields are set only when present, and every
 * failure ends in `view.showError()`. `stop` disposes the use case and `onAction` closes the
 * screen.
 */
package app.carrental2

import app.detail.mapping.DetailMapper
import app.logging.Logger2
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemModel
import app.trips.GetLastKnownTripItemUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.icons.AppHelper.Companion.joinNonEmptyLines
import javax.inject.Inject

class CarRentalPresenterImpl @Inject constructor(
  private val view: CarRentalView,
  private val service: GetLastKnownTripItemUseCase,
  private val mapper: DetailMapper
) : CarRentalPresenter {
    /**
     * No setup is done here; loading happens only when `loadCarRental` is called.
     */
    override fun start() {
    }

    /**
     * Disposing the use case is the only cleanup.
     */
    override fun stop() {
    service.dispose()
  }

  override fun onAction() {
    view.close()
  }

  /**
   * A null or empty id shows the error immediately without touching the use case. Otherwise the id
   * is wrapped in `Params` and the result arrives later in one of the two callbacks below.
   */
  override fun loadCarRental(tripItemId: String?) {
    if (tripItemId.isNullOrEmpty()) {
      view.showError()
      return
    }
    service.execute(
      object : ResultCallback2<TripItemModel>() {
        // Any lookup failure is logged, and then the same generic error is shown as for a bad id.
        override fun onError(e: Throwable) {
          Logger2.error(e)
          view.showError()
        }

        override fun onSuccess(model: TripItemModel) {
          // A trip item of any other type is rejected, and none of the view fields get set.
          if (model !is TripItemCarServiceModel) {
            println("CarServiceModelMapper: type is not a carrental")
            view.showError()
          } else {
            // From here on, the close button, location, start and end dates and local dates are
            // always set. Address, URL, summary, phone, note, car name, station and return
            // location are each set only when their source value is non-null.
            mapper.map(model).let { car ->
              view.setupCloseButton()
              view.setLocation(car.carrierName)
              car.pickUpAddress?.city?.let { city -> view.setAddress(city) }
              car.bookingReference?.let { bookingReference -> view.setUrl(bookingReference) }
              car.carInformation?.let { carInformation -> view.setSummary(carInformation) }
              view.setStartDate(car.startDateTime)
              view.setEndDate(car.startDateTime)

              // Only shown when the pick-up address has a first line
              val carName = joinNonEmptyLines(
                car.pickUpAddress?.addressLine1,
                car.pickUpAddress?.postalCode,
                car.pickUpAddress?.city,
                car.pickUpAddress?.country
              ).takeIf { !car.pickUpAddress?.addressLine1.isNullOrEmpty() }
              // Example: with an `addressLine1` of "" and a city of "Paris", `carName` is null and
              // `setCarName` is skipped. Station details then prefer `pickUpAirportName` and fall
              // back to `addressLine1`. Because `?:` checks only for null, an empty airport name
              // is still used. If both are null, `setStationDetails` is not called.
              carName?.let { carNameNotNull -> view.setCarName(carNameNotNull) }

              (car.pickUpAirportName ?: car.pickUpAddress?.addressLine1)?.let { station ->
                view.setStationDetails(
                  car.tripItemId,
                  station,
                  car.startCoordinate,
                  car.startDateTime
                )
              }

              car.contactPhoneNumber?.let { phoneNumber -> view.setPhone(phoneNumber) }
              view.setLocalStartDate(car.endDateTime)
              view.setLocalEndDate(car.endDateTime)

              // Only shown when the drop-off address has a first line
              val returnLocation =
                joinNonEmptyLines(
                  car.dropOffAddress?.addressLine1,
                  car.dropOffAddress?.postalCode,
                  car.dropOffAddress?.city,
                  car.dropOffAddress?.country
                ).takeIf { !car.dropOffAddress?.addressLine1.isNullOrEmpty() }
              // Follows the same rule as pick-up: without a non-empty drop-off first line,
              // `setReturnLocation` is never called, even when city or country exist.
              returnLocation?.let { returnLocationNotNull -> view.setReturnLocation(returnLocationNotNull) }

              // `car.summary` feeds the note, while `carInformation` was already sent to
              // `setSummary`.
              car.summary?.let { summary -> view.setNote(summary) }
            }
          }
        }
      }, GetLastKnownTripItemUseCase.Params(tripItemId)
    )
  }
}
