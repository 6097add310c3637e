/*
 * Registers the add-to-trip fragments in AppComponent's Android injector map and builds, for each
 * injection, the object graph that the fragment's presenter needs. putScreens puts one
 * subcomponent factory provider per fragment class into the map. Each factory's create() rejects a
 * null fragment and makes a subcomponent implementation with a fresh module. Each implementation's
 * constructor wires the fragment as its own view and the module's presenter around it; six of the
 * eight screens also take use cases from a new AddScreenBindings, which builds its chains from
 * AppComponent's modules and providers. inject() then writes the presenter and
 * AppComponent-provided objects into the fragment's fields.
 */
package app.injection2;

import amenities.AmenitiesMapper;
import app.calendar.events.EventListPresenter;
import app.calendar.events.EventListView;
import app.calendar.events.LocationPresenter;
import app.calendar.events.LocationView;
import app.di.CalendarEventMapper;
import app.di.CalendarUseCase;
import app.di.objects.PlaceViewTypeMapper;
import app.di.p8.DefaultFactory;
import app.di3.PlaceRequestDetailsFieldMapper;
import app.flight.FlightEnterpriseMapper;
import app.google.GeocodeCoordinateMapper;
import app.google.GoogleAddressMapper;
import app.google.PlaceDetailsAddressMapper;
import app.google.PlaceDetailsFieldMapper;
import app.google.PlaceDetailsMapper;
import app.google.PlaceRequestTypeMapper;
import app.injection.factory.AddFlightUseCase;
import app.injection.factory.AddFlightsUseCase;
import app.injection.factory.AddHotelUseCase;
import app.injection.factory.AddMeetingUseCase;
import app.injection.factory.AddPlaceUseCase;
import app.injection.factory.AddRentalCarUseCase;
import app.injection.factory.AddTrainUseCase;
import app.injection.factory.ContactPromotionFeatureFactory;
import app.itinerary.ItineraryPresenterView;
import app.itinerary.ItineraryView;
import app.mapper3.AirlineMapper;
import app.mapper3.AirportMapper;
import app.mapper3.AmenityMapper;
import app.mapper3.CarbonEmissionMapper;
import app.mapper3.MappingProvider;
import app.mapper3.StringMapper;
import app.mapper3.VehicleTypeMapper;
import app.mapping.LocationMapper;
import app.mapping2.GetGeocodeLocationUseCase;
import app.mapping5.ApplicationModelMapper;
import app.mapping5.LocationMappers;
import app.network.CustomHostInterceptor;
import app.place.AzurePlaceMapper;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;
import app.places.TimeoutBackoff;
import app.providers.DayThenIndexComparatorProvider;
import app.reservation.edit.EditView;
import app.reservation.edit.EditViewState;
import app.search.presenter.HotelSearchPresenter;
import app.search.presenter.HotelSearchView;
import app.timezone.GetTimeZoneUseCase;
import app.train.TrainDetailsMapper;
import app.travel.mapping.TravelMapper;
import app.travel.suggestions.SuggestionItemFactory;
import app.trip.lookup.FlightSearchScreen;
import app.trip.lookup.FlightSearchView;
import app.trip.lookup.TripListView;
import app.trip.lookup.TripSelectionView;
import app.trip.mapper.BookedHotelMapper;
import app.trip.mapper.BookedMeetingMapper;
import app.trip.mapper.BookedOfficeMapper;
import app.trip.mapper.BookedPlaceMapper;
import app.trip.mapper.BookedPublicTransportMapper;
import app.trip.mapper.BookedTrainMapper;
import app.trip.mapper.CarRentalMapper;
import app.trip.mapper.CarServiceMapper;
import app.trip.mapper.FlightMapper;
import app.trip.mapper.TripItemMapper;
import app.trips.GetUpcomingTripsUseCase;
import app.usecases.flights.GetFlightsUseCase;
import booking.presenter.TripPlanPresenter;
import booking.presenter.TripPlanView;
import com.ixsatix.travel.enterprise.repository.address.AddressRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.address.AddressRepository;
import com.ixsatix.travel.enterprise.repository.calendar.CalendarLocalDataStore;
import com.ixsatix.travel.enterprise.repository.calendar.CalendarRepository;
import com.ixsatix.travel.enterprise.repository.flights.FlightRepository;
import com.ixsatix.travel.enterprise.repository.flights.FlightsRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.location.LocationRepository;
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore;
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository;
import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchLocalDataStore;
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchRepository;
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRepository;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideFlightRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideNativeCalendarRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideTimeZoneRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideFlightRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideTimeZoneRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCalendarLocalDataStore$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCalendarProvider$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddFlightFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.AddFlightFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddFlightFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddFlightLegFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.AddFlightLegFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddFlightLegFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddHotelFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.AddHotelFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddHotelFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddMeetingFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.AddMeetingFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddMeetingFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddPlaceFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.AddPlaceFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddPlaceFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddRentalCarFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.AddRentalCarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddRentalCarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddTrainFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.AddTrainFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.AddTrainFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.CalendarFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.CalendarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.CalendarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment;
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightLegFragment;
import com.ixsatix.travel.mobileui.addManual.flight.model.AirportViewModelMapper;
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment;
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;
import com.ixsatix.travel.mobileui.addManual.meeting.CalendarFragment;
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceFragment;
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment;
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment;
import com.ixsatix.travel.remote.azure.AzureService;
import com.ixsatix.travel.remote.cylafen.CylafenService;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;
import com.ixsatix.travel.storage.calendar.CalendarProvider;
import com.ixsatix.travel.storage.db.customPlace.CustomPlaceDatabase;
import com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper;
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import flights.FlightsMapper;
import inject.providers.first.ActionMapper;
import inject.providers.first.RouteMapper;
import inject.providers.first.TripMapper;
import javax.inject.Provider;
import location.GetLastLocationUseCase;
import mapper.ConfigurationMapper;
import place.mappers.PlaceReviewsMapper;
import place.mappers.ReviewMapper;
import property.mapping.PropertyMappers;
import recentlocation.GetRecentLocationSearchRxUseCase;
import recentlocation.GetRecentLocationSearchUseCase;
import recentlocation.RecentLocationMapper;

/**
 * The add-to-trip screens: their subcomponent factories and injectors, in the shape Dagger generates, as member
 * classes that AppComponent inherits (the providers beside this file name them AppComponent.*).
 */
interface AppComponentAddScreens {

  /** Adds these screens to AppComponent's injector map, each with its provider. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void putScreens(AppComponent component, MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
    // Each fragment class is its own key, and every provider is handed the same component. The raw
    // Provider cast drops the provider's own generic type so that it fits the map's
    // Provider<AndroidInjector.Factory<?>> value type.
    screens.put(AddFlightFragment.class, (Provider) new AddFlightFragmentSubcomponentFactoryProvider(component));
    screens.put(AddFlightLegFragment.class, (Provider) new AddFlightLegFragmentSubcomponentFactoryProvider(component));
    screens.put(AddHotelFragment.class, (Provider) new AddHotelFragmentSubcomponentFactoryProvider(component));
    screens.put(AddRentalCarFragment.class, (Provider) new AddRentalCarFragmentSubcomponentFactoryProvider(component));
    screens.put(AddTrainFragment.class, (Provider) new AddTrainFragmentSubcomponentFactoryProvider(component));
    screens.put(AddMeetingFragment.class, (Provider) new AddMeetingFragmentSubcomponentFactoryProvider(component));
    screens.put(AddPlaceFragment.class, (Provider) new AddPlaceFragmentSubcomponentFactoryProvider(component));
    // CalendarFragment is registered alongside the add screens. Its subcomponent reads the device
    // calendar through AddScreenBindings' calendarUseCaseProvider.
    screens.put(CalendarFragment.class, (Provider) new CalendarFragmentSubcomponentFactoryProvider(component));
  }

  /**
   * The bindings the add screens need that AppComponent has no Provider field for: the Google
   * places, geocoding, time zone, location, flight, calendar and recent-search chains, built from
   * the component's modules and providers as their @Provides methods and @Inject constructors
   * say. All unscoped, like the component's own: each get() makes a new instance.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  final class AddScreenBindings {
    // One interceptor provider is passed to three consumers: the Google Maps service, the
    // autocomplete remote store and the places remote store.
    final Provider<CustomHostInterceptor> customHostInterceptorProvider;
    final Provider<GoogleMapsService> googleMapsServiceProvider;
    // This provider comes from the ProvideGoogleServiceShouldUseProxy factory and is stored as a
    // TimeoutBackoff. It feeds the autocomplete remote store, the place details mapper and the
    // places remote store.
    final Provider<TimeoutBackoff> timeoutBackoffProvider;
    final Provider<GooglePlaceAutocompleteRemoteDataStore> googlePlaceAutocompleteRemoteDataStoreProvider;
    final Provider<GooglePlaceAutocompleteRepository> googlePlaceAutocompleteRepositoryProvider;
    final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;
    final Provider<PlaceDetailsMapper> placeDetailsMapperProvider;
    final Provider<GooglePlacesRemoteDatastore> googlePlacesRemoteDatastoreProvider;
    final Provider<CylafenService> cylafenServiceProvider;
    final Provider<CylafenRemoteDataStore> cylafenRemoteDataStoreProvider;
    final Provider<AzureService> azureServiceProvider;
    final Provider<CustomPlacesRemoteDatastore> customPlacesRemoteDatastoreProvider;
    final Provider<CustomPlaceDatabase> customPlaceDatabaseProvider;
    final Provider<CustomPlacesLocalDataStore> customPlacesLocalDataStoreProvider;
    // This is the repository the details use case reads. It is built over four data stores: the
    // Google places remote, the Cylafen remote, the custom places remote and the custom places
    // local store.
    final Provider<PlaceRepository> placeRepositoryProvider;
    final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;
    final Provider<RecentLocationSearchLocalDataStore> recentLocationSearchLocalDataStoreProvider;
    final Provider<RecentLocationSearchRepository> recentLocationSearchRepositoryProvider;
    final Provider<RecentLocationMapper> recentLocationMapperProvider;
    final Provider<GetRecentLocationSearchUseCase> getRecentLocationSearchUseCaseProvider;
    final Provider<GetRecentLocationSearchRxUseCase> getRecentLocationSearchRxUseCaseProvider;
    // The type is fully qualified because the imported AmenitiesMapper is
    // amenities.AmenitiesMapper, a different class, which placeDependencies and the hotel fragment
    // use.
    final Provider<app.mapper3.AmenitiesMapper> amenitiesMapperProvider;
    final Provider<FlightsRemoteDataStore> flightsRemoteDataStoreProvider;
    final Provider<FlightRepository> flightRepositoryProvider;
    final Provider<GetFlightsUseCase> getFlightsUseCaseProvider;
    final Provider<LocationRemoteDatastore> locationRemoteDatastoreProvider;
    final Provider<LocationRepository> locationRepositoryProvider;
    final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;
    final Provider<AddressRemoteDataStore> addressRemoteDataStoreProvider;
    final Provider<AddressRepository> addressRepositoryProvider;
    final Provider<GetGeocodeLocationUseCase> getGeocodeLocationUseCaseProvider;
    final Provider<TimeZoneRemoteDataStore> timeZoneRemoteDataStoreProvider;
    final Provider<TimeZoneRepository> timeZoneRepositoryProvider;
    final Provider<GetTimeZoneUseCase> getTimeZoneUseCaseProvider;
    final Provider<CalendarProvider> calendarProviderProvider;
    final Provider<CalendarLocalDataStore> calendarLocalDataStoreProvider;
    final Provider<CalendarRepository> calendarRepositoryProvider;
    final Provider<GetUpcomingTripsUseCase> getUpcomingTripsUseCaseProvider;
    // This field is assigned last because it needs both the calendar repository and the upcoming
    // trips use case.
    final Provider<CalendarUseCase> calendarUseCaseProvider;

    // Assignments run in dependency order. Java rejects a read of a blank final field before the
    // line that assigns it, whether the read is a direct argument or sits inside a lambda body. So
    // each provider must be set above every line that passes or captures it. Each use case built
    // here also receives the component's schedulingExecutorProvider and schedulerProviderProvider,
    // or their current values.
    AddScreenBindings(AppComponent c) {
      // The constructor reads only the component's modules and providers. Those fields must
      // therefore already be set on AppComponent before any subcomponent builds its bindings.
      this.customHostInterceptorProvider = RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory.create(c.remoteModule);
      this.googleMapsServiceProvider = RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider, customHostInterceptorProvider);
      this.timeoutBackoffProvider = RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider);
      // The two mapper lambdas build a new PlaceAutocompleteMapper and a new
      // PlaceRequestTypeMapper on each get(). app.google.PlaceAutocompleteMapper is fully
      // qualified because an app.di3 class of the same name is used two lines below.
      this.googlePlaceAutocompleteRemoteDataStoreProvider = RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, googleMapsServiceProvider, customHostInterceptorProvider, timeoutBackoffProvider, () -> new app.google.PlaceAutocompleteMapper(), () -> new PlaceRequestTypeMapper());
      this.googlePlaceAutocompleteRepositoryProvider = EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, googlePlaceAutocompleteRemoteDataStoreProvider);
      // The use case maps with the app.di3 PlaceAutocompleteMapper, not the app.google one given
      // to the remote store above. It reads its results from the autocomplete repository.
      this.getPlaceAutocompleteUseCaseProvider = ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory.create(c.applicationModule, () -> new app.di3.PlaceAutocompleteMapper(), googlePlaceAutocompleteRepositoryProvider, c.schedulingExecutorProvider, c.schedulerProviderProvider);
      // The details mapper is held as a provider field of its own because the places remote store
      // below takes it next to three mappers that are built in place.
      this.placeDetailsMapperProvider = RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider, () -> new GoogleAddressMapper(), timeoutBackoffProvider);
      this.googlePlacesRemoteDatastoreProvider = RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider, googleMapsServiceProvider, customHostInterceptorProvider, timeoutBackoffProvider, placeDetailsMapperProvider, () -> new app.google.PlacePointMapper(), () -> new app.google.PlaceTypeMapper(), () -> new PlaceDetailsFieldMapper());
      // The Cylafen and Azure services are both built from the component's context and cache
      // providers.
      this.cylafenServiceProvider = RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider, c.cacheProvider);
      // Each get() on the PlaceMapper and PlaceReviewsMapper lambdas builds its own
      // PlaceTypeMapper and AddressMapper. These are separate from the PlaceTypeMapper that the
      // second mapper lambda returns.
      this.cylafenRemoteDataStoreProvider = RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, cylafenServiceProvider, () -> new ReviewMapper(), () -> new place.mappers.PlaceTypeMapper(), () -> new place.mappers.PlaceMapper(new place.mappers.PlaceTypeMapper(), new place.mappers.AddressMapper()), () -> new PlaceReviewsMapper(new place.mappers.PlaceTypeMapper(), new place.mappers.AddressMapper()));
      this.azureServiceProvider = RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider, c.cacheProvider);
      // The custom places remote store maps results with AzurePlaceMapper and app.place's
      // CustomFilterMapper. It also takes the component's user local repository provider.
      this.customPlacesRemoteDatastoreProvider = RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, azureServiceProvider, () -> new AzurePlaceMapper(), () -> new app.place.CustomFilterMapper(), c.userLocalRepositoryProvider);
      this.customPlaceDatabaseProvider = StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory.create(c.storageModule, c.contextProvider);
      // Both mapper lambdas call c.stringCipherProvider.get() inside the lambda body. The cipher
      // is therefore fetched each time a mapper is built, not when this constructor runs.
      // PlaceEnterpriseMapper reads the two serializer providers at that same moment.
      this.customPlacesLocalDataStoreProvider = StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory.create(c.storageModule, customPlaceDatabaseProvider, () -> new PlaceCustomFilterMapper(c.stringCipherProvider.get()), () -> new PlaceEnterpriseMapper(c.stringCipherProvider.get(), c.placeTypeJsonSerializerProvider.get(), c.placeSourceJsonSerializerProvider.get()));
      this.placeRepositoryProvider = EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, googlePlacesRemoteDatastoreProvider, cylafenRemoteDataStoreProvider, customPlacesRemoteDatastoreProvider, customPlacesLocalDataStoreProvider);
      // This binding is a plain lambda rather than a module factory. Each get() builds the whole
      // app.di3 PlaceMapper tree and calls placeRepositoryProvider.get() plus the component's
      // coordinate mapper, executor and scheduler providers. So every use case receives whatever
      // those providers return at that moment.
      this.getGooglePlaceDetailsUseCaseProvider = () -> new GetGooglePlaceDetailsUseCase(
          new app.di3.PlaceMapper(new app.di3.PlacePointMapper(c.coordinateMapperProvider.get(), new app.di3.PlaceTypeMapper(new app.di3.CustomFilterMapper())), new app.mapper3.AddressMapper()),
          new PlaceRequestDetailsFieldMapper(), placeRepositoryProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
      // The store uses the component's recent location searches database provider. Its mapper
      // reads the cipher inside the lambda, so that read happens once per get().
      this.recentLocationSearchLocalDataStoreProvider = StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory.create(c.storageModule, c.recentLocationSearchesDataBaseProvider, () -> new com.ixsatix.travel.storage.mapper.RecentLocationSearchMapper(c.stringCipherProvider.get()));
      this.recentLocationSearchRepositoryProvider = EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, recentLocationSearchLocalDataStoreProvider);
      // This wraps the component's coordinate mapper provider. Both recent search use cases below
      // are given the mapper it returns.
      this.recentLocationMapperProvider = MappingProvider.create(c.coordinateMapperProvider);
      // The plain and Rx recent search use cases take the same four arguments from the same
      // providers. Each get() asks the repository and mapper providers again.
      this.getRecentLocationSearchUseCaseProvider = () -> new GetRecentLocationSearchUseCase(recentLocationSearchRepositoryProvider.get(), recentLocationMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
      this.getRecentLocationSearchRxUseCaseProvider = () -> new GetRecentLocationSearchRxUseCase(recentLocationSearchRepositoryProvider.get(), recentLocationMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
      // The MappingProvider is stored raw in a Provider<app.mapper3.AmenitiesMapper> field under
      // the rawtypes suppression. addHotelUseCase reads this field.
      this.amenitiesMapperProvider = new MappingProvider(() -> new AmenityMapper(), 0);
      // The flight remote store reads the component's roadmap service provider and gets a new
      // FlightsMapper from the lambda on each get().
      this.flightsRemoteDataStoreProvider = RemoteModule_ProvideFlightRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.roadmapServiceProvider, () -> new FlightsMapper());
      this.flightRepositoryProvider = EnterpriseModule_ProvideFlightRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, flightsRemoteDataStoreProvider);
      // Each GetFlightsUseCase gets its own FlightEnterpriseMapper, built from the component's
      // coordinate mapper and a new AirportMapper.
      this.getFlightsUseCaseProvider = () -> new GetFlightsUseCase(flightRepositoryProvider.get(), new FlightEnterpriseMapper(c.coordinateMapperProvider.get(), new AirportMapper()), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
      // The location chain starts here. The remote store needs only the context, and
      // GetLastLocationUseCase adds the coordinate mapper on top of the repository.
      this.locationRemoteDatastoreProvider = RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider);
      this.locationRepositoryProvider = EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, locationRemoteDatastoreProvider);
      this.getLastLocationUseCaseProvider = () -> new GetLastLocationUseCase(locationRepositoryProvider.get(), c.coordinateMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
      // The address remote store shares googleMapsServiceProvider with the places and time zone
      // chains. PlaceDetailsAddressMapper wraps its own new GoogleAddressMapper, separate from the
      // one the place details mapper gets.
      this.addressRemoteDataStoreProvider = RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, c.contextProvider, () -> new addressmapping.AddressMapper(), googleMapsServiceProvider, () -> new PlaceDetailsAddressMapper(new GoogleAddressMapper()), () -> new GeocodeCoordinateMapper());
      this.addressRepositoryProvider = EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, addressRemoteDataStoreProvider);
      // Geocoding maps with app.mapper3's AddressMapper, not the addressmapping AddressMapper that
      // the remote store above uses.
      this.getGeocodeLocationUseCaseProvider = () -> new GetGeocodeLocationUseCase(addressRepositoryProvider.get(), c.coordinateMapperProvider.get(), new app.mapper3.AddressMapper(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
      // Time zone lookups go through the same GoogleMapsService provider as places and geocoding.
      this.timeZoneRemoteDataStoreProvider = RemoteModule_ProvideTimeZoneRemote$travelMainRoadmap_releaseFactory.create(c.remoteModule, googleMapsServiceProvider);
      this.timeZoneRepositoryProvider = EnterpriseModule_ProvideTimeZoneRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, timeZoneRemoteDataStoreProvider);
      this.getTimeZoneUseCaseProvider = () -> new GetTimeZoneUseCase(timeZoneRepositoryProvider.get(), c.coordinateMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
      // The calendar chain is built in three steps: the calendar provider, then a local store over
      // it and the context, then the repository that CalendarUseCase reads.
      this.calendarProviderProvider = StorageModule_ProvideCalendarProvider$travelMainRoadmap_releaseFactory.create(c.storageModule, c.contextProvider);
      this.calendarLocalDataStoreProvider = StorageModule_ProvideCalendarLocalDataStore$travelMainRoadmap_releaseFactory.create(c.storageModule, c.contextProvider, calendarProviderProvider);
      this.calendarRepositoryProvider = EnterpriseModule_ProvideNativeCalendarRepository$travelMainRoadmap_releaseFactory.create(c.enterpriseModule, calendarLocalDataStoreProvider);
      // AppComponent's app.trip.mapper.TripItemMapper binding leaves the mapper's @Inject fields
      // unset, so the mapper is built here with them filled.
      this.getUpcomingTripsUseCaseProvider = ContactPromotionFeatureFactory.create(c.tripsRepositoryProvider, () -> tripItemMapper(c), c.schedulingExecutorProvider, c.schedulerProviderProvider, () -> new DayThenIndexComparatorProvider());
      // Each CalendarUseCase built here also pulls a new GetUpcomingTripsUseCase, and with it a
      // new trip item mapper tree.
      this.calendarUseCaseProvider = () -> new CalendarUseCase(calendarRepositoryProvider.get(), new CalendarEventMapper(), getUpcomingTripsUseCaseProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
    }

    /**
     * A new app.trip.mapper.TripItemMapper with its @Inject fields set, and theirs: one mapper per
     * trip item type, each from app.mapper3's mappers.
     */
    static TripItemMapper tripItemMapper(AppComponent c) {
      // These per-type mappers are built with no-argument constructors, and their dependencies are
      // then written into their fields. Each one is fully set before it is stored on the
      // TripItemMapper below.
      CarRentalMapper carRentalMapper = new CarRentalMapper();
      // c.coordinateMapperProvider.get() is called once per mapper. Whether the mappers share one
      // coordinate mapper instance depends on how that provider is bound on AppComponent.
      carRentalMapper.coordinateMapper = c.coordinateMapperProvider.get();
      carRentalMapper.addressMapper = new app.mapper3.AddressMapper();
      carRentalMapper.carClassificationApplicationModelMapper = new StringMapper();
      carRentalMapper.carbonEmissionMapper = new CarbonEmissionMapper();
      CarServiceMapper carServiceMapper = new CarServiceMapper();
      carServiceMapper.coordinateMapper = c.coordinateMapperProvider.get();
      carServiceMapper.addressMapper = new app.mapper3.AddressMapper();
      FlightMapper flightMapper = new FlightMapper();
      flightMapper.coordinateMapper = c.coordinateMapperProvider.get();
      flightMapper.airlineMapper = new AirlineMapper();
      flightMapper.airportMapper = new AirportMapper();
      // The raw MappingProvider's get() result is cast to the app.mapper3 AmenitiesMapper type
      // that the field is declared with.
      flightMapper.amenitiesMapper = (app.mapper3.AmenitiesMapper) new MappingProvider(() -> new AmenityMapper(), 0).get();
      flightMapper.carbonEmissionMapper = new CarbonEmissionMapper();
      BookedMeetingMapper meetingMapper = new BookedMeetingMapper();
      meetingMapper.coordinateMapper = c.coordinateMapperProvider.get();
      meetingMapper.addressMapper = new app.mapper3.AddressMapper();
      BookedOfficeMapper officeMapper = new BookedOfficeMapper();
      officeMapper.coordinateMapper = c.coordinateMapperProvider.get();
      officeMapper.addressMapper = new app.mapper3.AddressMapper();
      BookedPublicTransportMapper publicTransportMapper = new BookedPublicTransportMapper();
      publicTransportMapper.coordinateMapper = c.coordinateMapperProvider.get();
      publicTransportMapper.vehicleTypeMapper = new VehicleTypeMapper();
      BookedTrainMapper trainMapper = new BookedTrainMapper();
      trainMapper.coordinateMapper = c.coordinateMapperProvider.get();
      trainMapper.addressMapper = new app.mapper3.AddressMapper();

      // Each trip item type has its own field on the TripItemMapper, and each field gets exactly
      // one of the mappers built above or in place below.
      TripItemMapper mapper = new TripItemMapper();
      mapper.tripItemCarRentalModelMapper = carRentalMapper;
      mapper.tripItemCarServiceModelMapper = carServiceMapper;
      mapper.tripItemFlightUseCaseModelMapper = flightMapper;
      // BookedHotelMapper and BookedPlaceMapper take their dependencies through constructors, so
      // they are built in place rather than with fields set afterwards.
      mapper.tripItemHotelUseCaseModelMapper = new BookedHotelMapper(c.coordinateMapperProvider.get(), new app.mapper3.AddressMapper(), (app.mapper3.AmenitiesMapper) new MappingProvider(() -> new AmenityMapper(), 0).get(), new CarbonEmissionMapper());
      mapper.tripItemMeetingModelMapper = meetingMapper;
      mapper.tripItemOfficeModelMapper = officeMapper;
      mapper.tripItemPublicTransportModelMapper = publicTransportMapper;
      mapper.tripItemTrainModelMapper = trainMapper;
      // Two separate app.di3 PlaceTypeMapper instances are built here: one passed directly, and
      // one inside the PlacePointMapper of the nested PlaceMapper.
      mapper.tripItemPlaceModelMapper = new BookedPlaceMapper(new app.di3.PlaceTypeMapper(new app.di3.CustomFilterMapper()), c.coordinateMapperProvider.get(),
          new app.di3.PlaceMapper(new app.di3.PlacePointMapper(c.coordinateMapperProvider.get(), new app.di3.PlaceTypeMapper(new app.di3.CustomFilterMapper())), new app.mapper3.AddressMapper()));
      // Nothing is cached, so each call returns a new mapper tree.
      return mapper;
    }

    /** The TripsRepository-backed add use cases, as their @Inject constructors take them. */
    AddHotelUseCase addHotelUseCase(AppComponent c) {
      // This is an instance method, unlike the other helpers, because it reads the
      // amenitiesMapperProvider field. The hotel subcomponent calls it through a lambda on its own
      // bindings object.
      return new AddHotelUseCase(c.tripsRepositoryProvider.get(), c.coordinateMapperProvider.get(), new app.mapper3.AddressMapper(), amenitiesMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
    }

    /** app.deps.Dependencies, the flight screens' ViewUtils and airport view-model mapper. */
    static app.deps.Dependencies flightDependencies() {
      // A new Dependencies is built on each call, so each flight fragment's inject() gives it a
      // fresh one.
      return new app.deps.Dependencies(new app.utils.ViewUtils(), new AirportViewModelMapper());
    }

    /** dependencies.Dependencies, the place view-model mappers of AddPlaceFragment. */
    static dependencies.Dependencies placeDependencies() {
      // ConfigurationMapper here takes the imported amenities.AmenitiesMapper, not the app.mapper3
      // type used by AddScreenBindings' fields.
      return new dependencies.Dependencies(new TravelMapper(), new ConfigurationMapper(new AmenitiesMapper()), new PlaceViewTypeMapper());
    }
  }

  /**
   * Made by AddFlightFragmentSubcomponentFactoryProvider for every AddFlightFragment injection;
   * the second argument is unused. Each create() gets its own module.
   */
  final class AddFlightFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The component is this factory's only state. It is passed on to every subcomponent the
     * factory makes.
     */
    private final AppComponent appComponent;

    public AddFlightFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null fragment before
      // any binding is built.
      Preconditions.checkNotNull(instance);
      // A new AddFlightFragmentModule per create() means two injections never share a module
      // object.
      return new AddFlightFragmentSubcomponentImpl(appComponent, new AddFlightFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own FlightSearchScreen; the presenter looks flights up through
   * GetFlightsUseCase and adds the chosen one with AddFlightUseCase.
   */
  @SuppressWarnings("unchecked")
  final class AddFlightFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    /**
     * InstanceFactory returns this same fragment on every get(). Its create() also rejects null.
     */
    private final Provider<AddFlightFragment> arg0Provider;

    private final Provider<FlightSearchScreen> provideViewProvider;

    private final Provider<FlightSearchView> providePresenterProvider;

    AddFlightFragmentSubcomponentImpl(AppComponent appComponent,
        AddFlightFragmentModule addFlightFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // A new AddScreenBindings is built per subcomponent, so no binding provider is shared with
      // another screen or with another injection of this one. This screen takes
      // getFlightsUseCaseProvider from it.
      AddScreenBindings bindings = new AddScreenBindings(appComponent);
      // The cast throws ClassCastException if the factory was given anything other than an
      // AddFlightFragment.
      this.arg0Provider = InstanceFactory.create((AddFlightFragment) instance);
      // The view provider reads arg0Provider, and the presenter factory below reads the view
      // provider. So these two assignments must stay in this order.
      this.provideViewProvider = AddFlightFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(addFlightFragmentModule, arg0Provider);
      // The AddFlightUseCase and DefaultFactory lambdas build a new instance on each get(). The
      // module's presenter factory receives them together with the view and the flight lookup use
      // case.
      this.providePresenterProvider = AddFlightFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(addFlightFragmentModule, provideViewProvider, bindings.getFlightsUseCaseProvider,
          () -> new AddFlightUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new DefaultFactory());
    }

    @Override
    public void inject(Object instance) {
      // inject() casts its argument again. It should receive the fragment given at create(),
      // because the presenter's view comes from arg0Provider, not from this argument.
      AddFlightFragment fragment = (AddFlightFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      // Each inject() asks the presenter provider again rather than reusing an earlier result.
      fragment.addFlightPresenter = providePresenterProvider.get();
      // Both flight fragments get their leg view-model mapper from the same static helper, each
      // with a new instance.
      fragment.flightLegViewModelMapper = AddScreenBindings.flightDependencies();
    }
  }

  /**
   * Made by AddFlightLegFragmentSubcomponentFactoryProvider for every AddFlightLegFragment
   * injection; the second argument is unused. Each create() gets its own module.
   */
  final class AddFlightLegFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * This factory holds only the component. It does not build AddScreenBindings, because its
     * screen needs none of them.
     */
    private final AppComponent appComponent;

    public AddFlightLegFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here, before the cast in the subcomponent's constructor.
      Preconditions.checkNotNull(instance);
      return new AddFlightLegFragmentSubcomponentImpl(appComponent, new AddFlightLegFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own TripListView; the presenter adds the chosen legs with
   * AddFlightsUseCase.
   */
  @SuppressWarnings("unchecked")
  final class AddFlightLegFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AddFlightLegFragment> arg0Provider;

    private final Provider<TripListView> provideViewProvider;

    private final Provider<TripSelectionView> providePresenterProvider;

    AddFlightLegFragmentSubcomponentImpl(AppComponent appComponent,
        AddFlightLegFragmentModule addFlightLegFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // No AddScreenBindings is built here, because AddFlightsUseCase is assembled from the
      // component's providers alone. The cast rejects any fragment type other than
      // AddFlightLegFragment.
      this.arg0Provider = InstanceFactory.create((AddFlightLegFragment) instance);
      this.provideViewProvider = AddFlightLegFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(addFlightLegFragmentModule, arg0Provider);
      // The presenter factory gets only the view and the add use case. The use case lambda reads
      // the trips repository, coordinate mapper, executor and scheduler providers on each get().
      this.providePresenterProvider = AddFlightLegFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(addFlightLegFragmentModule, provideViewProvider,
          () -> new AddFlightsUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()));
    }

    @Override
    public void inject(Object instance) {
      AddFlightLegFragment fragment = (AddFlightLegFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      // The presenter is wired to the fragment captured at construction through arg0Provider.
      fragment.presenter = providePresenterProvider.get();
      fragment.flightLegViewModelMapper = AddScreenBindings.flightDependencies();
    }
  }

  /**
   * Made by AddHotelFragmentSubcomponentFactoryProvider for every AddHotelFragment injection; the
   * second argument is unused. Each create() gets its own module.
   */
  final class AddHotelFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The component is the only state this factory keeps between create() calls.
     */
    private final AppComponent appComponent;

    public AddHotelFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment is rejected here, so the subcomponent constructor never sees null.
      Preconditions.checkNotNull(instance);
      return new AddHotelFragmentSubcomponentImpl(appComponent, new AddHotelFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own HotelSearchView; the presenter searches Google places, keeps the recent
   * searches and adds the hotel with AddHotelUseCase.
   */
  @SuppressWarnings("unchecked")
  final class AddHotelFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AddHotelFragment> arg0Provider;

    private final Provider<HotelSearchView> provideViewProvider;

    private final Provider<HotelSearchPresenter> providePresenterProvider;

    AddHotelFragmentSubcomponentImpl(AppComponent appComponent,
        AddHotelFragmentModule addHotelFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // The bindings object is also captured by the addHotelUseCase lambda below. That works
      // because it is an effectively final local.
      AddScreenBindings bindings = new AddScreenBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((AddHotelFragment) instance);
      this.provideViewProvider = AddHotelFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(addHotelFragmentModule, arg0Provider);
      // Arguments follow the module factory's parameter order: view, autocomplete and details use
      // cases, coordinate and trip mappers, a PropertyMappers built over its own new mappers, the
      // add use case, both recent search use cases, then a recent search mapper.
      this.providePresenterProvider = AddHotelFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(addHotelFragmentModule, provideViewProvider,
          bindings.getPlaceAutocompleteUseCaseProvider, bindings.getGooglePlaceDetailsUseCaseProvider,
          () -> new inject.providers.first.CoordinateMapper(), () -> new TripMapper(),
          () -> new PropertyMappers(new inject.providers.first.CoordinateMapper(), new TripMapper(), new RouteMapper()),
          () -> bindings.addHotelUseCase(appComponent),
          bindings.getRecentLocationSearchUseCaseProvider, bindings.getRecentLocationSearchRxUseCaseProvider,
          () -> new app.mapping5.RecentLocationSearchMapper());
    }

    @Override
    public void inject(Object instance) {
      AddHotelFragment fragment = (AddHotelFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.addHotelPresenter = providePresenterProvider.get();
      // configurationMapper and autocompleteSuggestionMapper are built new here, not through any
      // provider.
      fragment.configurationMapper = new ConfigurationMapper(new AmenitiesMapper());
      fragment.autocompleteSuggestionMapper = new SuggestionItemFactory();
    }
  }

  /**
   * Made by AddRentalCarFragmentSubcomponentFactoryProvider for every AddRentalCarFragment
   * injection; the second argument is unused. Each create() gets its own module.
   */
  final class AddRentalCarFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The component is kept and handed to each AddRentalCarFragmentSubcomponentImpl that create()
     * makes.
     */
    private final AppComponent appComponent;

    public AddRentalCarFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here, before any module or binding is built.
      Preconditions.checkNotNull(instance);
      return new AddRentalCarFragmentSubcomponentImpl(appComponent, new AddRentalCarFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own TripPlanPresenter (the view side); the BookingPresenter searches the
   * pick-up and return places and adds the car with AddRentalCarUseCase.
   */
  @SuppressWarnings("unchecked")
  final class AddRentalCarFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AddRentalCarFragment> arg0Provider;

    private final Provider<TripPlanPresenter> provideViewProvider;

    private final Provider<TripPlanView> providePresenterProvider;

    AddRentalCarFragmentSubcomponentImpl(AppComponent appComponent,
        AddRentalCarFragmentModule addRentalCarFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // A new AddScreenBindings is built for each rental car injection. This screen takes the
      // autocomplete, details and recent search providers from it.
      AddScreenBindings bindings = new AddScreenBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((AddRentalCarFragment) instance);
      this.provideViewProvider = AddRentalCarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(addRentalCarFragmentModule, arg0Provider);
      // LocationMapper wraps its own new CoordinateMapper and TripMapper, separate from the
      // instances that the two lambdas before it return. AddRentalCarUseCase takes app.mapper3's
      // AddressMapper.
      this.providePresenterProvider = AddRentalCarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(addRentalCarFragmentModule, provideViewProvider,
          bindings.getPlaceAutocompleteUseCaseProvider, bindings.getGooglePlaceDetailsUseCaseProvider,
          () -> new inject.providers.first.CoordinateMapper(), () -> new TripMapper(),
          () -> new LocationMapper(new inject.providers.first.CoordinateMapper(), new TripMapper()),
          () -> new AddRentalCarUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), new app.mapper3.AddressMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          bindings.getRecentLocationSearchUseCaseProvider, bindings.getRecentLocationSearchRxUseCaseProvider,
          () -> new app.mapping5.RecentLocationSearchMapper());
    }

    @Override
    public void inject(Object instance) {
      AddRentalCarFragment fragment = (AddRentalCarFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.addRentalCarPresenter = providePresenterProvider.get();
      // The rental car fragment gets no configuration mapper, only the suggestion mapper and the
      // presenter.
      fragment.autocompleteSuggestionMapper = new SuggestionItemFactory();
    }
  }

  /**
   * Made by AddTrainFragmentSubcomponentFactoryProvider for every AddTrainFragment injection; the
   * second argument is unused. Each create() gets its own module.
   */
  final class AddTrainFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The component is the only field here and is shared with every train subcomponent this
     * factory makes.
     */
    private final AppComponent appComponent;

    public AddTrainFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here, before the cast in AddTrainFragmentSubcomponentImpl.
      Preconditions.checkNotNull(instance);
      return new AddTrainFragmentSubcomponentImpl(appComponent, new AddTrainFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own ItineraryPresenterView; the presenter searches the stations, adds the
   * train with AddTrainUseCase and observes on the UI thread's scheduler.
   */
  @SuppressWarnings("unchecked")
  final class AddTrainFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AddTrainFragment> arg0Provider;

    private final Provider<ItineraryPresenterView> provideViewProvider;

    private final Provider<ItineraryView> providePresenterProvider;

    AddTrainFragmentSubcomponentImpl(AppComponent appComponent,
        AddTrainFragmentModule addTrainFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // A new AddScreenBindings is built per train injection. The autocomplete, details and both
      // recent search providers come from it.
      AddScreenBindings bindings = new AddScreenBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((AddTrainFragment) instance);
      this.provideViewProvider = AddTrainFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(addTrainFragmentModule, arg0Provider);
      // The argument order differs from the hotel and rental car screens: the add use case comes
      // before the mappers, TrainDetailsMapper wraps new mappers of its own, and
      // appComponent.uiThreadProvider is passed last.
      this.providePresenterProvider = AddTrainFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(addTrainFragmentModule, provideViewProvider,
          bindings.getPlaceAutocompleteUseCaseProvider, bindings.getGooglePlaceDetailsUseCaseProvider,
          () -> new AddTrainUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), new app.mapper3.AddressMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new inject.providers.first.CoordinateMapper(), () -> new TripMapper(),
          () -> new TrainDetailsMapper(new inject.providers.first.CoordinateMapper(), new TripMapper()),
          bindings.getRecentLocationSearchUseCaseProvider, bindings.getRecentLocationSearchRxUseCaseProvider,
          () -> new app.mapping5.RecentLocationSearchMapper(), appComponent.uiThreadProvider);
    }

    @Override
    public void inject(Object instance) {
      AddTrainFragment fragment = (AddTrainFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.addTrainPresenter = providePresenterProvider.get();
      fragment.autocompleteSuggestionMapper = new SuggestionItemFactory();
    }
  }

  /**
   * Made by AddMeetingFragmentSubcomponentFactoryProvider for every AddMeetingFragment injection;
   * the second argument is unused. Each create() gets its own module.
   */
  final class AddMeetingFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The component is the only state and is passed to each meeting subcomponent this factory
     * makes.
     */
    private final AppComponent appComponent;

    public AddMeetingFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment is rejected here, before any binding is built.
      Preconditions.checkNotNull(instance);
      return new AddMeetingFragmentSubcomponentImpl(appComponent, new AddMeetingFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own LocationView; the presenter reads the last location, geocodes the
   * typed address, looks up its time zone and adds the meeting with AddMeetingUseCase.
   */
  @SuppressWarnings("unchecked")
  final class AddMeetingFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AddMeetingFragment> arg0Provider;

    private final Provider<LocationView> provideViewProvider;

    private final Provider<LocationPresenter> providePresenterProvider;

    AddMeetingFragmentSubcomponentImpl(AppComponent appComponent,
        AddMeetingFragmentModule addMeetingFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // The meeting screen takes only the last location, geocode and time zone use cases from this
      // bindings object.
      AddScreenBindings bindings = new AddScreenBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((AddMeetingFragment) instance);
      this.provideViewProvider = AddMeetingFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(addMeetingFragmentModule, arg0Provider);
      // LocationMappers is built over its own new CoordinateMapper and TripMapper. The coordinate
      // and trip mapper lambdas further on return different instances.
      this.providePresenterProvider = AddMeetingFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(addMeetingFragmentModule, provideViewProvider,
          bindings.getLastLocationUseCaseProvider, bindings.getGeocodeLocationUseCaseProvider,
          () -> new LocationMappers(new inject.providers.first.CoordinateMapper(), new TripMapper()),
          () -> new AddMeetingUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), new app.mapper3.AddressMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new inject.providers.first.CoordinateMapper(), () -> new TripMapper(),
          bindings.getTimeZoneUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      AddMeetingFragment fragment = (AddMeetingFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      // Unlike most other screens, inject() here sets only the analytics field and the presenter.
      fragment.addMeetingPresenter = providePresenterProvider.get();
    }
  }

  /**
   * Made by AddPlaceFragmentSubcomponentFactoryProvider for every AddPlaceFragment injection; the
   * second argument is unused. Each create() gets its own module.
   */
  final class AddPlaceFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The component is kept and passed on to each AddPlaceFragmentSubcomponentImpl that create()
     * builds.
     */
    private final AppComponent appComponent;

    public AddPlaceFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here, before the cast in the subcomponent's constructor.
      Preconditions.checkNotNull(instance);
      return new AddPlaceFragmentSubcomponentImpl(appComponent, new AddPlaceFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own EditViewState; the EditPresenter adds the place with AddPlaceUseCase.
   */
  @SuppressWarnings("unchecked")
  final class AddPlaceFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<AddPlaceFragment> arg0Provider;

    private final Provider<EditViewState> provideViewProvider;

    private final Provider<EditView> providePresenterProvider;

    AddPlaceFragmentSubcomponentImpl(AppComponent appComponent,
        AddPlaceFragmentModule addPlaceFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // No AddScreenBindings is built here; every argument comes from the component or is built in
      // place.
      this.arg0Provider = InstanceFactory.create((AddPlaceFragment) instance);
      this.provideViewProvider = AddPlaceFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(addPlaceFragmentModule, arg0Provider);
      // AddPlaceUseCase takes AddressMapper before the coordinate mapper, an order unlike the
      // other add use cases here. Its app.di3 PlaceTypeMapper wraps a new CustomFilterMapper.
      this.providePresenterProvider = AddPlaceFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(addPlaceFragmentModule, provideViewProvider,
          () -> new inject.providers.first.CoordinateMapper(), () -> new TripMapper(),
          () -> new AddPlaceUseCase(appComponent.tripsRepositoryProvider.get(), new app.mapper3.AddressMapper(), appComponent.coordinateMapperProvider.get(), new app.di3.PlaceTypeMapper(new app.di3.CustomFilterMapper()), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new ActionMapper());
    }

    @Override
    public void inject(Object instance) {
      AddPlaceFragment fragment = (AddPlaceFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.addPlacePresenter = providePresenterProvider.get();
      // placeDependencies returns a new object per call, so each injection gets its own place
      // view-model mappers.
      fragment.placeViewModelMapper = AddScreenBindings.placeDependencies();
    }
  }

  /**
   * Made by CalendarFragmentSubcomponentFactoryProvider for every CalendarFragment injection; the
   * second argument is unused. Each create() gets its own module.
   */
  final class CalendarFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The component is the only state and is passed to each calendar subcomponent.
     */
    private final AppComponent appComponent;

    public CalendarFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment is rejected here, before the cast to CalendarFragment.
      Preconditions.checkNotNull(instance);
      return new CalendarFragmentSubcomponentImpl(appComponent, new CalendarFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own EventListView; the presenter reads the device calendar's events
   * through CalendarUseCase, marking those already added to the upcoming trips.
   */
  @SuppressWarnings("unchecked")
  final class CalendarFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<CalendarFragment> arg0Provider;

    private final Provider<EventListView> provideViewProvider;

    private final Provider<EventListPresenter> providePresenterProvider;

    CalendarFragmentSubcomponentImpl(AppComponent appComponent,
        CalendarFragmentModule calendarFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // A new AddScreenBindings is built per calendar injection. Only calendarUseCaseProvider is
      // passed on from it.
      AddScreenBindings bindings = new AddScreenBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((CalendarFragment) instance);
      this.provideViewProvider = CalendarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(calendarFragmentModule, arg0Provider);
      // Each presenter get() receives the view, the calendar use case provider and a lambda that
      // builds a new ApplicationModelMapper.
      this.providePresenterProvider = CalendarFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(calendarFragmentModule, provideViewProvider,
          bindings.calendarUseCaseProvider, () -> new ApplicationModelMapper());
    }

    @Override
    public void inject(Object instance) {
      CalendarFragment fragment = (CalendarFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      // The presenter is wired to the fragment given at create(), so inject() should be called
      // with that same fragment.
      fragment.presenter = providePresenterProvider.get();
    }
  }
}
