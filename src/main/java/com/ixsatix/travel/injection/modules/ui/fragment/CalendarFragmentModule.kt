/*
 * Binds CalendarFragment as EventListView and builds an EventListPresenterImpl from that view,
 * CalendarUseCase and ApplicationModelMapper, handed out as EventListPresenter.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.calendar.events.EventListPresenter
import app.calendar.events.EventListPresenterImpl
import app.calendar.events.EventListView
import app.di.CalendarUseCase
import app.mapping5.ApplicationModelMapper
import com.ixsatix.travel.mobileui.addManual.meeting.CalendarFragment
import dagger.Module
import dagger.Provides

@Module
internal class CalendarFragmentModule {

    @Provides
    internal fun provideView(view: CalendarFragment): EventListView = view

    /**
     * The mapper here is the app.mapping5 ApplicationModelMapper, a different type from the
     * app.location.search one aliased in PrireTroFragmentModule.
     */
    @Provides
    internal fun providePresenter(
        view: EventListView,
        calendarUseCase: CalendarUseCase,
        calendarEventMapper: ApplicationModelMapper
    ): EventListPresenter = EventListPresenterImpl(
        view,
        calendarUseCase,
        calendarEventMapper
    )
}
