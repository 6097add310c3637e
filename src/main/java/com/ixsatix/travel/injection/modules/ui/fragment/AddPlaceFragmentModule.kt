/*
 * Wires the add-place screen. AddPlaceFragment is bound as EditViewState, and providePresenter
 * passes it, with the coordinate, address and place-type mappers and AddPlaceUseCase, into an
 * EditPresenter returned as EditView.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.injection.factory.AddPlaceUseCase
import app.reservation.edit.EditPresenter
import app.reservation.edit.EditView
import app.reservation.edit.EditViewState
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceFragment
import dagger.Module
import dagger.Provides

/**
 * Unlike the neighbouring modules, this class is public, though its provider methods stay
 * internal.
 */
@Module
class AddPlaceFragmentModule {

    @Provides
    internal fun provideView(view: AddPlaceFragment): EditViewState = view

    @Provides
    internal fun providePresenter(
        view: EditViewState,
        coordinateMapper: CoordinateMapper,
        addressMapper: TripMapper,
        addPlaceUseCase: AddPlaceUseCase,
        placeTypeMapper: ActionMapper
    ): EditView = EditPresenter(
        view,
        coordinateMapper,
        addressMapper,
        addPlaceUseCase,
        placeTypeMapper
    )
}
