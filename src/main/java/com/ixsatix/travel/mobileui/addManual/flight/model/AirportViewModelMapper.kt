package com.ixsatix.travel.mobileui.addManual.flight.model

import app.model4.Airport
import com.ixsatix.travel.mobileui.model.AirportViewModel
import javax.inject.Inject

/**
 * Carries a leg's airports across the flight-leg screen: to the parcelable view model and back,
 * field for field, so codes, name and city survive the round trip.
 */
class AirportViewModelMapper @Inject constructor() {

    fun mapToViewModel(airport: Airport): AirportViewModel = with(airport) {
        AirportViewModel(iataCode, icaoCode, name, city, countryCode)
    }

    fun toAirport(viewModel: AirportViewModel): Airport = with(viewModel) {
        Airport(iataCode, icaoCode, name, city, countryCode)
    }
}
