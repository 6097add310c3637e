/*
 * Builds the place detail presenter for PlaceDetailActivity, bound as PlaceDetailsView, from a
 * trip item use case, a distance use case, two photo use cases, two place mappers and a coordinate
 * mapper. It also derives one unit flag from the locale that IntentLauncher returns, read once
 * when the presenter is built.
 */
package com.ixsatix.travel.injection.modules.ui.activity

import android.content.Context
import app.injection.factory.GetDistanceBetweenCoordinatesUseCase
import inject.providers.first.CoordinateMapper
import app.mapper.place.PlaceDetailsMapper
import app.mapper.place.PlaceMapper
import app.place.usecase.FindGooglePlaceImageUrlsUseCase
import app.place.usecase.GetPlacePhotoUrlsUseCase
import app.trips.GetLastKnownTripItemUseCase
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity
import dagger.Module
import dagger.Provides
import pagetransform.IntentLauncher
import place.details.PlaceDetailsPresenter
import place.details.PlaceDetailsPresenterImpl
import place.details.PlaceDetailsView

@Module
open class PlaceDetailActivityModule {

    @Provides
    internal fun providePoiView(activity: PlaceDetailActivity): PlaceDetailsView = activity

    @Provides
    internal fun providePoiPresenter(
        context: Context,
        placeView: PlaceDetailsView,
        getLastKnownTripItemUseCase: GetLastKnownTripItemUseCase,
        getDistanceBetweenCoordinatesUseCase: GetDistanceBetweenCoordinatesUseCase,
        getGooglePlacePhotoUseCase: FindGooglePlaceImageUrlsUseCase,
        placePhotoUrlsUseCase: GetPlacePhotoUrlsUseCase,
        placePresentationMapper: PlaceDetailsMapper,
        placeOfficePresentationMapper: PlaceMapper,
        coordinateMapper: CoordinateMapper
    ): PlaceDetailsPresenter {

        // true when the locale's country is the USA or Myanmar
        val isUsaOrMmr = IntentLauncher.getLocale(context).let {
            // isO3Country gives a three-letter ISO 3166 code, and the compare ignores case. A
            // locale with country US yields USA and true; country DE yields DEU and false. Java's
            // getISO3Country throws MissingResourceException when no three-letter code exists.
            it.isO3Country.equals("usa", ignoreCase = true) || it.isO3Country.equals(
                "mmr",
                ignoreCase = true
            )
        }

        // The photo use cases cross over by name: FindGooglePlaceImageUrlsUseCase goes to
        // photoUrlsUseCase and GetPlacePhotoUrlsUseCase goes to googlePhotoUseCase.
        // CoordinateMapper is passed as imageUrlResolver.
        return PlaceDetailsPresenterImpl(
            view = placeView,
            loadUseCase = getLastKnownTripItemUseCase,
            distanceUseCase = getDistanceBetweenCoordinatesUseCase,
            photoUrlsUseCase = getGooglePlacePhotoUseCase,
            googlePhotoUseCase = placePhotoUrlsUseCase,
            roadmapMapper = placePresentationMapper,
            googleMapper = placeOfficePresentationMapper,
            imageUrlResolver = coordinateMapper,
            isImperial = isUsaOrMmr
        )
    }
}
