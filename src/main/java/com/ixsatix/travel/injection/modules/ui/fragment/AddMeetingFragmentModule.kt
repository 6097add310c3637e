/*
 * Provides the add-meeting screen's view and presenter to Dagger. AddMeetingFragment is bound as
 * LocationView. That view is then passed into a LocationPresenterImpl, exposed as
 * LocationPresenter, along with the last-location, geocoding and time-zone use cases,
 * LocationMappers, AddMeetingUseCase, and the coordinate and address mappers.
 */
package com.ixsatix.travel.injection.modules.ui.fragment

import app.calendar.events.LocationPresenter
import app.calendar.events.LocationPresenterImpl
import app.calendar.events.LocationView
import app.injection.factory.AddMeetingUseCase
import app.mapping2.GetGeocodeLocationUseCase
import app.mapping5.LocationMappers
import app.timezone.GetTimeZoneUseCase
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import location.GetLastLocationUseCase
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment
import dagger.Module
import dagger.Provides

@Module
internal class AddMeetingFragmentModule {

    @Provides
    internal fun provideView(view: AddMeetingFragment): LocationView = view

    /**
     * Parameters are matched by type, not by name, so etCurrentLocationUseCase receives whatever
     * GetLastLocationUseCase binding the graph holds.
     */
    @Provides
    internal fun providePresenter(
        view: LocationView,
        etCurrentLocationUseCase: GetLastLocationUseCase,
        geocodeAddressUseCase: GetGeocodeLocationUseCase,
        addMeetingMapper: LocationMappers,
        addMeetingUseCase: AddMeetingUseCase,
        coordinateMapper: CoordinateMapper,
        addressMapper: TripMapper,
        timeZoneUseCase: GetTimeZoneUseCase
    ): LocationPresenter = LocationPresenterImpl(
        view,
        etCurrentLocationUseCase,
        geocodeAddressUseCase,
        addMeetingMapper,
        addMeetingUseCase,
        coordinateMapper,
        addressMapper,
        timeZoneUseCase
    )
}
