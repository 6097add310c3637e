/*
 * Turns a place autocomplete prediction into a HomeCitySearchResult for the view. It fetches the
 * place's details through the use case, then combines them with the prediction's own text. The
 * presenter registers itself with the view when constructed, and stop disposes the use case.
 */
package app.reservation

import app.logging.Logger2
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.places.search.PlaceApplicationModel
import app.places.search.PlaceAutocomplete
import app.presentation.CoordinatePresentationModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.timeline3.HomeCitySearchResult
import javax.inject.Inject

class ReservationPresenterImpl @Inject constructor(
    private val view: ReservationView,
    private val useCase: GetGooglePlaceDetailsUseCase
) : ReservationPresenter {

    init {
        // Registering in init means the view holds this presenter as soon as the presenter is
        // built.
        view.setPresenter(this)
    }

    override fun start() {

    }

    override fun stop() {
        useCase.dispose()
    }

    override fun loadReservation(prediction: PlaceAutocomplete.Prediction) {
        // Loading is switched on before the request; both error paths switch it off.
        view.setLoading(true)

        useCase.execute(
            object : ResultCallback2<PlaceApplicationModel>() {
                override fun onError(e: Throwable) {
                    Logger2.error(e)
                    view.setLoading(false)
                    view.showError()
                }

                override fun onSuccess(result: PlaceApplicationModel) {
                    // The value read here is the country code from the details. A null address, or
                    // a null or empty country code, is treated as a failure.
                    val city = result.address?.countryCode
                    if (city.isNullOrEmpty()) {
                        Logger2.debug("Country code is null or empty")
                        view.setLoading(false)
                        view.showError()
                    } else {
                        val coordinate = result.point.coordinate

                        // City and country come from the prediction's main and secondary text;
                        // only the country code and coordinate come from the fetched details.
                        view.showSummary(
                            HomeCitySearchResult(
                                searchQuery = prediction.description,
                                city = prediction.structuredFormatting.mainText,
                                country = prediction.structuredFormatting.secondaryText,
                                countryCode = city,
                                coordinate = CoordinatePresentationModel(
                                    latitude = coordinate.latitude,
                                    longitude = coordinate.longitude
                                )
                            )
                        )
                    }
                }
            },
            GetGooglePlaceDetailsUseCase.Params(googlePlaceId = prediction.placeId, fields = emptyList())
        )
    }
}
