/*
 * Declares the promotion screen's presenter operations, plus default aliases that let risk and
 * safety callers reuse them under their own event names.
 */
package promotion3

import app.places.search.PlaceAutocomplete.Prediction
import app.presenter.BasePresenter

interface PromotionPresenter : BasePresenter {
    fun applyPromoCode(promoCode: String, adapterPosition: Int)
    fun activate()
    fun activateWithOverlay()
    fun deactivate()
    fun loadForLocation(prediction: Prediction)
    fun initialize()
    fun restoreState()

    fun reloadForLocation(prediction: Prediction)
    fun applyPromotionDetails(originCity: String, originCountry: String?, city: String, country: String?, countryCode: String?)

    /** The risk and safety screen's names for the calls above. */
    fun onArrivalSelected(prediction: Prediction) = loadForLocation(prediction)

    /**
     * Departure goes through reloadForLocation, unlike arrival above.
     */
    fun onDepartureSelected(prediction: Prediction) = reloadForLocation(prediction)

    fun showSearchResults() = activate()

    fun hideSearchResults() = deactivate()

    /**
     * Search focus and a button click both go to activateWithOverlay, so an implementation cannot
     * tell them apart.
     */
    fun onSearchFocused() = activateWithOverlay()

    fun onButtonClicked() = activateWithOverlay()
}
