/*
 * Lists the setters a car rental screen exposes to its presenter. The presenter fills the screen
 * one field at a time after loading, and it may skip any optional field whose data is missing. The
 * presenter calls the nullable text setters other than `setLocation` only with non-null values.
 */
package app.carrental2

import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime
import presenter.contract.ScreenView

interface CarRentalView : ScreenView<CarRentalPresenter> {
  fun setNote(note: String?)
  fun setPhone(phone: String?)
  fun setSummary(summary: String?)
  fun setUrl(url: String?)
  fun setCarName(carName: String?)
  fun setLocation(location: String?)
  fun setReturnLocation(returnLocation: String?)
  fun setAddress(address: String?)
  fun setLocalStartDate(localStartDate: DateTime)
  fun setLocalEndDate(localEndDate: DateTime)
  fun setStartDate(startDate: DateTime)
  fun setEndDate(endDate: DateTime)
  /**
   * `name` is non-null because the presenter passes either the pick-up airport name or the first
   * pick-up address line. The `id` and `coordinate` values are passed through from the mapped
   * model unchanged.
   */
  fun setStationDetails(
    id: String?,
    name: String,
    coordinate: CoordinatePresentationModel?,
    startDateTime: DateTime
  )
}
