/*
 * Wires the flight detail screen: the activity is bound as FlightDetailsView, and the presenter
 * provider assembles FlightDetailsPresenterImpl from that view, weather and trip item use cases,
 * three mappers, user preference use cases and two values read from app resources. Because the
 * reviews flag and source come from resources rather than from graph bindings, they follow
 * whatever resource set is active for the Context.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.mapper.SummaryMapper
import app.reviews.ReviewsCylafenUseCase
import app.trips.GetLastKnownTripItemUseCase
import app.trips.TripItemUseCase
import app.weather.WeatherForecastUseCase
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity
import dagger.Module
import dagger.Provides
import flightdetails.FlightDetailsMapper
import flightdetails2.FlightDetailsPresenter
import flightdetails2.FlightDetailsPresenterImpl
import flightdetails2.FlightDetailsView
import inject.providers.first.ForecastMapper
import preferences.usecase.GetUserPreferencesUseCase
import preferences.usecase.SetTemperatureUnitUseCase

@Module
open class FlightDetailActivityModule {
    /**
     * The presenter below receives this activity through the FlightDetailsView binding.
     */
    @Provides
    internal fun provideFlightView(flightDetailActivity: FlightDetailActivity): FlightDetailsView {
        return flightDetailActivity
    }

    /**
     * Context is used only to read R.bool.cylafenReviewsEnabled and R.string.cylafenReviewsSource.
     * Both are read again on every call, since the method has no scope. The weather, last-known
     * and latest trip item use cases are separate parameters, so each needs its own binding.
     */
    @Provides
    internal fun provideFlightPresenter(context: Context,
                                        flightView: FlightDetailsView,
                                        getWeatherForecast: WeatherForecastUseCase,
                                        getLastKnownTripItemUseCase: GetLastKnownTripItemUseCase,
                                        getLatestTripItemUseCase: TripItemUseCase,
                                        weatherForecastMapper: ForecastMapper,
                                        flightMapper: FlightDetailsMapper,
                                        cylafenReviewMapper: SummaryMapper,
                                        cylafenReviewsUseCase: ReviewsCylafenUseCase,
                                        getUserPreferencesUseCase: GetUserPreferencesUseCase,
                                        saveTemperatureUnitPreferenceUseCase: SetTemperatureUnitUseCase): FlightDetailsPresenter {
        // The boolean and the string are plain values, not injected types, so they are read here
        // and passed straight into the constructor.
        val cylafenReviewsEnabled = context.resources.getBoolean(R.bool.cylafenReviewsEnabled)
        val cylafenReviewsSource = context.resources.getString(R.string.cylafenReviewsSource)

        // Order differs from the parameter list above: the reviews use case and mapper come before
        // the enabled flag, and cylafenReviewsSource goes last. Keep it aligned with the
        // FlightDetailsPresenterImpl constructor.
        return FlightDetailsPresenterImpl(flightView, getWeatherForecast,
                getLastKnownTripItemUseCase, getLatestTripItemUseCase,
                cylafenReviewsUseCase, cylafenReviewMapper, cylafenReviewsEnabled,
                weatherForecastMapper, flightMapper, getUserPreferencesUseCase, saveTemperatureUnitPreferenceUseCase, cylafenReviewsSource)
    }
}
