/*
 * Provider that assembles a LatestTripsUseCase: each get call asks its eight typed providers for
 * an instance and passes them, in constructor order, to a new use case. Nothing is cached here, so
 * every call yields a distinct use case, and whether its dependencies are shared depends only on
 * the injected providers. Compared with the past-trips wiring, it adds a RemoteDataStore and takes
 * the ascending item-time comparator provider.
 */
package app.trips;

import app.providers.DayThenIndexComparatorProvider;
import app.providers.ItemTimeAscComparatorProvider;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.trip.mapper.TripListMapper;
import com.ixsatix.travel.enterprise.repository.RemoteDataStore;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;

import javax.inject.Provider;

public final class TripsDataFactory implements Provider {
    public final Provider<RemoteDataStore> storeProvider;
    public final Provider<TripsRepository> repositoryProvider;
    /**
     * Go by the generic types: serviceProvider supplies the TripListMapper, filterProvider and
     * mapperProvider the two comparator providers, schedulerProvider the SchedulingExecutor and
     * analyticsProvider the SchedulerProvider.
     */
    public final Provider<TripListMapper> serviceProvider;
    public final Provider<PreferencesHelper> preferencesProvider;
    public final Provider<DayThenIndexComparatorProvider> filterProvider;
    public final Provider<ItemTimeAscComparatorProvider> mapperProvider;
    public final Provider<SchedulingExecutor> schedulerProvider;
    public final Provider<SchedulerProvider> analyticsProvider;

    public TripsDataFactory(Provider<RemoteDataStore> storeProvider, Provider<TripsRepository> repositoryProvider, Provider<TripListMapper> serviceProvider, Provider<PreferencesHelper> preferencesProvider, Provider<DayThenIndexComparatorProvider> filterProvider, Provider<ItemTimeAscComparatorProvider> mapperProvider, Provider<SchedulingExecutor> schedulerProvider, Provider<SchedulerProvider> analyticsProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.filterProvider = filterProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Providers are called in constructor parameter order, so any provider whose get has side
        // effects always runs in this fixed sequence.
        RemoteDataStore store = storeProvider.get();
        TripsRepository repository = repositoryProvider.get();
        TripListMapper mapper = serviceProvider.get();
        PreferencesHelper helper = preferencesProvider.get();
        DayThenIndexComparatorProvider dayComparator = filterProvider.get();
        ItemTimeAscComparatorProvider itemComparator = mapperProvider.get();
        SchedulingExecutor executor = schedulerProvider.get();
        SchedulerProvider scheduler = analyticsProvider.get();
        return new LatestTripsUseCase(store, repository, mapper, helper, dayComparator, itemComparator, executor, scheduler);
    }
}
