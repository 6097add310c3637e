/*
 * Wires nine activities into AppComponent's Android injector map and builds, for each activity,
 * the injector that fills its fields. putScreens registers one provider per activity class, and
 * that provider yields a *ComponentFactory whose create() null-checks the instance and builds a
 * *ComponentImpl around a new activity module. Every impl except the filter-overflow one builds
 * its own DiscoverScreensBindings, so repositories, data stores and mappers are assembled anew for
 * each injection from AppComponent's shared providers and module instances. Each impl's
 * constructor chains the activity into a view provider and the view into a presenter provider.
 * inject() then sets analyticsRepo, the presenter and the screen's mappers, adapters and dialogs
 * straight onto the activity's fields.
 */
package app.injection2;

import app.di.objects.PlaceViewTypeMapper;
import app.di3.PlaceAutocompleteMapper;
import app.di3.PlaceRequestDetailsFieldMapper;
import app.dialog.ErrorDialogHelper;
import app.dialog.LoadingIndicator;
import app.factories.PromotionItemFactory;
import app.functions.DeeplinkDecisionUseCase;
import app.functions.DeleteMessagesUseCase;
import app.functions.GetAllMessageIdsUseCase;
import app.functions.GetLastKnownMessageUseCase;
import app.functions.ReadMessagesUseCase;
import app.google.GoogleAddressMapper;
import app.google.PlaceDetailsFieldMapper;
import app.google.PlaceDetailsMapper;
import app.google.PlaceRequestTypeMapper;
import app.icons.PromotionIconFactory;
import app.inject.wiring.QuadeLinAmenitiesMapper;
import app.inject.wiring.QuadeLinCoordinateMapper;
import app.inject.wiring.QuadeLinDefaultMapper;
import app.inject.wiring.QuadeLinMapper;
import app.injection.EmptyInjectable;
import app.injection.ServiceDependencies;
import app.injection.SessionDependencies;
import app.map.MarkerIconFactory;
import app.mapper3.AmenityMapper;
import app.mapper3.CarbonEmissionMapper;
import app.mappers.PromotionAppHeaderFactory;
import app.mapping6.ModelConverter;
import app.mapping6.PlacePresentationMapper;
import app.mapping6.PlaceSummaryMapper;
import app.message.MessageEnterpriseMapper;
import app.messages.MessageDetailPresenter;
import app.messages.MessageDetailView;
import app.messages.MessageListPresenter;
import app.messages.MessageListView;
import app.messages.mapper.MessageViewModelMapper;
import app.network.CustomHostInterceptor;
import app.place.AzurePlaceMapper;
import app.place.usecase.FindPlaceByProviderUseCase;
import app.place.usecase.GetCylafenPlaceDetailsUseCase;
import app.place.usecase.GetDistanceToNearestOfficeUseCase;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetLastKnownCustomPlaceUseCase;
import app.place.usecase.GetLatestCustomFiltersUseCase;
import app.place.usecase.GetLatestCustomPlacesByFilterUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;
import app.place.usecase.GetPlacePhotoUrlsUseCase;
import app.place2.PlaceModelMapper;
import app.places.TimeoutBackoff;
import app.promotion.mapper.FontStyleFormatter;
import app.promotion.mapper.ItemHolder;
import app.promotion.mapper.ParagraphStyler;
import app.promotion.mapper.PromotionBannerFactory;
import app.promotion.mapper.PromotionDetailFactory;
import app.promotion.mapper.PromotionElementMapper;
import app.promotion.mapper.PromotionFooterFactory;
import app.promotion.mapper.PromotionListFactory;
import app.promotion.mapper.PromotionSectionFactory;
import app.promotion.ui.PromotionAdapter;
import app.providers.DayThenIndexComparatorProvider;
import app.reservation.ReservationPresenter;
import app.reservation.ReservationView;
import app.singleton.ActionableEnterpriseMapper;
import app.survey.SurveyPresenter;
import app.survey.SurveyView;
import app.survey2.SurveyEnterpriseMapper;
import app.core.factories.SurveyAnswerMapper;
import app.travel.mapping.TravelMapper;
import app.trips.GetLastKnownHotelTripItemsUseCase;
import app.trips.GetLatestTripsUseCase;
import app.trips.GetTripItemUseCase;
import app.trips.GetUpcomingTripsUseCase;
import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.enterprise.repository.location.LocationRepository;
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore;
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository;
import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideActionableStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CitySearchActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.CitySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CitySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.DiscoverActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.DiscoverActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.DiscoverActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.DiscoverFilterOverflowActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.DiscoverFilterOverflowActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.DiscoverFilterOverflowActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MessageDetailsActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.MessageDetailsActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MessageDetailsActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MessagesActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.MessagesActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MessagesActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.PromotionActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.PromotionActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.PromotionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.PromotionActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.QuadeLinActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.QuadeLinActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.QuadeLinActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.RiskAndSafetyActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.RiskAndSafetyActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.RiskAndSafetyActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.RiskAndSafetyActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SurveyQuestionActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.SurveyQuestionActivityModule_ProvideSurveyQuestionPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.SurveyQuestionActivityModule_ProvideSurveyQuestionView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;
import com.ixsatix.travel.mobileui.citySearch.CitySearchActivity;
import com.ixsatix.travel.mobileui.discover.DiscoverActivity;
import com.ixsatix.travel.mobileui.discover.filterOverflowScreen.DiscoverFilterOverflowActivity;
import com.ixsatix.travel.mobileui.messages.MessageDetailActivity;
import com.ixsatix.travel.mobileui.messages.MessagesActivity;
import com.ixsatix.travel.mobileui.promotion.PromotionActivity;
import com.ixsatix.travel.mobileui.quadeLin.QuadeLinActivity;
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;
import com.ixsatix.travel.remote.azure.AzureService;
import com.ixsatix.travel.remote.cylafen.CylafenService;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;
import com.ixsatix.travel.storage.db.customPlace.CustomPlaceDatabase;
import com.ixsatix.travel.storage.mapper.ActionableMapper;
import com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper;
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import discover.DiscoverMapView;
import discover.DiscoverView;
import inject.providers.first.ActionMapper;
import inject.providers.first.RouteMapper;
import inject.providers.first.TripMapper;
import javax.inject.Provider;
import location.GetLastLocationUseCase;
import mapper.ConfigurationMapper;
import place.autocomplete.PlaceAutocompleteAdapter;
import place.mappers.PlaceReviewsMapper;
import place.mappers.ReviewMapper;
import promotion.GetLatestQuadeLinPlacesUseCase;
import promotion.GetPromotionUseCase;
import promotion.GetQuadeLinUseCase;
import promotion.GetRiskAndSafetyUseCase;
import promotion.location.QuadeLinPresenterContract;
import promotion.location.QuadeLinView;
import survey.usecases.GetSurveyUseCase;
import survey.usecases.GetTripItemSurveysUseCase;
import survey.usecases.PostSurveyAnswersUseCase;
import welvatec.PlaceTypePresenter;
import welvatec.PlaceTypeView;

/**
 * Discover, destinations, promotions, risk and safety, messages and surveys: their subcomponent factories and injectors, in the shape Dagger generates, as member
 * classes that AppComponent inherits (the providers beside this file name them AppComponent.*).
 */
interface AppComponentDiscoverScreens {

  /** Adds these screens to AppComponent's injector map, each with its provider. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void putScreens(AppComponent component, MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
    // Each provider gets the component so that the factory it makes can reach AppComponent's
    // providers and modules. The raw (Provider) cast fits each typed provider to the map's value
    // type, Provider<AndroidInjector.Factory<?>>, and the unchecked and rawtypes warnings it
    // raises are what the annotation above silences. Entries are keyed by exact activity class, so
    // an activity whose class has no key here gets no injector from these entries.
    screens.put(DiscoverActivity.class, (Provider) new DiscoverActivityComponentFactoryProvider(component));
    screens.put(DiscoverFilterOverflowActivity.class, (Provider) new DiscoverFilterOverflowActivityComponentFactoryProvider(component));
    screens.put(QuadeLinActivity.class, (Provider) new QuadeLinActivityComponentFactoryProvider(component));
    screens.put(RiskAndSafetyActivity.class, (Provider) new RiskAndSafetyActivityComponentFactoryProvider(component));
    // This is the only entry whose provider is not named after its activity.
    // ProfileProviderFactory is what makes PromotionActivityComponentFactory, so search by this
    // key when tracing the promotion screen's wiring.
    screens.put(PromotionActivity.class, (Provider) new ProfileProviderFactory(component));
    screens.put(CitySearchActivity.class, (Provider) new CitySearchActivityComponentFactoryProvider(component));
    screens.put(MessagesActivity.class, (Provider) new MessagesActivityComponentFactoryProvider(component));
    screens.put(MessageDetailActivity.class, (Provider) new MessageDetailActivityComponentFactoryProvider(component));
    screens.put(SurveyQuestionActivity.class, (Provider) new SurveyQuestionActivityComponentFactoryProvider(component));
  }

  /**
   * The bindings these screens need that AppComponent has no field for: the place, location,
   * survey, id and actionable repositories with their remote and local data stores, and the
   * @Inject-constructor use cases and mappers built on them. Every binding is unscoped, as in
   * AppComponent: each get() builds a new instance from AppComponent's providers.
   */
  public static final class DiscoverScreensBindings {
    /**
     * Helper methods such as actionableMapper and placeMapper read this field when a provider
     * calls them, which is always after the constructor has set it on its first line.
     */
    final AppComponent appComponent;

    /**
     * One provider feeds three consumers built below: the Google Maps service, the Google places
     * remote data store and the autocomplete remote. All three therefore call the same module
     * method for their interceptor.
     */
    final Provider<CustomHostInterceptor> customHostInterceptorProvider;

    /**
     * Read by two remotes, the Google places data store and the autocomplete remote, so both talk
     * to services built by the same module method.
     */
    final Provider<GoogleMapsService> googleMapsServiceProvider;

    /**
     * Built by the module's ProvideGoogleServiceShouldUseProxy method from the context alone. It
     * is handed to three consumers: the place details mapper, the places remote and the
     * autocomplete remote.
     */
    final Provider<TimeoutBackoff> timeoutBackoffProvider;

    /**
     * Only the Google places remote data store reads this provider.
     */
    final Provider<PlaceDetailsMapper> placeDetailsMapperProvider;

    /**
     * The first of the four sources that placeRepositoryProvider combines.
     */
    final Provider<GooglePlacesRemoteDatastore> googlePlacesRemoteDatastoreProvider;

    final Provider<CylafenService> cylafenServiceProvider;

    /**
     * The second source of placeRepositoryProvider. It is built on cylafenServiceProvider and four
     * mapper providers.
     */
    final Provider<CylafenRemoteDataStore> cylafenRemoteDataStoreProvider;

    final Provider<AzureService> azureServiceProvider;

    /**
     * The third source of placeRepositoryProvider. It is the remote side of custom places, built
     * on the Azure service.
     */
    final Provider<CustomPlacesRemoteDatastore> customPlacesRemoteDatastoreProvider;

    final Provider<CustomPlaceDatabase> customPlaceDatabaseProvider;

    /**
     * The fourth source of placeRepositoryProvider. It is the local side of custom places, backed
     * by customPlaceDatabaseProvider.
     */
    final Provider<CustomPlacesLocalDataStore> customPlacesLocalDataStoreProvider;

    /**
     * Eight use-case builders in this file read it: Google details, distance to office, find by
     * provider, custom filters, custom places by filter, last known custom place, Cylafen details
     * and photo URLs.
     */
    final Provider<PlaceRepository> placeRepositoryProvider;

    /**
     * Only getLastLocationUseCase on the Discover screen reads this.
     */
    final Provider<LocationRepository> locationRepositoryProvider;

    /**
     * Its only reader is getPlaceAutocompleteUseCaseProvider, the next field.
     */
    final Provider<GooglePlaceAutocompleteRepository> googlePlaceAutocompleteRepositoryProvider;

    /**
     * Read by placeAutocompleteAdapter(), which the RiskAndSafety and CitySearch screens use.
     */
    final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;

    /**
     * Only the survey screen reads it, through three separate lambdas that each call get() on
     * their own.
     */
    final Provider<SurveyRepository> surveyRepositoryProvider;

    /**
     * Read only by the DeeplinkDecisionUseCase lambda on the message detail screen.
     */
    final Provider<TripItemMinovoRepository> tripItemMinovoRepositoryProvider;

    /**
     * Like the field above, read only by the message detail screen's DeeplinkDecisionUseCase.
     */
    final Provider<IdRepository> idRepositoryProvider;

    DiscoverScreensBindings(AppComponent appComponent) {
      // Set first. actionableMapper, handed to the actionable storage as this::actionableMapper,
      // reads this field every time that storage's provider is asked for a value.
      this.appComponent = appComponent;
      // Order matters from here on. Each provider below is handed providers assigned above it, and
      // Java rejects reading a final field by its simple name before it is assigned. Moving a line
      // above its inputs therefore stops compilation rather than passing a null.
      this.customHostInterceptorProvider = RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule);
      // create() only wraps the module together with its input providers. The module method runs,
      // and pulls fresh inputs from those providers, each time get() is called on the result.
      this.googleMapsServiceProvider = RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, customHostInterceptorProvider);
      this.timeoutBackoffProvider = RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider);
      // GoogleAddressMapper::new is passed as a Provider, so each get() builds a new address
      // mapper. The same constructor-reference idiom supplies every class with a no-argument
      // constructor throughout this file.
      this.placeDetailsMapperProvider = RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, GoogleAddressMapper::new, timeoutBackoffProvider);
      // Nine positional inputs after the module. The two constructor references build a new point
      // mapper and a new details-field mapper for each get(), while the place type mapper comes
      // from AppComponent's own provider rather than from this class.
      this.googlePlacesRemoteDatastoreProvider = RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, googleMapsServiceProvider, customHostInterceptorProvider, timeoutBackoffProvider, placeDetailsMapperProvider, app.google.PlacePointMapper::new, appComponent.googlemappingPlaceTypeMapperProvider, PlaceDetailsFieldMapper::new);
      // Shares AppComponent's cacheProvider with the Azure service below, so both services are
      // built against the same cache provider.
      this.cylafenServiceProvider = RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, appComponent.cacheProvider);
      // The two lambdas each build their own PlaceTypeMapper and AddressMapper on every call.
      // Those instances are separate from the one that the PlaceTypeMapper::new argument before
      // them produces.
      this.cylafenRemoteDataStoreProvider = RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, cylafenServiceProvider, ReviewMapper::new, place.mappers.PlaceTypeMapper::new,
          () -> new place.mappers.PlaceMapper(new place.mappers.PlaceTypeMapper(), new place.mappers.AddressMapper()),
          () -> new PlaceReviewsMapper(new place.mappers.PlaceTypeMapper(), new place.mappers.AddressMapper()));
      this.azureServiceProvider = RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, appComponent.cacheProvider);
      // The custom places remote also needs AppComponent's userLocalRepositoryProvider, in
      // addition to its two mapper constructors.
      this.customPlacesRemoteDatastoreProvider = RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, azureServiceProvider, AzurePlaceMapper::new, app.place.CustomFilterMapper::new, appComponent.userLocalRepositoryProvider);
      // The database provider needs only the storage module and the application context.
      this.customPlaceDatabaseProvider = StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.contextProvider);
      // Both storage mappers call stringCipherProvider.get() inside their lambda. The cipher is
      // therefore fetched each time a mapper is built, not once here.
      this.customPlacesLocalDataStoreProvider = StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, customPlaceDatabaseProvider,
          () -> new PlaceCustomFilterMapper(appComponent.stringCipherProvider.get()),
          () -> new PlaceEnterpriseMapper(appComponent.stringCipherProvider.get(), appComponent.placeTypeJsonSerializerProvider.get(), appComponent.placeSourceJsonSerializerProvider.get()));
      // Joins the four sources above, in this order: Google places remote, Cylafen remote, custom
      // places remote and custom places local. The order is positional and must match the
      // enterprise module's method.
      this.placeRepositoryProvider = EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule, googlePlacesRemoteDatastoreProvider, cylafenRemoteDataStoreProvider, customPlacesRemoteDatastoreProvider, customPlacesLocalDataStoreProvider);
      // The location remote is created inline and not kept in a field, since nothing else in this
      // class needs it.
      this.locationRepositoryProvider = EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule, RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider));
      // The autocomplete remote reuses the Maps service, interceptor and backoff providers that
      // the places remote also uses. Its mappers come from app.google.
      this.googlePlaceAutocompleteRepositoryProvider = EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, googleMapsServiceProvider, customHostInterceptorProvider, timeoutBackoffProvider, app.google.PlaceAutocompleteMapper::new, PlaceRequestTypeMapper::new));
      // Two classes named PlaceAutocompleteMapper are in use. This use case gets the imported
      // app.di3 one, while the remote above gets app.google's, so an import change here could swap
      // them silently.
      this.getPlaceAutocompleteUseCaseProvider = ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, PlaceAutocompleteMapper::new, googlePlaceAutocompleteRepositoryProvider, appComponent.schedulingExecutorProvider, appComponent.schedulerProviderProvider);
      // Two classes named SurveyMapper are in use, told apart by full name. The remote gets
      // app.core.factories', and the storage gets the storage package's, built with a cipher
      // fetched per call.
      this.surveyRepositoryProvider = EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider, app.core.factories.SurveyMapper::new, SurveyAnswerMapper::new),
          StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.surveyDatabaseProvider, () -> new com.ixsatix.travel.storage.mapper.SurveyMapper(appComponent.stringCipherProvider.get())));
      // The storage side receives this::actionableMapper as its mapper provider, so each get() on
      // it builds a mapper with a newly fetched cipher.
      this.tripItemMinovoRepositoryProvider = EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider, ActionableEnterpriseMapper::new),
          StorageModule_ProvideActionableStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.actionableDatabaseProvider, this::actionableMapper));
      // The id repository has only a storage source, built from the context.
      this.idRepositoryProvider = EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule, StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.contextProvider));
    }

    /** ActionableMapper takes its cipher by field injection. */
    ActionableMapper actionableMapper() {
      ActionableMapper mapper = new ActionableMapper();
      // ActionableMapper takes the cipher through this field, so it is assigned before the mapper
      // leaves this method. Each call fetches the cipher from AppComponent afresh.
      mapper.crypto = appComponent.stringCipherProvider.get();
      return mapper;
    }

    /** app.mapper3.AmenitiesMapper takes its AmenityMapper by field injection. */
    app.mapper3.AmenitiesMapper amenitiesMapper() {
      app.mapper3.AmenitiesMapper mapper = new app.mapper3.AmenitiesMapper();
      // Each call yields its own AmenityMapper inside a new AmenitiesMapper. BookedHotelMapper,
      // QuadeLinMapper and QuadeLinAmenitiesMapper each call this method, so they never share one.
      mapper.amenityMapper = new AmenityMapper();
      return mapper;
    }

    /**
     * Builds the type mapper on a new app.di3 CustomFilterMapper. FindPlaceByProvider and Cylafen
     * details use it directly, and every placeMapper() call nests another one inside.
     */
    app.di3.PlaceTypeMapper placeTypeMapper() {
      return new app.di3.PlaceTypeMapper(new app.di3.CustomFilterMapper());
    }

    /**
     * Builds a new tree on each call. A new placeTypeMapper() sits inside the point mapper next to
     * AppComponent's coordinate mapper. A use case given both placeMapper() and placeTypeMapper()
     * therefore holds two distinct type mappers.
     */
    app.di3.PlaceMapper placeMapper() {
      return new app.di3.PlaceMapper(new app.di3.PlacePointMapper(appComponent.coordinateMapperProvider.get(), placeTypeMapper()), new app.mapper3.AddressMapper());
    }

    /**
     * The Discover, RiskAndSafety and CitySearch presenters reach this through method references.
     * Each call gets a new mapper tree plus whatever the repository, executor and scheduler
     * providers return at that moment.
     */
    GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase() {
      return new GetGooglePlaceDetailsUseCase(placeMapper(), new PlaceRequestDetailsFieldMapper(), placeRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    /**
     * Used by the RiskAndSafety and CitySearch screens. It pairs the application context with the
     * autocomplete use case from the ApplicationModule provider.
     */
    PlaceAutocompleteAdapter placeAutocompleteAdapter() {
      return new PlaceAutocompleteAdapter(appComponent.contextProvider.get(), getPlaceAutocompleteUseCaseProvider.get());
    }

    /**
     * Reached by both the Discover and the QuadeLin presenters. The amenities mapper nested in
     * QuadeLinAmenitiesMapper is a new one per call.
     */
    GetQuadeLinUseCase getQuadeLinUseCase() {
      return new GetQuadeLinUseCase(appComponent.quadeLinRepositoryProvider.get(), new QuadeLinAmenitiesMapper(new app.mapper3.AddressMapper(), appComponent.coordinateMapperProvider.get(), amenitiesMapper()), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    /**
     * All three inner mappers come from inject.providers.first and are built new on each call.
     */
    PlaceModelMapper placeModelMapper() {
      return new PlaceModelMapper(new TripMapper(), new inject.providers.first.CoordinateMapper(), new RouteMapper());
    }

    /**
     * Sixteen positional constructor arguments, each its own new instance.
     * PromotionAppHeaderFactory and PromotionItemFactory appear three times each and
     * PromotionIconFactory twice, so the types alone do not pin the order. Only ParagraphStyler
     * needs the application context.
     */
    PromotionElementMapper promotionElementMapper() {
      return new PromotionElementMapper(new PromotionAppHeaderFactory(), new PromotionFooterFactory(), new ParagraphStyler(appComponent.contextProvider.get()), new PromotionDetailFactory(), new PromotionItemFactory(), new ItemHolder(), new PromotionItemFactory(), new PromotionItemFactory(), new PromotionAppHeaderFactory(), new PromotionIconFactory(), new PromotionBannerFactory(), new PromotionSectionFactory(), new PromotionAppHeaderFactory(), new PromotionIconFactory(), new PromotionListFactory(), new FontStyleFormatter());
    }

    /**
     * Built on resultListenerProvider, the same provider that fills every activity's
     * analyticsRepo. The QuadeLin, Promotion, CitySearch and SurveyQuestion screens use it.
     */
    ErrorDialogHelper errorDialogHelper() {
      return new ErrorDialogHelper(appComponent.resultListenerProvider.get());
    }

    /**
     * Both message screens reach this through bindings::readMessagesUseCase. It shares
     * messagesRepositoryProvider with the delete use case below.
     */
    ReadMessagesUseCase readMessagesUseCase() {
      return new ReadMessagesUseCase(appComponent.messagesRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    /**
     * Like readMessagesUseCase, it is passed to both the message list and the message detail
     * presenters.
     */
    DeleteMessagesUseCase deleteMessagesUseCase() {
      return new DeleteMessagesUseCase(appComponent.messagesRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }
  }

  /**
   * Made by DiscoverActivityComponentFactoryProvider for every DiscoverActivity injection; the
   * second argument is unused. Each create() gets its own module.
   */
  public static final class DiscoverActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public DiscoverActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Dagger's checkNotNull throws NullPointerException on a null activity, so the failure
      // surfaces here and not inside the impl.
      Preconditions.checkNotNull(instance);
      // The impl casts instance to DiscoverActivity in its constructor, so passing any other type
      // fails there with ClassCastException.
      return new DiscoverActivityComponentImpl(appComponent, new DiscoverActivityModule(), instance);
    }
  }

  /**
   * The activity is its own DiscoverMapView; the presenter gets the location, trip, place,
   * custom-place and QuadeLin use cases with their presentation mappers, the app configuration and
   * the preferences.
   */
  public static final class DiscoverActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    /**
     * A new bindings object per impl, which means per injection. Nothing in it is shared with
     * other screens or with an earlier injection of this activity.
     */
    private final DiscoverScreensBindings bindings;

    /**
     * Wraps the single activity instance, so every get() returns that same activity.
     */
    private final Provider<DiscoverActivity> arg0Provider;

    private final Provider<DiscoverMapView> provideViewProvider;

    private final Provider<DiscoverView> providePresenterProvider;

    DiscoverActivityComponentImpl(AppComponent appComponent, DiscoverActivityModule discoverActivityModule, Object instance) {
      this.appComponent = appComponent;
      // Must be assigned before the presenter provider is built. bindings::getQuadeLinUseCase and
      // the other bound method references evaluate their receiver right away, and a null receiver
      // would throw NullPointerException.
      this.bindings = new DiscoverScreensBindings(appComponent);
      // The cast is where an instance of the wrong type fails.
      this.arg0Provider = InstanceFactory.create((DiscoverActivity) instance);
      this.provideViewProvider = DiscoverActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(discoverActivityModule, arg0Provider);
      // Twenty-seven positional providers follow the module. The this:: references call the
      // private builders below, the bindings:: references call helpers there, and the lambdas
      // build new presentation mappers. None of them runs until providePresenterProvider.get() is
      // called in inject().
      this.providePresenterProvider = DiscoverActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(discoverActivityModule, appComponent.contextProvider, provideViewProvider,
          this::getLastLocationUseCase, this::getLastKnownHotelTripItemsUseCase, this::getDistanceToNearestOfficeUseCase, this::findPlaceByProviderUseCase,
          () -> new PlaceSummaryMapper(new ActionMapper(), new inject.providers.first.CoordinateMapper(), new TripMapper()), ActionMapper::new,
          this::getLatestCustomFiltersUseCase, this::getLatestCustomPlacesByFilterUseCase, this::getLastKnownCustomPlaceUseCase, ModelConverter::new,
          this::getLatestQuadeLinPlacesUseCase, bindings::getQuadeLinUseCase, bindings::placeModelMapper, bindings::getGooglePlaceDetailsUseCase,
          this::getCylafenPlaceDetailsUseCase, () -> new PlacePresentationMapper(new inject.providers.first.CoordinateMapper(), new TripMapper(), new ActionMapper(), new RouteMapper()),
          this::getPlacePhotoUrlsUseCase, inject.providers.first.CoordinateMapper::new, this::getUpcomingTripsUseCase, this::getLatestTripsUseCase,
          () -> new app.mapping6.ApplicationModelMapper(new inject.providers.first.CoordinateMapper(), new ActionMapper()),
          appComponent.appConfigProviderProvider, appComponent.preferencesHelperProvider, appComponent.schedulingExecutorProvider, appComponent.schedulerProviderProvider);
    }

    private GetLastLocationUseCase getLastLocationUseCase() {
      // The only reader of the bindings' location repository.
      return new GetLastLocationUseCase(bindings.locationRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetLastKnownHotelTripItemsUseCase getLastKnownHotelTripItemsUseCase() {
      // BookedHotelMapper is built here with its own amenities mapper and a new
      // CarbonEmissionMapper. Unlike getUpcomingTripsUseCase, this use case receives
      // DayThenIndexComparatorProvider through its constructor.
      app.trip.mapper.BookedHotelMapper bookedHotelMapper = new app.trip.mapper.BookedHotelMapper(appComponent.coordinateMapperProvider.get(), new app.mapper3.AddressMapper(), bindings.amenitiesMapper(), new CarbonEmissionMapper());
      return new GetLastKnownHotelTripItemsUseCase(appComponent.tripsRepositoryProvider.get(), bookedHotelMapper, new DayThenIndexComparatorProvider(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetDistanceToNearestOfficeUseCase getDistanceToNearestOfficeUseCase() {
      // Combines the place repository with AppComponent's coordinate mapper.
      return new GetDistanceToNearestOfficeUseCase(bindings.placeRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private FindPlaceByProviderUseCase findPlaceByProviderUseCase() {
      // Seven arguments. placeMapper() and placeTypeMapper() are called separately, so the use
      // case holds two type mappers that are not shared. It also reads the app configuration.
      return new FindPlaceByProviderUseCase(bindings.placeRepositoryProvider.get(), bindings.placeMapper(), bindings.placeTypeMapper(), appComponent.coordinateMapperProvider.get(), appComponent.appConfigProviderProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetLatestCustomFiltersUseCase getLatestCustomFiltersUseCase() {
      // Gets a new app.di3 CustomFilterMapper of its own, separate from the one inside
      // placeTypeMapper().
      return new GetLatestCustomFiltersUseCase(bindings.placeRepositoryProvider.get(), new app.di3.CustomFilterMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetLatestCustomPlacesByFilterUseCase getLatestCustomPlacesByFilterUseCase() {
      // Like the custom filters use case, it builds its own CustomFilterMapper next to a new
      // placeMapper() tree.
      return new GetLatestCustomPlacesByFilterUseCase(bindings.placeRepositoryProvider.get(), bindings.placeMapper(), new app.di3.CustomFilterMapper(), appComponent.coordinateMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetLastKnownCustomPlaceUseCase getLastKnownCustomPlaceUseCase() {
      // Needs only the repository and a new place mapper, besides the executor and scheduler.
      return new GetLastKnownCustomPlaceUseCase(bindings.placeRepositoryProvider.get(), bindings.placeMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetLatestQuadeLinPlacesUseCase getLatestQuadeLinPlacesUseCase() {
      // coordinateMapperProvider.get() is called twice in this method: once for the wrapped
      // QuadeLinCoordinateMapper and once for the use case itself. Whether both calls return one
      // instance depends on that provider.
      QuadeLinMapper quadeLinMapper = new QuadeLinMapper(new QuadeLinCoordinateMapper(appComponent.coordinateMapperProvider.get(), new QuadeLinDefaultMapper()), new app.mapper3.AddressMapper(), bindings.amenitiesMapper());
      return new GetLatestQuadeLinPlacesUseCase(appComponent.quadeLinRepositoryProvider.get(), appComponent.coordinateMapperProvider.get(), quadeLinMapper, appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetCylafenPlaceDetailsUseCase getCylafenPlaceDetailsUseCase() {
      // Gets a placeMapper() and a separate placeTypeMapper(), like findPlaceByProviderUseCase.
      return new GetCylafenPlaceDetailsUseCase(bindings.placeMapper(), bindings.placeTypeMapper(), bindings.placeRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetPlacePhotoUrlsUseCase getPlacePhotoUrlsUseCase() {
      // Needs only a place mapper and the repository, besides the executor and scheduler.
      return new GetPlacePhotoUrlsUseCase(bindings.placeMapper(), bindings.placeRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    private GetUpcomingTripsUseCase getUpcomingTripsUseCase() {
      GetUpcomingTripsUseCase useCase = new GetUpcomingTripsUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.mapperTripItemMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // The comparator provider goes in through a field after construction. The use case has it
      // only once this line has run, before the method returns.
      useCase.dayThenIndexComparatorProvider = new DayThenIndexComparatorProvider();
      return useCase;
    }

    private GetLatestTripsUseCase getLatestTripsUseCase() {
      // Calls the module's static provide method directly rather than going through a factory. The
      // module method therefore runs again, with the current context, each time this use case is
      // built.
      return new GetLatestTripsUseCase(RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory.provideRemote$travelMainRoadmap_release(appComponent.remoteModule, appComponent.contextProvider.get()), appComponent.tripsRepositoryProvider.get(), appComponent.preferencesHelperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    @Override
    public void inject(Object instance) {
      DiscoverActivity activity = (DiscoverActivity) instance;
      // analyticsRepo is filled from resultListenerProvider, the same provider behind
      // ErrorDialogHelper.
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // This get() is the point where the whole presenter graph is built: the view, every use case
      // and every presentation mapper listed in the constructor.
      activity.discoverPresenter = providePresenterProvider.get();
      // Gets its own PlaceViewTypeMapper, a different instance from the one assigned to
      // placeViewTypeMapper on the next line.
      activity.placeTypeViewModelMapper = new app.di4.PlaceMapper(appComponent.contextProvider.get(), new PlaceViewTypeMapper());
      activity.placeViewTypeMapper = new PlaceViewTypeMapper();
      // The field named coordinateMapper receives a TravelMapper.
      activity.coordinateMapper = new TravelMapper();
      // ConfigurationMapper gets its own amenities.AmenitiesMapper, separate from the one assigned
      // to amenitiesMapper below.
      activity.addManualMapper = new ConfigurationMapper(new amenities.AmenitiesMapper());
      // The image label mapper only needs the application context.
      activity.imageLabelPropertyMapper = new app.di4.ContextHolder(appComponent.contextProvider.get());
      activity.amenitiesMapper = new amenities.AmenitiesMapper();
    }
  }

  /**
   * Made by DiscoverFilterOverflowActivityComponentFactoryProvider for every
   * DiscoverFilterOverflowActivity injection; the second argument is unused.
   */
  public static final class DiscoverFilterOverflowActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public DiscoverFilterOverflowActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Same null check as the other factories. A wrong type fails later, at the cast in the
      // impl's constructor.
      Preconditions.checkNotNull(instance);
      return new DiscoverFilterOverflowActivityComponentImpl(appComponent, new DiscoverFilterOverflowActivityModule(), instance);
    }
  }

  /**
   * The activity is its own PlaceTypeView, and its presenter is built on that view only.
   */
  public static final class DiscoverFilterOverflowActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<DiscoverFilterOverflowActivity> arg0Provider;

    private final Provider<PlaceTypeView> provideViewProvider;

    private final Provider<PlaceTypePresenter> providePresenterProvider;

    /**
     * No DiscoverScreensBindings is built here. The presenter needs only the view, and inject()
     * draws on AppComponent and new mappers directly.
     */
    DiscoverFilterOverflowActivityComponentImpl(AppComponent appComponent, DiscoverFilterOverflowActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.arg0Provider = InstanceFactory.create((DiscoverFilterOverflowActivity) instance);
      this.provideViewProvider = DiscoverFilterOverflowActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // The presenter provider is chained on the view provider alone.
      this.providePresenterProvider = DiscoverFilterOverflowActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider);
    }

    @Override
    public void inject(Object instance) {
      DiscoverFilterOverflowActivity activity = (DiscoverFilterOverflowActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.placeTypePresenter = providePresenterProvider.get();
      // This mapper and the one nested in placeTypeViewModelMapper on the next line are two
      // separate instances.
      activity.placeViewTypeMapper = new PlaceViewTypeMapper();
      activity.placeTypeViewModelMapper = new app.di4.PlaceMapper(appComponent.contextProvider.get(), new PlaceViewTypeMapper());
    }
  }

  /**
   * Made by QuadeLinActivityComponentFactoryProvider for every QuadeLinActivity injection; the
   * second argument is unused.
   */
  public static final class QuadeLinActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public QuadeLinActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A new QuadeLinActivityModule per injection is handed to the impl's constructor.
      Preconditions.checkNotNull(instance);
      return new QuadeLinActivityComponentImpl(appComponent, new QuadeLinActivityModule(), instance);
    }
  }

  /**
   * The activity is its own QuadeLinView; the presenter loads the location through
   * GetQuadeLinUseCase and maps it with PlaceModelMapper.
   */
  public static final class QuadeLinActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final DiscoverScreensBindings bindings;

    private final Provider<QuadeLinActivity> arg0Provider;

    private final Provider<QuadeLinView> provideViewProvider;

    private final Provider<QuadeLinPresenterContract> providePresenterProvider;

    QuadeLinActivityComponentImpl(AppComponent appComponent, QuadeLinActivityModule module, Object instance) {
      this.appComponent = appComponent;
      // Built first because the presenter provider below binds method references to it.
      this.bindings = new DiscoverScreensBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((QuadeLinActivity) instance);
      this.provideViewProvider = QuadeLinActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // The presenter gets the QuadeLin use case and the model mapper through the bindings' helper
      // methods, which run on each presenter get().
      this.providePresenterProvider = QuadeLinActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider, bindings::getQuadeLinUseCase, bindings::placeModelMapper);
    }

    @Override
    public void inject(Object instance) {
      QuadeLinActivity activity = (QuadeLinActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.quadeLinPresenter = providePresenterProvider.get();
      // The office and poi mappers are built alike, each with its own TravelMapper and
      // MarkerIconFactory.
      activity.officeMapper = new SessionDependencies(new TravelMapper(), new MarkerIconFactory());
      // hotelMapper receives an EmptyInjectable.
      activity.hotelMapper = new EmptyInjectable();
      activity.poiMapper = new ServiceDependencies(new TravelMapper(), new MarkerIconFactory());
      // A new ErrorDialogHelper per injection, built on resultListenerProvider.
      activity.errorDialog = bindings.errorDialogHelper();
      // A new LoadingIndicator on each inject.
      activity.loadingDialog = new LoadingIndicator();
    }
  }

  /**
   * Made by RiskAndSafetyActivityComponentFactoryProvider for every RiskAndSafetyActivity
   * injection; the second argument is unused.
   */
  public static final class RiskAndSafetyActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public RiskAndSafetyActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // As in the other factories, a null activity stops here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new RiskAndSafetyActivityComponentImpl(appComponent, new RiskAndSafetyActivityModule(), instance);
    }
  }

  /**
   * The activity is its own promotion3.PromotionView; the presenter reads the risk-and-safety
   * promotion and the Google place details, and the adapter diffs with the module's callback.
   */
  public static final class RiskAndSafetyActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final DiscoverScreensBindings bindings;

    private final Provider<RiskAndSafetyActivity> arg0Provider;

    private final Provider<promotion3.PromotionView> provideViewProvider;

    private final Provider<promotion3.PromotionPresenter> providePresenterProvider;

    /**
     * Kept because inject() passes the module to the static provideCallback method when it builds
     * the adapter. Impls that build no adapter keep no module field.
     */
    private final RiskAndSafetyActivityModule riskAndSafetyActivityModule;

    RiskAndSafetyActivityComponentImpl(AppComponent appComponent, RiskAndSafetyActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.riskAndSafetyActivityModule = module;
      // Assigned before the presenter provider, which binds
      // bindings::getGooglePlaceDetailsUseCase.
      this.bindings = new DiscoverScreensBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((RiskAndSafetyActivity) instance);
      this.provideViewProvider = RiskAndSafetyActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // The risk-and-safety use case is built by a lambda on each get(), from AppComponent's
      // promotion and user local repositories.
      this.providePresenterProvider = RiskAndSafetyActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider,
          () -> new GetRiskAndSafetyUseCase(appComponent.promotionRepositoryProvider.get(), appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          bindings::getGooglePlaceDetailsUseCase);
    }

    @Override
    public void inject(Object instance) {
      RiskAndSafetyActivity activity = (RiskAndSafetyActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.riskAndSafetyPresenter = providePresenterProvider.get();
      // The autocomplete adapter comes from the bindings, as on the CitySearch screen.
      activity.placeAutocompleteAdapter = bindings.placeAutocompleteAdapter();
      // The callback comes from a direct call to the module's static provide method, made on each
      // inject and not through a provider.
      activity.adapter = new PromotionAdapter(appComponent.contextProvider.get(), appComponent.resultListenerProvider.get(), RiskAndSafetyActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory.provideCallback$travelMainRoadmap_release(riskAndSafetyActivityModule));
      // A new sixteen-part promotion element mapper per injection.
      activity.mapper = bindings.promotionElementMapper();
    }
  }

  /**
   * Made by ProfileProviderFactory for every PromotionActivity injection; the second argument is
   * unused.
   */
  public static final class PromotionActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public PromotionActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Dagger's checkNotNull guards the instance before the impl casts it to PromotionActivity.
      Preconditions.checkNotNull(instance);
      return new PromotionActivityComponentImpl(appComponent, new PromotionActivityModule(), instance);
    }
  }

  /**
   * The activity is its own app.promotion.PromotionView; the presenter loads the promotion through
   * GetPromotionUseCase, and the adapter diffs with the module's callback.
   */
  public static final class PromotionActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final DiscoverScreensBindings bindings;

    private final Provider<PromotionActivity> arg0Provider;

    private final Provider<app.promotion.PromotionView> provideViewProvider;

    private final Provider<app.promotion.PromotionPresenter> providePresenterProvider;

    /**
     * Kept for the adapter callback in inject(), as in RiskAndSafetyActivityComponentImpl.
     */
    private final PromotionActivityModule promotionActivityModule;

    PromotionActivityComponentImpl(AppComponent appComponent, PromotionActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.promotionActivityModule = module;
      this.bindings = new DiscoverScreensBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((PromotionActivity) instance);
      this.provideViewProvider = PromotionActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // The lambda builds GetPromotionUseCase on each get(). Unlike the risk-and-safety use case,
      // it takes no user local repository.
      this.providePresenterProvider = PromotionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider,
          () -> new GetPromotionUseCase(appComponent.promotionRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()));
    }

    @Override
    public void inject(Object instance) {
      PromotionActivity activity = (PromotionActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.promotionPresenter = providePresenterProvider.get();
      // Built like the RiskAndSafety adapter, but its callback comes from
      // PromotionActivityModule's provide method.
      activity.adapter = new PromotionAdapter(appComponent.contextProvider.get(), appComponent.resultListenerProvider.get(), PromotionActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory.provideCallback$travelMainRoadmap_release(promotionActivityModule));
      // promotionElementMapper() builds every factory inside it new, so this screen shares none of
      // them with RiskAndSafety.
      activity.mapper = bindings.promotionElementMapper();
      // The error dialog and the loading indicator are built new on each inject.
      activity.errorDialog = bindings.errorDialogHelper();
      activity.loadingDialog = new LoadingIndicator();
    }
  }

  /**
   * Made by CitySearchActivityComponentFactoryProvider for every CitySearchActivity injection;
   * the second argument is unused.
   */
  public static final class CitySearchActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public CitySearchActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null instance stops here, before the impl casts it to CitySearchActivity.
      Preconditions.checkNotNull(instance);
      return new CitySearchActivityComponentImpl(appComponent, new CitySearchActivityModule(), instance);
    }
  }

  /**
   * The activity is its own ReservationView; the presenter looks up the chosen city through
   * GetGooglePlaceDetailsUseCase, and the adapter autocompletes through the Google places API.
   */
  public static final class CitySearchActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final DiscoverScreensBindings bindings;

    private final Provider<CitySearchActivity> arg0Provider;

    private final Provider<ReservationView> provideViewProvider;

    private final Provider<ReservationPresenter> providePresenterProvider;

    CitySearchActivityComponentImpl(AppComponent appComponent, CitySearchActivityModule module, Object instance) {
      this.appComponent = appComponent;
      // Assigned before the presenter provider binds bindings::getGooglePlaceDetailsUseCase.
      this.bindings = new DiscoverScreensBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((CitySearchActivity) instance);
      this.provideViewProvider = CitySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // The presenter's only use case is the Google place details lookup.
      this.providePresenterProvider = CitySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider, bindings::getGooglePlaceDetailsUseCase);
    }

    @Override
    public void inject(Object instance) {
      CitySearchActivity activity = (CitySearchActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.citySearchPresenter = providePresenterProvider.get();
      // Autocomplete runs through the bindings' GetPlaceAutocompleteUseCase provider and the
      // application context.
      activity.placeAutocompleteAdapter = bindings.placeAutocompleteAdapter();
      activity.loadingDialog = new LoadingIndicator();
      activity.errorDialog = bindings.errorDialogHelper();
      // homeCitySearchResponseMapper receives an app.timeline5.CoordinateMapperHolder wrapping a
      // new TravelMapper.
      activity.homeCitySearchResponseMapper = new app.timeline5.CoordinateMapperHolder(new TravelMapper());
    }
  }

  /**
   * Made by MessagesActivityComponentFactoryProvider for every MessagesActivity injection; the
   * second argument is unused.
   */
  public static final class MessagesActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public MessagesActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null instance is rejected here, before the impl casts it.
      Preconditions.checkNotNull(instance);
      return new MessagesActivityComponentImpl(appComponent, new MessagesActivityModule(), instance);
    }
  }

  /**
   * The activity is its own MessageListView; the presenter lists, refreshes, marks and deletes
   * the messages through the application's MessagesRepository.
   */
  public static final class MessagesActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final DiscoverScreensBindings bindings;

    private final Provider<MessagesActivity> arg0Provider;

    private final Provider<MessageListView> provideViewProvider;

    private final Provider<MessageListPresenter> providePresenterProvider;

    MessagesActivityComponentImpl(AppComponent appComponent, MessagesActivityModule module, Object instance) {
      this.appComponent = appComponent;
      // Built before the presenter provider binds the read and delete helpers.
      this.bindings = new DiscoverScreensBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((MessagesActivity) instance);
      this.provideViewProvider = MessagesActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // Mixes four kinds of input. GetAllMessageIdsUseCase is built by a lambda here,
      // getMessagesUseCaseProvider comes ready from AppComponent, read and delete come from
      // bindings, and ApplicationModelMapper is app.presentation.mapper's, not the app.mapping6
      // one used on Discover.
      this.providePresenterProvider = MessagesActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider,
          () -> new GetAllMessageIdsUseCase(appComponent.messagesRepositoryProvider.get(), new MessageEnterpriseMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          appComponent.getMessagesUseCaseProvider, bindings::readMessagesUseCase, bindings::deleteMessagesUseCase,
          app.presentation.mapper.ApplicationModelMapper::new, appComponent.preferencesHelperProvider);
    }

    @Override
    public void inject(Object instance) {
      MessagesActivity activity = (MessagesActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.messagesPresenter = providePresenterProvider.get();
      // The view-model mapper only needs the application context, as on the message detail screen.
      activity.messageMapper = new MessageViewModelMapper(appComponent.contextProvider.get());
    }
  }

  /**
   * Made by MessageDetailActivityComponentFactoryProvider for every MessageDetailActivity
   * injection; the second argument is unused.
   */
  public static final class MessageDetailActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public MessageDetailActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Note the module class here is MessageDetailsActivityModule, plural, while the activity is
      // MessageDetailActivity.
      Preconditions.checkNotNull(instance);
      return new MessageDetailActivityComponentImpl(appComponent, new MessageDetailsActivityModule(), instance);
    }
  }

  /**
   * The activity is its own MessageDetailView; the presenter reads, marks and deletes the message
   * and decides whether its deeplink can open, from the trips, actionable and id repositories.
   */
  public static final class MessageDetailActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final DiscoverScreensBindings bindings;

    private final Provider<MessageDetailActivity> arg0Provider;

    private final Provider<MessageDetailView> provideViewProvider;

    private final Provider<MessageDetailPresenter> providePresenterProvider;

    MessageDetailActivityComponentImpl(AppComponent appComponent, MessageDetailsActivityModule module, Object instance) {
      this.appComponent = appComponent;
      // Needed for the read and delete helpers and for the actionable and id repositories.
      this.bindings = new DiscoverScreensBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((MessageDetailActivity) instance);
      this.provideViewProvider = MessageDetailsActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // Positional inputs after view: read, delete, last known message, deeplink decision, mapper.
      // The deeplink lambda reads the trips repository from AppComponent and the actionable and id
      // repositories from bindings, each fetched on every get().
      this.providePresenterProvider = MessageDetailsActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider,
          bindings::readMessagesUseCase, bindings::deleteMessagesUseCase,
          () -> new GetLastKnownMessageUseCase(appComponent.messagesRepositoryProvider.get(), new MessageEnterpriseMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new DeeplinkDecisionUseCase(appComponent.tripsRepositoryProvider.get(), bindings.tripItemMinovoRepositoryProvider.get(), bindings.idRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          app.presentation.mapper.ApplicationModelMapper::new);
    }

    @Override
    public void inject(Object instance) {
      MessageDetailActivity activity = (MessageDetailActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      activity.messageDetailPresenter = providePresenterProvider.get();
      // Same view-model mapper setup as MessagesActivity.
      activity.messageMapper = new MessageViewModelMapper(appComponent.contextProvider.get());
    }
  }

  /**
   * Made by SurveyQuestionActivityComponentFactoryProvider for every SurveyQuestionActivity
   * injection; the second argument is unused.
   */
  public static final class SurveyQuestionActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SurveyQuestionActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Null check before the impl casts instance to SurveyQuestionActivity.
      Preconditions.checkNotNull(instance);
      return new SurveyQuestionActivityComponentImpl(appComponent, new SurveyQuestionActivityModule(), instance);
    }
  }

  /**
   * The activity is its own SurveyView; the presenter loads and submits the survey through the
   * SurveyRepository and reads the reviewed trip item through the trips repository.
   */
  public static final class SurveyQuestionActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final DiscoverScreensBindings bindings;

    private final Provider<SurveyQuestionActivity> arg0Provider;

    private final Provider<SurveyView> provideViewProvider;

    private final Provider<SurveyPresenter> providePresenterProvider;

    SurveyQuestionActivityComponentImpl(AppComponent appComponent, SurveyQuestionActivityModule module, Object instance) {
      this.appComponent = appComponent;
      // Holds the only surveyRepositoryProvider that this screen's three survey use cases read.
      this.bindings = new DiscoverScreensBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((SurveyQuestionActivity) instance);
      this.provideViewProvider = SurveyQuestionActivityModule_ProvideSurveyQuestionView$travelMainRoadmap_releaseFactory.create(module, arg0Provider);
      // The survey use cases each call surveyRepositoryProvider.get() separately.
      // GetTripItemUseCase reads the trips repository and trip item mapper from AppComponent.
      this.providePresenterProvider = SurveyQuestionActivityModule_ProvideSurveyQuestionPresenter$travelMainRoadmap_releaseFactory.create(module, provideViewProvider,
          () -> new GetSurveyUseCase(bindings.surveyRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new PostSurveyAnswersUseCase(bindings.surveyRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetTripItemSurveysUseCase(bindings.surveyRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetTripItemUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.mapperTripItemMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          SurveyEnterpriseMapper::new);
    }

    @Override
    public void inject(Object instance) {
      SurveyQuestionActivity activity = (SurveyQuestionActivity) instance;
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
      // Building the presenter here triggers the four use-case lambdas and the
      // SurveyEnterpriseMapper constructor.
      activity.surveyPresenter = providePresenterProvider.get();
      activity.loadingDialog = new LoadingIndicator();
      // The field here is errorDialogHelper, not errorDialog as on the other screens. It gets the
      // same new helper built on resultListenerProvider.
      activity.errorDialogHelper = bindings.errorDialogHelper();
    }
  }
}
