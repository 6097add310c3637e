/*
 * Dependency-injection provider that builds one of two use cases chosen by id, pulling all seven
 * constructor arguments from the stored providers on each get call. Both cases share the same
 * seven provider slots, so the field names only fit the first. For the trips case,
 * auxiliaryProvider and optionsProvider must supply the two comparator providers, and
 * repositoryProvider, mapperProvider and secondMapperProvider must supply the trips repository and
 * mappers.
 */
package app.place.usecase;

import app.di3.PlaceMapper;
import app.di3.PlaceTypeMapper;
import app.mapper3.CoordinateMapper;
import appconfig3.AppConfigProvider;
import app.scheduling.SchedulingExecutor;
import app.scheduling.SchedulerProvider;
import app.trip.mapper.TripMapper;
import app.trip.mapper.TripItemMapper;
import app.providers.DayThenIndexComparatorProvider;
import app.providers.ItemTimeAscComparatorProvider;
import app.trips.GetLastKnownTripsOfDayUseCase;

import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    /**
     * Selects what get builds: 0 gives FindPlaceByProviderUseCase, and any other value gives
     * GetLastKnownTripsOfDayUseCase.
     */
    public final int id;
    public final Provider repositoryProvider;
    public final Provider mapperProvider;
    public final Provider secondMapperProvider;
    public final Provider auxiliaryProvider;
    public final Provider optionsProvider;
    public final Provider executorProvider;
    public final Provider schedulerProvider;

    public SwitchingProvider(Provider repositoryProvider, Provider mapperProvider, Provider secondMapperProvider, Provider auxiliaryProvider, Provider optionsProvider, Provider executorProvider, Provider schedulerProvider, int id) {
        this.id = id;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.secondMapperProvider = secondMapperProvider;
        this.auxiliaryProvider = auxiliaryProvider;
        this.optionsProvider = optionsProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call asks every provider again, so whether instances are shared depends on those
        // providers. A provider returning the wrong type makes the cast throw ClassCastException.
        int i = this.id;
        if (i == 0) {
            return new FindPlaceByProviderUseCase((PlaceRepository) this.repositoryProvider.get(), (PlaceMapper) this.mapperProvider.get(), (PlaceTypeMapper) this.secondMapperProvider.get(), (CoordinateMapper) this.auxiliaryProvider.get(), (AppConfigProvider) this.optionsProvider.get(), (SchedulingExecutor) this.executorProvider.get(), (SchedulerProvider) this.schedulerProvider.get());
        }
        // Reached for any id other than 0, for example 1 or -1.
        return new GetLastKnownTripsOfDayUseCase((TripsRepository) this.repositoryProvider.get(), (TripMapper) this.mapperProvider.get(), (TripItemMapper) this.secondMapperProvider.get(), (DayThenIndexComparatorProvider) this.auxiliaryProvider.get(), (ItemTimeAscComparatorProvider) this.optionsProvider.get(), (SchedulingExecutor) this.executorProvider.get(), (SchedulerProvider) this.schedulerProvider.get());
    }
}
