/*
 * Contract for the address screen's presenter, which receives edit, done, language-change and
 * location-loaded events.
 */
package app.address

import app.presentation.CoordinatePresentationModel
import app.presenter.BasePresenter

interface AddressPresenter : BasePresenter {
  fun onEditClicked()
  fun onLanguageChanged(languageCode: String)
  fun onLocationLoaded(
    placeName: String?,
    geoCoordinate: CoordinatePresentationModel?,
    placeAddress: String?
  )
  fun onDoneClicked()
}
