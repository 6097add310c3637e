/*
 * Operations the address presenter calls to show place details, the language code or an unknown
 * state, or to open the picker or editor.
 */
package app.address

import app.presentation.CoordinatePresentationModel
import app.presenter.BaseView

interface AddressView : BaseView<AddressPresenter> {
  fun showName(name: String)
  fun showLocation(coordinate: CoordinatePresentationModel)
  fun showAddress(address: String)
  fun showAddressPicker()
  fun showAddressEditor()
  fun showLanguageCode(languageCode: String)
  fun showUnknownAddress()
}
