/*
 * Drives the address screen. A complete location is shown and its address is stored. A language
 * change fetches that stored address again in the new language through the lookup use case. Edit
 * and done clicks only navigate the view, and stop disposes the lookup.
 */
package app.address

import app.logging.Logger2
import app.mapping2.GetAddressInLanguageUseCase
import app.presentation.CoordinatePresentationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import javax.inject.Inject

class AddressPresenterImpl @Inject constructor(
  private val view: AddressView,
  private val addressLookup: GetAddressInLanguageUseCase
) : AddressPresenter {

  /**
   * Assigned only by a complete onLocationLoaded; if onLanguageChanged reads it earlier, it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var address: String

  override fun onEditClicked() = view.showAddressPicker()

  override fun onLanguageChanged(languageCode: String) {
    view.showLanguageCode(languageCode)
    addressLookup.execute(object : ResultCallback2<String>() {
      override fun onSuccess(address: String) {
        view.showAddress(address)
      }

      // Failures are only logged, so the address already on screen stays.
      override fun onError(error: Throwable) {
        Logger2.error(error)
      }
    }, GetAddressInLanguageUseCase.Params(address, languageCode))
  }

  override fun onLocationLoaded(
    placeName: String?,
    geoCoordinate: CoordinatePresentationModel?,
    placeAddress: String?
  ) {
    // If any value is null, the stored address is left unchanged.
    if (placeName != null && geoCoordinate != null && placeAddress != null) {
      address = placeAddress
      view.showName(placeName)
      view.showLocation(geoCoordinate)
      view.showAddress(placeAddress)
    } else {
      view.showUnknownAddress()
    }
  }

  override fun onDoneClicked() = view.showAddressEditor()

  override fun start() {
  }

  override fun stop() {
    addressLookup.dispose()
  }
}
