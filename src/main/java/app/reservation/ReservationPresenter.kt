/*
 * Presenter contract that resolves an autocomplete prediction into a place summary.
 */
package app.reservation

import app.places.search.PlaceAutocomplete
import app.presenter.BasePresenter

interface ReservationPresenter : BasePresenter {

    fun loadReservation(prediction: PlaceAutocomplete.Prediction)
}
