/*
 * Wires the hotel detail screen: the activity is bound as TripItemDetailsView, and the presenter
 * provider builds the concrete DetailsPresenter from that view, trip item, place, survey, photo
 * and review use cases, two mappers, a coordinate mapper and three resource values. Two booleans
 * and a string are read from the Context's resources for the timeline add-hotel option and Cylafen
 * reviews.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.mapper.TripModelMapper
import app.mapper.SummaryMapper
import app.place.usecase.FindPlaceUseCase
import app.place.usecase.GetPlacePhotoUrlsUseCase
import app.reviews.ReviewsCylafenUseCase
import app.trips.GetLastKnownTripItemUseCase
import app.tripitem.DetailsPresenter
import app.tripitem.TripItemDetailsPresenter
import app.tripitem.TripItemDetailsView
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import dagger.Module
import dagger.Provides
import inject.providers.first.CoordinateMapper
import survey.usecases.GetTripItemSurveysUseCase

@Module
open class HotelDetailActivityModule {
    /**
     * The presenter below gets this activity through the TripItemDetailsView binding.
     */
    @Provides
    internal fun provideHotelView(activity: HotelDetailActivity): TripItemDetailsView {
        return activity
    }

    /**
     * Context is used only to read the three resource values, and the reads repeat on each call
     * because the method is unscoped. Every other parameter is resolved by type from the graph.
     */
    @Provides
    internal fun provideHotelPresenter(context: Context,
                                       hotelView: TripItemDetailsView,
                                       getTripItemUseCase: GetLastKnownTripItemUseCase,
                                       placeIdUseCase: FindPlaceUseCase,
                                       getTripItemSurveysUseCase: GetTripItemSurveysUseCase,
                                       hotelMapper: TripModelMapper,
                                       placePhotoUrlsUseCase: GetPlacePhotoUrlsUseCase,
                                       cylafenReviewMapper: SummaryMapper,
                                       coordinateMapper: CoordinateMapper,
                                       cylafenReviewsUseCase: ReviewsCylafenUseCase): TripItemDetailsPresenter {
        // R.bool.cylafenReviewsEnabled and R.string.cylafenReviewsSource are the same resources
        // FlightDetailActivityModule reads, so one resource change affects both screens.
        val timelineAddHotelEnabled = context.resources.getBoolean(R.bool.timelineAddHotelEnabled)
        val cylafenReviewsEnabled = context.resources.getBoolean(R.bool.cylafenReviewsEnabled)
        val cylafenReviewsSource = context.resources.getString(R.string.cylafenReviewsSource)

        // DetailsPresenter is returned as the TripItemDetailsPresenter interface. Its constructor
        // takes cylafenReviewsUseCase before cylafenReviewMapper and the three resource values
        // last, unlike the parameter order above.
        return DetailsPresenter(hotelView, getTripItemUseCase, placeIdUseCase,
                getTripItemSurveysUseCase, hotelMapper,
                placePhotoUrlsUseCase, cylafenReviewsUseCase,
                cylafenReviewMapper, coordinateMapper,
                timelineAddHotelEnabled, cylafenReviewsEnabled, cylafenReviewsSource)
    }
}
