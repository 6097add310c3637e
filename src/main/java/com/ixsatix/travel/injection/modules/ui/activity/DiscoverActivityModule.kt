/*
 * Wires the discover screen: the activity is bound as DiscoverMapView, and the presenter provider
 * hands that view to the presenter along with location, hotel, office distance, place search,
 * custom filter, QuadeLin, place details, photo, trip and configuration dependencies, plus the two
 * scheduling objects. The import aliases matter here: in this file DiscoverPresenter names
 * discover.DiscoverView and DiscoverPresenterImpl names discover.DiscoverPresenter, so the names
 * used below do not match the declared types they stand for.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.mapping6.ModelConverter
import app.place.usecase.FindPlaceByProviderUseCase
import app.place.usecase.GetDistanceToNearestOfficeUseCase
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetLastKnownCustomPlaceUseCase
import app.place.usecase.GetLatestCustomFiltersUseCase
import app.place.usecase.GetLatestCustomPlacesByFilterUseCase
import app.place.usecase.GetPlacePhotoUrlsUseCase
import app.place.usecase.GetCylafenPlaceDetailsUseCase
import app.place2.PlaceModelMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trips.GetLastKnownHotelTripItemsUseCase
import app.trips.GetLatestTripsUseCase
import app.trips.GetUpcomingTripsUseCase
import app.mapping6.ApplicationModelMapper
import app.mapping6.PlacePresentationMapper
import app.mapping6.PlaceSummaryMapper
import appconfig3.AppConfigProvider
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import dagger.Module
import dagger.Provides
import discover.DiscoverMapView
import discover.DiscoverView as DiscoverPresenter
import discover.DiscoverPresenter as DiscoverPresenterImpl
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import location.GetLastLocationUseCase
import promotion.GetLatestQuadeLinPlacesUseCase
import promotion.GetQuadeLinUseCase

@Module
class DiscoverActivityModule {
    /**
     * Every request for DiscoverMapView in this graph, including the view parameter of the
     * presenter provider below, receives this activity.
     */
    @Provides
    internal fun provideView(view: DiscoverActivity): DiscoverMapView {
        return view
    }

    /**
     * Dagger resolves each parameter by type with no qualifiers, so each of these types needs one
     * binding reachable from this module's component, and a missing binding fails at compile time.
     * The method is unscoped, so each request for the discover.DiscoverView binding builds a new
     * presenter.
     */
    @Provides
    internal fun providePresenter(context: Context,
                                  view: DiscoverMapView,
                                  getCurrentLocationUseCase: GetLastLocationUseCase,
                                  getCurrentAndUpcomingHotelFromCurrentTripUseCase: GetLastKnownHotelTripItemsUseCase,
                                  getDistanceToNearestOfficeUseCase: GetDistanceToNearestOfficeUseCase,
                                  findPlacesUseCase: FindPlaceByProviderUseCase,
                                  discoverPlacePresentationMapper: PlaceSummaryMapper,
                                  placePresentationTypeMapper: ActionMapper,
                                  getLatestCustomPlaceFiltersUseCase: GetLatestCustomFiltersUseCase,
                                  getLatestCustomPlacesByFilterUseCase: GetLatestCustomPlacesByFilterUseCase,
                                  getLastKnownCustomPlaceUseCase: GetLastKnownCustomPlaceUseCase,
                                  placePresentationTypeCustomFilterMapper: ModelConverter,
                                  getLatestQuadeLinPlacesUseCase: GetLatestQuadeLinPlacesUseCase,
                                  getQuadeLinPlaceUseCase: GetQuadeLinUseCase,
                                  quadeLinPresentationMapper: PlaceModelMapper,
                                  getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase,
                                  getCylafenPlaceDetailsUseCase: GetCylafenPlaceDetailsUseCase,
                                  discoverPlaceDetailsPresentationMapper: PlacePresentationMapper,
                                  placePhotoUrlsUseCase: GetPlacePhotoUrlsUseCase,
                                  coordinateMapper: CoordinateMapper,
                                  getLastKnownUpcomingTripItemsUseCase: GetUpcomingTripsUseCase,
                                  fetchLatestTripsUseCase: GetLatestTripsUseCase,
                                  discoverTripItemPresentationModelMapper: ApplicationModelMapper,
                                  appConfiguration: AppConfigProvider,
                                  preferencesHelper: PreferencesHelper,
                                  threadExecutor: SchedulingExecutor,
                                  postExecutionThread: SchedulerProvider): DiscoverPresenter {
        // Arguments are positional, so their order must follow the discover.DiscoverPresenter
        // constructor, not this method's parameter list. Kotlin checks each argument against the
        // declared parameter type, so a swap is caught only while the neighbouring types differ.
        // The result is returned as discover.DiscoverView through the alias.
        return DiscoverPresenterImpl(view, getCurrentLocationUseCase, getCurrentAndUpcomingHotelFromCurrentTripUseCase,
                getDistanceToNearestOfficeUseCase, findPlacesUseCase, discoverPlacePresentationMapper,
                placePresentationTypeMapper, getLatestCustomPlaceFiltersUseCase, getLatestCustomPlacesByFilterUseCase,
                getLastKnownCustomPlaceUseCase, placePresentationTypeCustomFilterMapper, getLatestQuadeLinPlacesUseCase,
                getQuadeLinPlaceUseCase,
                getGooglePlaceDetailsUseCase, getCylafenPlaceDetailsUseCase, discoverPlaceDetailsPresentationMapper,
                placePhotoUrlsUseCase, coordinateMapper, getLastKnownUpcomingTripItemsUseCase, fetchLatestTripsUseCase, discoverTripItemPresentationModelMapper,
                appConfiguration, preferencesHelper, threadExecutor, postExecutionThread)
    }
}
