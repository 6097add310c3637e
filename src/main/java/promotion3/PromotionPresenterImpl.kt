/*
 * Drives the promotion screen: a place prediction is resolved to an address by the place-details
 * use case, then the risk and safety use case loads a promotion for an origin and destination, and
 * the view shows it. The route fields keep the last route that loaded successfully. Promo-code
 * entry and location reloads reuse them and do nothing until one load has succeeded. stop disposes
 * both use cases.
 */
package promotion3

import app.logging.Logger2 as Logger
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.places.search.PlaceApplicationModel as Place
import app.places.search.PlaceAutocomplete.Prediction
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import javax.inject.Inject
import promotion.GetRiskAndSafetyUseCase
import io.reactivex.observers.DisposableSingleObserver

class PromotionPresenterImpl @Inject constructor(
    private val view: PromotionView,
    private val interactor: GetRiskAndSafetyUseCase,
    private val locationInteractor: GetGooglePlaceDetailsUseCase
) : PromotionPresenter {

    /**
     * True while the form or banner is shown; each show or hide method checks it first, so
     * repeated calls do not repeat the view update.
     */
    private var active: Boolean = false
    private var originCity: String? = null
    private var originCountry: String? = null
    private var city: String? = null
    private var countryCode: String? = null
    private var cityName: String? = null
    private var promoCode: String? = null

    override fun applyPromoCode(promoCode: String, adapterPosition: Int) {
        this.promoCode = promoCode
        // Without a previously loaded origin and destination, the code is only stored, to be sent
        // with the next load.
        city?.let { city ->
            originCity?.let { originCity ->
                loadPromotion(originCity, originCountry, city, cityName, countryCode, promoCode, adapterPosition)
            }
        }
    }

    override fun activate() {
        if (!active) {
            active = true
            view.setFormVisible(true)
        }
    }

    override fun activateWithOverlay() {
        if (!active) {
            active = true
            view.setBannerVisible(true)
        }
    }

    /**
     * Shows the destination and, when present, promoCity at once. It records the arguments as the
     * current route only on success, so a failed load keeps the previous route. A null position
     * becomes adapter position 0.
     */
    private fun loadPromotion(originCity: String, originCountry: String?, city: String, promoCity: String?, promoCountryCode: String?, promoCode: String?, position: Int?) {
        view.showDestination(city)
        if (promoCity != null) {
            view.showPromoCode(promoCity)
        }
        view.setProgressVisible(true)
        interactor.execute(object : DisposableSingleObserver<PromotionEnterpriseModel>() {
            override fun onSuccess(result: PromotionEnterpriseModel) {
                view.setProgressVisible(false)
                view.showPromotion(result, position ?: 0)
                this@PromotionPresenterImpl.originCity = originCity
                this@PromotionPresenterImpl.originCountry = originCountry
                this@PromotionPresenterImpl.city = city
                this@PromotionPresenterImpl.countryCode = promoCountryCode
                cityName = promoCity
            }

            override fun onError(throwable: Throwable) {
                view.setProgressVisible(false)
                Logger.error(throwable)
                view.showError()
            }
        }, GetRiskAndSafetyUseCase.Params(originCity, originCountry, city, promoCity, promoCountryCode, promoCode))
    }

    /**
     * Hides only the form; a banner opened by activateWithOverlay is hidden by restoreState or by
     * picking a new location.
     */
    override fun deactivate() {
        if (active) {
            active = false
            view.setFormVisible(false)
            cityName?.let { cityName ->
                view.showPromoCode(cityName)
            }
        }
    }

    override fun start() {
    }

    override fun stop() {
        interactor.dispose()
        locationInteractor.dispose()
    }

    /**
     * Marks the screen inactive and hides the banner, then resolves the prediction. The address's
     * country code and country fill the origin arguments and its city is the destination, while
     * the stored cityName, countryCode and promo code are reused.
     */
    override fun loadForLocation(prediction: Prediction) {
        active = false
        view.setBannerVisible(false)
        // Retrieve details
        locationInteractor.execute(object : DisposableSingleObserver<Place>() {
            override fun onSuccess(result: Place) {
                val city = result.address?.city
                val countryCode = result.address?.countryCode
                if (city != null && countryCode != null) {
                    loadPromotion(countryCode, result.address?.country, city, cityName, this@PromotionPresenterImpl.countryCode, promoCode, 0)
                } else {
                    // Routed to this observer's onError, so a place without a city or country code
                    // only logs and shows an error.
                    onError(Throwable("Missing city and/or countryCode: $result"))
                }
            }

            override fun onError(throwable: Throwable) {
                Logger.error(throwable)
                view.showError()
            }
        }, GetGooglePlaceDetailsUseCase.Params(prediction.placeId, emptyList()))
    }

    override fun initialize() {
        view.setDetailsLoading(true)
    }

    override fun restoreState() {
        if (active) {
            active = false
            view.setBannerVisible(false)
            city?.let { city ->
                view.showDestination(city)
            }
        }
    }

    /**
     * Stores the picked place's city and country code as cityName and countryCode, then reloads
     * for the previous destination. For example, with a route to Lisbon already loaded, picking
     * Porto calls loadPromotion with Lisbon as city and Porto as promoCity. Nothing reloads if no
     * route has loaded yet.
     */
    override fun reloadForLocation(prediction: Prediction) {
        active = false
        view.setFormVisible(false)
        locationInteractor.execute(object : DisposableSingleObserver<Place>() {
            override fun onSuccess(result: Place) {
                val city = result.address?.city
                val countryCode = result.address?.countryCode
                if (city != null && countryCode != null) {
                    cityName = city
                    this@PromotionPresenterImpl.countryCode = countryCode
                    this@PromotionPresenterImpl.city?.let { cityName ->
                        originCity?.let { originCity ->
                            loadPromotion(originCity, originCountry, cityName, city, countryCode, promoCode, 0)
                        }
                    }
                } else {
                    onError(Throwable("Missing city and/or countryCode: $result"))
                }
            }

            override fun onError(throwable: Throwable) {
                Logger.error(throwable)
                view.showError()
            }
        }, GetGooglePlaceDetailsUseCase.Params(prediction.placeId, emptyList()))
    }

    /**
     * Ends the details loading state started by initialize and loads with no promo code at
     * position 0.
     */
    override fun applyPromotionDetails(originCity: String, originCountry: String?, city: String, cityName: String?, countryCode: String?) {
        view.setDetailsLoading(false)
        view.showDestination(city)
        if (cityName != null) {
            view.showPromoCode(cityName)
        }
        loadPromotion(originCity, originCountry, city, cityName, countryCode, null, 0)
    }
}
