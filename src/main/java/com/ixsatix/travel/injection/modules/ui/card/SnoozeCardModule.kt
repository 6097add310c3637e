package com.ixsatix.travel.injection.modules.ui.card

import app.di.singleton.ClearAddHotelNotification
import app.di.singleton.NotificationTimeSlots
import app.di.singleton.SaveDateUseCase
import app.flights.presenter.RalleLiaListView
import app.flights.presenter.RalleLiaPresenter
import app.flights.presenter.RalleLiaView
import dagger.Module
import dagger.Provides
import scheduling.ApplicationModelMapper
import pririfen.PririFenFragment

@Module
class SnoozeCardModule {

    /**
     * The PririFenFragment is bound as RalleLiaListView, so the fragment must
     * implement that interface.
     */
    @Provides
    internal fun provideView(snoozeDialog: PririFenFragment): RalleLiaListView =
        snoozeDialog

    /**
     * Positional constructor call: three use cases, then the view fourth, then the mapper. Keep
     * this order aligned with RalleLiaPresenter.
     */
    @Provides
    internal fun providePresenter(
        snoozeOptionUseCase: NotificationTimeSlots,
        snoozeIdentifierUseCase: SaveDateUseCase,
        scheduleAddHotelNotificationsUseCase: ClearAddHotelNotification,
        view: RalleLiaListView,
        mapper: ApplicationModelMapper
    ): RalleLiaView =
        RalleLiaPresenter(
            snoozeOptionUseCase,
            snoozeIdentifierUseCase,
            scheduleAddHotelNotificationsUseCase,
            view,
            mapper
        )
}
