/*
 * Wires use cases for dependency injection. Each instance holds five javax.inject providers and a
 * fixed branch number, and every call to get() takes one value from each provider, casts it to the
 * type that branch expects and passes the values to a newly constructed use case. The same
 * provider slot holds a different kind of dependency in each branch, so the providers handed to
 * the constructor must match the index handed with them. In most branches the fourth and fifth
 * slots carry the scheduling executor and the scheduler provider, but the branch for index 9 moves
 * them to the third and fourth slots. Nothing is cached here, so each get() call constructs a new
 * use case object.
 */
package app.mapping2;

import com.ixsatix.travel.enterprise.repository.RemoteDataStore;
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;
import com.ixsatix.travel.enterprise.repository.address.AddressRepository;
import com.ixsatix.travel.enterprise.repository.calendar.CalendarRepository;
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository;
import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.enterprise.repository.login.LoginRepository;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository;

import app.di.CalendarEventMapper;
import app.di.CalendarUseCase;
import app.di3.PlaceMapper;
import app.di3.PlaceRequestDetailsFieldMapper;
import app.di3.PlaceTypeMapper;
import app.functions.DeeplinkDecisionUseCase;
import app.injection.sessions.SendExternalAuthenticationUseCase;
import app.inject.wiring.QuadeLinMapper;
import app.mapper3.AddressMapper;
import app.mapper3.CoordinateMapper;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetCylafenPlaceDetailsUseCase;
import app.providers.DayIdThenIndexComparatorProvider;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.transport2.GetPublicTransportUseCase;
import app.trip.mapper.TripItemMapper;
import app.trips.GetLatestTripsUseCase;
import app.trips.GetRecentTripItemsUseCase;
import app.trips.GetUpcomingTripsUseCase;
import app.user.migration.FetchHomeLocationUseCase;
import promotion.GetLatestQuadeLinPlacesUseCase;
import publictransport.PublicTransportEnterpriseMapper;

import javax.inject.Provider;

/** Builds one of several use cases, chosen by providerIndex, from five providers. */
public final class DependencyFactory implements Provider {


    /**
     * The index is always 4, so a factory made here runs the case 4 branch: a place mapper, a
     * details-field mapper and a place repository in the first three slots. Any other use case
     * needs the public constructor with its own index.
     */
    public static DependencyFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        return new DependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, 4);
    }

    /**
     * Fixed at construction. Values 0 to 9 pick a named branch, and any other value, negatives
     * included, falls through to the default branch that builds FetchHomeLocationUseCase.
     */
    public final int providerIndex;

    /**
     * The providers are raw, so get() on them returns Object and each branch casts the value. If a
     * provider returns the wrong type for the chosen branch, this class's get() throws
     * ClassCastException.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;
    /**
     * switchingField is stored as providerIndex without any check, so a wrong index or a null
     * provider only shows up when get() runs.
     */
    public DependencyFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, int switchingField){
        this.providerIndex = switchingField;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;

    }

    @Override
    public Object get() {
        // In every branch except 9, all five providers are called once, in slot order from first
        // to fifth, before the use case constructor runs.
        switch (providerIndex) {
            case 0: {
                // Slots for index 0: address repository, coordinate mapper, address mapper, then
                // executor and scheduler.
                AddressRepository addressRepository = (AddressRepository) firstProvider.get();
                CoordinateMapper coordinateMapper = (CoordinateMapper) secondProvider.get();
                AddressMapper addressMapper = (AddressMapper) thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor) fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) fifthProvider.get();
                return new GetAddressFromCoordinateUseCase(addressRepository, coordinateMapper, addressMapper, schedulingExecutor, schedulerProvider);
            }
            case 1: {
                CalendarRepository calendarRepository = (CalendarRepository) firstProvider.get();
                CalendarEventMapper calendarEventMapper = (CalendarEventMapper) secondProvider.get();
                // The third slot supplies another use case rather than a repository or mapper, so
                // building this use case also triggers whatever that provider does to build
                // GetUpcomingTripsUseCase.
                GetUpcomingTripsUseCase getUpcomingTripsUseCase = (GetUpcomingTripsUseCase) thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor) fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) fifthProvider.get();
                return new CalendarUseCase(calendarRepository, calendarEventMapper, getUpcomingTripsUseCase, schedulingExecutor, schedulerProvider);
            }
            case 2: {
                // Slots for index 2: login repository, local user repository, remote user
                // repository, then executor and scheduler.
                LoginRepository loginRepository = (LoginRepository) firstProvider.get();
                UserLocalRepository userLocalRepository = (UserLocalRepository) secondProvider.get();
                UserRemoteRepository userRemoteRepository = (UserRemoteRepository) thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor) fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) fifthProvider.get();
                return new SendExternalAuthenticationUseCase(loginRepository, userLocalRepository, userRemoteRepository, schedulingExecutor, schedulerProvider);
            }
            // This use case takes three repositories: trips, minovo and ids.
            case 3: {

                // The trips repository comes from the first slot here, as in branch 9. Branch 8
                // takes it from the second slot.
                TripsRepository tripsRepository = (TripsRepository) firstProvider.get();
                TripItemMinovoRepository minovoRepository = (TripItemMinovoRepository) secondProvider.get();
                IdRepository idRepository = (IdRepository) thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor) fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) fifthProvider.get();
                return new DeeplinkDecisionUseCase(
                        tripsRepository, minovoRepository,
                        idRepository,
                        schedulingExecutor,
                        schedulerProvider);
            }
            case 4: {
                // Branches 4 and 5 expect the same types in slots one, three, four and five. Only
                // the second slot differs: a details-field mapper here, a place type mapper in
                // branch 5.
                PlaceMapper placeMapper = (PlaceMapper)this.firstProvider.get();
                PlaceRequestDetailsFieldMapper fieldMapper = (PlaceRequestDetailsFieldMapper)this.secondProvider.get();
                PlaceRepository placeRepository = (PlaceRepository)this.thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor)this.fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)this.fifthProvider.get();
                return new GetGooglePlaceDetailsUseCase(placeMapper, fieldMapper,
                        placeRepository,
                        schedulingExecutor,
                        schedulerProvider);
            }
            case 5: {
                PlaceMapper placeMapper = (PlaceMapper)this.firstProvider.get();
                PlaceTypeMapper placeTypeMapper = (PlaceTypeMapper)this.secondProvider.get();
                PlaceRepository placeRepository = (PlaceRepository)this.thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor)this.fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)this.fifthProvider.get();
                return new GetCylafenPlaceDetailsUseCase(placeMapper, placeTypeMapper,
                        placeRepository,
                        schedulingExecutor,
                        schedulerProvider);
            }
            case 6: {
                // Here and in branch 0 the coordinate mapper comes from the second slot. Branch 7
                // takes it from the third.
                QuadeLinRepository quadeLinRepository = (QuadeLinRepository)this.firstProvider.get();
                CoordinateMapper coordinateMapper = (CoordinateMapper)this.secondProvider.get();
                QuadeLinMapper quadeLinMapper = (QuadeLinMapper)this.thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor)this.fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)this.fifthProvider.get();
                return new GetLatestQuadeLinPlacesUseCase(
                        quadeLinRepository, coordinateMapper, quadeLinMapper,
                        schedulingExecutor,
                        schedulerProvider);
            }
            case 7: {
                // Slots for index 7: transport options repository, public transport mapper,
                // coordinate mapper, then executor and scheduler.
                PublicTransportOptionsRepository transportOptionsRepository = (PublicTransportOptionsRepository)this.firstProvider.get();
                PublicTransportEnterpriseMapper enterpriseMapper = (PublicTransportEnterpriseMapper)this.secondProvider.get();
                CoordinateMapper coordinateMapper = (CoordinateMapper)this.thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor)this.fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)this.fifthProvider.get();
                return new GetPublicTransportUseCase(
                        transportOptionsRepository, enterpriseMapper, coordinateMapper,
                        schedulingExecutor,
                        schedulerProvider);
            }
            case 8: {
                // Slots for index 8: remote data store, trips repository, preferences helper, then
                // executor and scheduler.
                RemoteDataStore remoteDataStore = (RemoteDataStore) firstProvider.get();
                TripsRepository tripsRepository = (TripsRepository)secondProvider.get();
                PreferencesHelper preferencesHelper = (PreferencesHelper)thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor)fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)fifthProvider.get();

                return new GetLatestTripsUseCase(remoteDataStore, tripsRepository,
                        preferencesHelper, schedulingExecutor, schedulerProvider);
            }
            case 9: {
                TripsRepository tripsRepository = (TripsRepository)firstProvider.get();
                TripItemMapper tripItemMapper = (TripItemMapper)secondProvider.get();
                // This is the only branch where the executor and scheduler sit in the third and
                // fourth slots, because the fifth slot supplies the sorter that is assigned after
                // construction.
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor)thirdProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)fourthProvider.get();
                GetRecentTripItemsUseCase useCase = new GetRecentTripItemsUseCase(tripsRepository, tripItemMapper,
                        schedulingExecutor, schedulerProvider);
                // The sorter is injected into a field after construction.
                useCase.tripItemsDescendingSorter = (DayIdThenIndexComparatorProvider)this.fifthProvider.get();
                // The sorter field is set before this return, so callers of get() always receive
                // the use case with it in place.
                return useCase;
            }
            default: {
                // Slots for the default branch: remote user repository, local user repository,
                // home location suggestions repository, then executor and scheduler.
                UserRemoteRepository userRemoteRepository = (UserRemoteRepository)this.firstProvider.get();
                UserLocalRepository userLocalRepository = (UserLocalRepository)this.secondProvider.get();
                HomeLocationSuggestionsLocalRepository suggestionsRepository = (HomeLocationSuggestionsLocalRepository)this.thirdProvider.get();
                SchedulingExecutor schedulingExecutor = (SchedulingExecutor)this.fourthProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)this.fifthProvider.get();
                return new FetchHomeLocationUseCase(userRemoteRepository,
                        userLocalRepository, suggestionsRepository,
                        schedulingExecutor, schedulerProvider);
            }
        }
    }
}
