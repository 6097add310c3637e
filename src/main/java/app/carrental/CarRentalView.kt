/*
 * Display contract that the car rental presenter fills from one mapped booking. The presenter
 * calls either showPickupDate alone, or showPickupTime and showReturnDate together.
 * showAdditionalInfo receives the organizer, showRemarks the URL and showNotes the summary.
 */
package app.carrental

import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime
import presenter.contract.ScreenView

interface CarRentalView : ScreenView<CarRentalPresenter> {

  fun showPickupDate(startDateTime: DateTime)

  fun showTitle(title: String)

  fun showLocation(startCoordinate: CoordinatePresentationModel)

  fun showTitledLocation(title: String, location: String, startCoordinate: CoordinatePresentationModel)

  fun showNotes(notes: String)

  fun showSummary(summary: String)

  fun showRemarks(remarks: String)

  fun showBooking(tripItemId: String, title: String, startCoordinate: CoordinatePresentationModel, startDateTime: DateTime)

  fun showAdditionalInfo(confirmation: String)

  fun showReturnDate(endDateTime: DateTime)

  fun showPickupTime(startDateTime: DateTime)
}
