/*
 * Provider that builds a LastKnownTripsUseCase from six typed providers, each asked again on every
 * get call and passed in constructor order. Unlike TripsDataFactory, it supplies no
 * RemoteDataStore or PreferencesHelper to the use case it creates.
 */
package app.trips;

import app.providers.DayThenIndexComparatorProvider;
import app.providers.ItemTimeAscComparatorProvider;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.trip.mapper.TripListMapper;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;

import javax.inject.Provider;

public final class TripsPresenterFactory implements Provider {
    public final Provider<TripsRepository> repositoryProvider;
    /**
     * Same pairing as in TripsDataFactory: serviceProvider gives the mapper, filterProvider and
     * mapperProvider the comparators, schedulerProvider the executor, analyticsProvider the
     * scheduler provider.
     */
    public final Provider<TripListMapper> serviceProvider;
    public final Provider<DayThenIndexComparatorProvider> filterProvider;
    public final Provider<ItemTimeAscComparatorProvider> mapperProvider;
    public final Provider<SchedulingExecutor> schedulerProvider;
    public final Provider<SchedulerProvider> analyticsProvider;

    public TripsPresenterFactory(Provider<TripsRepository> repositoryProvider, Provider<TripListMapper> serviceProvider, Provider<DayThenIndexComparatorProvider> filterProvider, Provider<ItemTimeAscComparatorProvider> mapperProvider, Provider<SchedulingExecutor> schedulerProvider, Provider<SchedulerProvider> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.filterProvider = filterProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Each get returns a new use case; any sharing of its dependencies comes only from how the
        // injected providers behave.
        TripsRepository repository = repositoryProvider.get();
        TripListMapper mapper = serviceProvider.get();
        DayThenIndexComparatorProvider dayComparator = filterProvider.get();
        ItemTimeAscComparatorProvider itemComparator = mapperProvider.get();
        SchedulingExecutor executor = schedulerProvider.get();
        SchedulerProvider scheduler = analyticsProvider.get();
        return new LastKnownTripsUseCase(repository, mapper, dayComparator, itemComparator, executor, scheduler);
    }
}
