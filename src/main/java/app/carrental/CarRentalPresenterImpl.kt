/*
 * Shows one car rental booking. loadBooking fetches the last known trip item for the ID, and only
 * a TripItemMeetingModel is accepted. That model is mapped through DetailMapper and pushed to
 * CarRentalView in a fixed order: close button, title, address summary, booking, map location,
 * dates, then the optional organizer, URL and summary fields. A null or empty ID, a failed fetch,
 * or any other item type ends in showError. start does nothing, so loading begins only with
 * loadBooking, and stop calls dispose on the use case.
 */
package app.carrental

import mapicons.MarkerIconFactory
import app.logging.Logger2
import app.trip.model.TripItemMeetingModel
import app.trip.model.TripItemModel
import app.trips.GetLastKnownTripItemUseCase
import travel.details.DetailMapper
import javax.inject.Inject
import io.reactivex.observers.DisposableSingleObserver

class CarRentalPresenterImpl @Inject constructor(private val view: CarRentalView
                                                 , private val bookingUseCase: GetLastKnownTripItemUseCase
                                                 , private val mapper: DetailMapper
                                                 ) : CarRentalPresenter {

    override fun onAction() {
        view.close()
    }

    override fun loadBooking(bookingId: String?) {
        if (bookingId == null || bookingId.isEmpty()) {
            view.showError()
            return
        }

        bookingUseCase.execute(object : DisposableSingleObserver<TripItemModel>() {
            override fun onError(e: Throwable) {
                // Fetch failures are logged before the generic error is shown.
                Logger2.error(e)
                view.showError()
            }

            override fun onSuccess(result: TripItemModel) {
                if (result is TripItemMeetingModel) {
                    val model = mapper.map(result)
                    view.setupCloseButton()
                    view.showTitle(model.title)
                    val address = model.address
                    var addressString: String? = null
                    // Without a usable first address line, the free-text location is used instead.
                    // Only this branch can leave addressString null (when location is null), and
                    // then the summary and titled location below are skipped.
                    if (address == null || address.addressLine1 == null || address.addressLine1.isEmpty()) {
                        addressString = model.location
                    } else {
                        val name = address.name
                        val addressLine1 = address.addressLine1
                        val postalCode = address.postalCode
                        val city = address.city
                        val country = address.country
                        // A part counts as absent when it is the literal text "null". Apart from
                        // addressLine1, a part also counts as absent when it is null or empty;
                        // addressLine1 was already checked for those cases above.
                        val nameExists = name != null && !name.isEmpty() && name != "null"
                        val addressLine1Exists = addressLine1 != "null"
                        val postalCodeExists = postalCode != null && !postalCode.isEmpty() && postalCode != "null"
                        val cityExists = city != null && !city.isEmpty() && city != "null"
                        val countryExists = country != null && !country.isEmpty() && country != "null"
                        // Example: name Depot, addressLine1 Main St 1, postalCode 1234, city Oslo
                        // and country Norway give Depot, a line break, then Main St 1 1234 Oslo,
                        // Norway.
                        val sb = StringBuilder()
                        if (nameExists) {
                            // if name present, it is like a title, and can have a newline before next text.
                            sb.append(name).append("\n")
                        }
                        if (addressLine1Exists) {
                            sb.append(addressLine1).append(" ")
                        }
                        if (postalCodeExists) {
                            sb.append(postalCode).append(" ")
                        }
                        if (cityExists) {
                            sb.append(city)
                        }
                        if (countryExists) {
                            sb.append(", ").append(country)
                        }
                        addressString = sb.toString()
                    }
                    if (addressString != null) {
                        view.showSummary(addressString)
                    }
                    // The three !! uses require a non-null startCoordinate. The booking and the
                    // plain location are shown even when there is no address text.
                    view.showBooking(model.tripItemId, model.title, model.startCoordinate!!, model.startDateTime)
                    run { view.showLocation(model.startCoordinate!!) }
                    if (addressString != null) {
                        view.showTitledLocation(model.title, addressString, model.startCoordinate!!)
                    }
                    val interval = org.joda.time.Duration(model.startDateTime, model.endDateTime)
                    val daysBetween = MarkerIconFactory.countDays(interval)
                    // An all-day item whose interval countDays reports as 1 gets only a pickup
                    // date; every other item gets a pickup time and a return date.
                    val sameDay = model.isAllDay && daysBetween == 1
                    if (sameDay) {
                        view.showPickupDate(model.startDateTime)
                    } else {
                        view.showPickupTime(model.startDateTime)
                        view.showReturnDate(model.endDateTime)
                    }

                    // Each optional field reaches the view only when it is non-null: organizer as
                    // additional info, url as remarks and summary as notes.
                    run { model.organizer?.run { view.showAdditionalInfo(this) } }
                    run { model.url?.run { view.showRemarks(this) } }
                    run { model.summary?.run { view.showNotes(this) } }
                } else {
                    // Any other trip item type is reported on standard output and treated as an
                    // error.
                    println("meetingModelMapper: type is not a carrental")
                    view.showError()
                }
            }

        }, GetLastKnownTripItemUseCase.Params(bookingId))

    }

    override fun start() {
    }

    override fun stop() {
        bookingUseCase.dispose()
    }

}
