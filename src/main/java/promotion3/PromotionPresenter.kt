package promotion3

import app.places.search.PlaceAutocomplete.Prediction
import app.presenter.BasePresenter

/**
 * Drives the promotion screen; implementations keep the chosen origin and destination between
 * calls to these methods.
 */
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
}
