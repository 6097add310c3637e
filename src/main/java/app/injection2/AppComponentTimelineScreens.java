/*
 * Registers thirteen screen classes in AppComponent's Android injector map and defines, for each
 * one, a factory whose create() builds an injector that fills that screen's fields. putScreens
 * pairs each class with a factory provider. When a screen is injected, its factory checks the
 * instance for null and builds an impl. The impl wires providers from AppComponent's fields and,
 * in ten of the thirteen impls, from a fresh TimelineBindings. TimelineBindings assembles
 * repository and use-case providers from the enterprise, remote, storage and application modules.
 * Each impl's inject() casts the instance and assigns its fields; TimelineActivity's impl also
 * builds the whole tree of timeline card mappers by hand.
 */
package app.injection2;

import android.content.Context;
import app.addmanual.AddManualDialogFragment;
import app.calrerio.FetchCalreRioUseCase;
import app.calrerio.GetZentaRelUseCase;
import app.context.ContextHolder;
import app.currency.GetExchangeRateUseCase;
import app.di.factories.ActionableApplicationMapper;
import app.di.factories.AddressMapperHolder;
import app.di.factories.ApplicationDetailMapper;
import app.di.factories.ApplicationMapper;
import app.di.factories.DelayStatusMapper;
import app.di.factories.ExtraAddressHolder;
import app.di.factories.NoDependencies;
import app.di.factories.PlaceAddressMapper;
import app.di.factories.RouteDependencies;
import app.di.factories.StopDependencies;
import app.di.factories.SuggestionMapper;
import app.di.factories.SuggestionMapperFactory;
import app.di.factories.TransitAddressHolder;
import app.di.factories.TripItemSuggestionDependencies;
import app.di.objects.PlaceViewTypeMapper;
import app.di.singleton.CheckDateAfter;
import app.di.singleton.ClearAddHotelNotification;
import app.di.singleton.NotificationTimeSlots;
import app.di.singleton.SaveDateUseCase;
import app.dialog.ErrorDialogHelper;
import app.dialog.LoadingIndicator;
import app.flights.presenter.RalleLiaListView;
import app.flights.presenter.RalleLiaView;
import app.homelocation.HomeLocationSuggestionsUseCase;
import app.id.GetSyncId;
import app.id.SaveId;
import app.inject.providers.EvveNexRequestMapper;
import app.injection.factory.AddPrireTroUseCase;
import app.injection.factory.ConfigFlagSelector;
import app.injection.factory.NetworkConnectionUseCase;
import app.injection.factory.UpdatePrireTroUseCase;
import app.map.callbacks.RouteCardFragment;
import app.mapping2.GetAddressFromCoordinateUseCase;
import app.mapping3.GetEvveNexUseCase;
import app.mapping3.GetRiskAndSafetyTripItemsUseCase;
import app.mapping4.TransportDetailsFragment;
import app.mapping5.RecentLocationSearchMapper;
import app.place.mapper.PlacePresentationMapper;
import app.place.usecase.CreateFrequentPlaceUseCase;
import app.place.usecase.GetFrequentPlaceUseCase;
import app.place.usecase.GetFrequentPlacesUseCase;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetPlaceAutocompleteUseCase;
import app.presenter.impl.AppPresenter;
import app.presenter.impl.AppView;
import app.providers.DayIdThenIndexComparatorProvider;
import app.providers.DayThenIndexComparatorProvider;
import app.providers.ItemTimeAscComparatorProvider;
import app.providers.ItemTimeDescComparatorProvider;
import app.reminder.IncrementNotificationReminderCounter;
import app.reminder.NotificationReminderFilter;
import app.search.datefilter.DateCategoryMapper;
import app.search.datefilter.DateCategoryResolver;
import app.showcase.MelroRenDialog;
import app.showcase2.GetShownFeatureShowcases;
import app.showcase2.GetShownFeatureShowcasesForDisplay;
import app.showcase2.SaveShownFeatureShowcases;
import app.survey2.SurveyEnterpriseMapper;
import app.survey2.SurveyInjectable;
import app.tasks2.TripsListView;
import app.tasks2.TripsView;
import app.timeline2.EmptyTimelineButtons;
import app.timeline2.TimelineAdapter;
import app.timeline2.TripSelectionAdapter;
import app.timeline5.ActionItemMapper;
import app.timeline5.BannerCollectionMapper;
import app.timeline5.CarDropOffCardMapper;
import app.timeline5.CarPickUpCardMapper;
import app.timeline5.CarServiceCardMapper;
import app.timeline5.CheckOutItemMapper;
import app.timeline5.ColleagueNearbyMapper;
import app.timeline5.FlightViewModelMapper;
import app.timeline5.HomeCitySearchMapper;
import app.timeline5.HotelCheckInViewModelMapper;
import app.timeline5.HotelColleagueCardMapper;
import app.timeline5.MeetingItemMapper;
import app.timeline5.OfficeVisitMapper;
import app.timeline5.PublicTransportMapper;
import app.timeline5.StayItemMapper;
import app.timeline5.TimelineCardMapper;
import app.timeline5.TimelineItemHelper;
import app.timeline5.TimelineItemMapper;
import app.timeline5.TimelineItemsMapper;
import app.timeline5.TopDestinationCityImageViewModelMapper;
import app.timeline5.TrainTripMapper;
import app.timeline5.TransitTripMapper;
import app.timeline5.TravelPlaceMapper;
import app.timeline5.TripCardMapper;
import app.timeline5.TripEndMapper;
import app.timeline5.TripItemFactory;
import app.timeline5.WelcomeCardMapper;
import app.tracking2.EventTracker;
import app.transport.fares.GetLastKnownZenroVioUseCase;
import app.transport.fares.GetLatestZenroVioUseCase;
import app.transport.fares.SaveIdUseCase;
import app.transport.fares.SyncIdUseCase;
import app.transport2.GetPublicTransportOptionsUseCase;
import app.transport2.GetPublicTransportUseCase;
import app.travel.mapping.TravelMapper;
import app.travel.suggestions.PrireTroFilterMapper;
import app.travel.suggestions.SuggestionItemFactory;
import app.trip.mapper.TripListMapper;
import app.trip.pricing.TripItemPriceConverter;
import app.trips.DeleteTripItemUseCase;
import app.trips.GetLastKnownHistoryTripsTimestampUseCase;
import app.trips.GetLastKnownTripItemsUseCase;
import app.trips.GetLastKnownUpcomingTripsTimestampUseCase;
import app.trips.LastKnownPastTripsUseCase;
import app.trips.LastKnownTripsUseCase;
import app.trips.LatestTripsUseCase;
import app.trips.PastTripsUseCase;
import app.trips.TripItemsListBuilder;
import app.tripstate.CarRentalStateMapper;
import app.tripstate.DateRangeStateMapper;
import app.tripstate.EmptyStateMapper;
import app.tripstate.ErrorStateMapper;
import app.tripstate.LoadingStateMapper;
import app.tripstate.PlaceTypeStateMapper;
import app.tripstate.ReadyStateMapper;
import app.tripstate.SuccessStateMapper;
import app.tripstate.TrainStateMapper;
import app.user.migration.UpdateHomeLocationUseCase;
import app.zalnovan.ComponentBottomSheetFragment;
import app.zenlerix.ZenleRixFragment;
import com.ixsatix.travel.enterprise.repository.RemoteDataStore;
import com.ixsatix.travel.enterprise.repository.address.AddressRepository;
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRepository;
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRepository;
import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.enterprise.repository.location.LocationRepository;
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepository;
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;
import com.ixsatix.travel.enterprise.repository.notification.NotificationRepository;
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepository;
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchRepository;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideCarRentalActionableUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideFlightActionableUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideGetExchangeRateUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideHotelActionableUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideMeetingActionableUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideOfficeActionableUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvidePlaceActionableUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideTravelPolicyUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideCalreRioRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideFrequentPlacesRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideMelroRenRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideNotificationRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCalreRioRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory;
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
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCalreRioStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideFrequentPlaceStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideMelroRenDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideMelroRenLocalDataStore$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.MobileUiBindingModule_ProvideNotificationImpl$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TimelineActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.TimelineActivityModule_ProvideGetLastZenroVioUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TimelineActivityModule_ProvideGetLatestZenroVioUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TimelineActivityModule_ProvideShouldShowNotificationReminderUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TimelineActivityModule_ProvideTimelineView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TimelineActivityModule_ProvideTripSurveyUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.MelroRenDialogModule;
import com.ixsatix.travel.injection.modules.ui.card.MelroRenDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.MelroRenDialogModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.SnoozeCardModule;
import com.ixsatix.travel.injection.modules.ui.card.SnoozeCardModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.SnoozeCardModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.ComponentListFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.ComponentListFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.ComponentListFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.RoutesOverviewFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchLocationFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchLocationFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchLocationFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.mobileui.components.ComponentListFragment;
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment;
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment;
import com.ixsatix.travel.mobileui.timeline.TimelineActivity;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import inject.providers.first.ActionMapper;
import inject.providers.first.CoordinateMapper;
import inject.providers.first.MapperFactory;
import inject.providers.first.SegmentTypeMapper;
import javax.inject.Provider;
import location.GetLastLocationUseCase;
import minovo.CheckInMinovoUseCase;
import minovo.CheckOutMinovoUseCase;
import minovo.GetSyncState;
import minovo.GetTripItemMinovo;
import minovo.GetTripItemMinovoVariant;
import minovo.HotelMinovoUseCase;
import minovo.ObserveLatestMinovo;
import minovo.PickUpDropOffMinovoUseCase;
import minovo.PlaceMinovoUseCase;
import minovo.SaveTripItemIdUseCase;
import minovo.TimelineItemsProvider;
import minovo.TripItemMinovoUseCase;
import place.autocomplete.PlaceAutocompleteAdapter;
import pririfen.PririFenFragment;
import recentlocation.GetRecentLocationSearchRxUseCase;
import recentlocation.GetRecentLocationSearchUseCase;
import recentlocation.RecentLocationMapper;
import reminder.NotificationReminderDialog;
import survey.usecases.GetLatestSurveysUseCase;
import survey.usecases.GetSurveyFromTemplateUseCase;
import survey.usecases.PostSurveyAnswersUseCase;
import survey.usecases.SaveSurveyIdUseCase;

/**
 * The home timeline, its dialogs and the ground-transport screens it opens: their subcomponent factories and injectors, in the shape Dagger generates, as member
 * classes that AppComponent inherits (the providers beside this file name them AppComponent.*).
 */
interface AppComponentTimelineScreens {

  /** Adds these screens to AppComponent's injector map, each with its provider. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void putScreens(AppComponent component, MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
    // Each key is a screen class and each value a provider of that screen's injector factory. The
    // raw Provider cast skips the generic check, so every provider class named in these puts must
    // really hand out an AndroidInjector.Factory; a mismatch would only show when the map is read,
    // not here. Each provider gets the component itself, so whatever it builds can reach every
    // provider field on AppComponent.
    screens.put(TimelineActivity.class, (Provider) new TimelineActivitySubcomponentFactoryProvider(component));
    screens.put(MelroRenDialog.class, (Provider) new MelroRenDialogSubcomponentFactoryProvider(component));
    // This line and five others pair a screen with a provider whose name does not follow the
    // SubcomponentFactoryProvider pattern: ComponentBottomSheetFragment, AddManualDialogFragment,
    // TransportOptionsOverviewFragment, RouteCardFragment and TransportDetailsFragment. The
    // comments on the factory classes below name which factory each of those providers makes, so
    // check there before renaming or moving one.
    screens.put(PririFenFragment.class, (Provider) new FlightProviderFactory(component));
    screens.put(ComponentBottomSheetFragment.class, (Provider) new LocationProviderFactory(component));
    screens.put(ComponentListFragment.class, (Provider) new ComponentListFragmentSubcomponentFactoryProvider(component));
    screens.put(SearchLocationFragment.class, (Provider) new SearchLocationFragmentSubcomponentFactoryProvider(component));
    screens.put(AddManualDialogFragment.class, (Provider) new SessionProviderFactory(component));
    screens.put(ZenleRixFragment.class, (Provider) new ZenleRixFragmentSubcomponentFactoryProvider(component));
    screens.put(PrireTroFragment.class, (Provider) new PrireTroFragmentSubcomponentFactoryProvider(component));
    screens.put(RoutesOverviewActivity.class, (Provider) new RoutesOverviewActivitySubcomponentFactoryProvider(component));
    screens.put(TransportOptionsOverviewFragment.class, (Provider) new CurrencyProviderFactory(component));
    screens.put(RouteCardFragment.class, (Provider) new MeetingProviderFactory(component));
    // This is the last of thirteen entries, one per screen class. A screen class missing from this
    // map gets no injector factory from this file, so adding a screen here also needs a matching
    // factory provider, factory and impl below.
    screens.put(TransportDetailsFragment.class, (Provider) new PlaceProviderFactory(component));
  }

  /**
   * Bindings the timeline screens share that AppComponent does not hold: the repositories built
   * from the enterprise, remote and storage modules and the application-module use cases on top
   * of them. Unscoped like AppComponent's own providers, so each get() builds a new instance.
   */
  final class TimelineBindings {
    /**
     * Trip item minovo data combines a remote source on the roadmap service with local storage on
     * the actionable database. The timeline presenter's actionable use-case factories and its
     * minovo lambdas all take this provider, by way of the local minovoRepositoryProvider.
     */
    final Provider<TripItemMinovoRepository> tripItemMinovoRepositoryProvider;

    /**
     * This repository is not built here. The field holds the very provider object AppComponent
     * holds, so id reads and writes from these screens go through AppComponent's own chain.
     */
    final Provider<IdRepository> idRepositoryProvider;

    /**
     * The timeline presenter's trip survey, latest surveys and post answers use cases read this
     * repository.
     */
    final Provider<SurveyRepository> surveyRepositoryProvider;

    /**
     * Only the timeline presenter's FetchCalreRioUseCase and GetZentaRelUseCase read this
     * repository.
     */
    final Provider<CalreRioRepository> calreRioRepositoryProvider;

    /**
     * The timeline presenter's showcase use case reads this repository, and so do both MelroRen
     * dialog use cases.
     */
    final Provider<MelroRenRepository> melroRenRepositoryProvider;

    /**
     * Only the timeline presenter's GetEvveNexUseCase reads this repository.
     */
    final Provider<EvveNexRepository> evveNexRepositoryProvider;

    /**
     * Built from the context alone. The timeline presenter's LatestTripsUseCase and
     * NetworkConnectionUseCase read it.
     */
    final Provider<RemoteDataStore> remoteDataStoreProvider;

    /**
     * This provider wraps AppComponent's currency repository. The ZenleRix, route card, route
     * details and transport options overview screens read it, and so does the timeline presenter's
     * TripItemPriceConverter.
     */
    final Provider<GetExchangeRateUseCase> getExchangeRateUseCaseProvider;

    /**
     * In this file, only ClearAddHotelNotification in the snooze dialog reads this repository.
     */
    final Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * The remote behind this repository takes only the context and no mapper.
     * getLastLocationUseCaseProvider reads it whenever that provider's get() runs.
     */
    final Provider<LocationRepository> locationRepositoryProvider;

    /**
     * Only GetAddressFromCoordinateUseCase in the PrireTro screen reads this repository.
     */
    final Provider<AddressRepository> addressRepositoryProvider;

    /**
     * Only the transport options overview reads this repository; it builds three frequent-place
     * use cases on it, one get() each.
     */
    final Provider<FrequentPlaceRepository> frequentPlaceRepositoryProvider;

    /**
     * Both recent-search use-case providers below read this repository, so the plain and Rx
     * variants see the same stored searches.
     */
    final Provider<RecentLocationSearchRepository> recentLocationSearchRepositoryProvider;

    /**
     * getPlaceAutocompleteUseCaseProvider receives this provider object directly rather than
     * through a lambda, so this field must already be assigned when that line runs.
     */
    final Provider<GooglePlaceAutocompleteRepository> googlePlaceAutocompleteRepositoryProvider;

    /**
     * This repository merges four sources: the Google places remote, the Cylafen remote, the Azure
     * remote and the custom POI storage, passed to create() in that order.
     */
    final Provider<PlaceRepository> placeRepositoryProvider;

    /**
     * The SearchLocation and PrireTro presenters take this provider as is. The transport options
     * overview calls get() once and hands that one use case to its PlaceAutocompleteAdapter.
     */
    final Provider<GetPlaceAutocompleteUseCase> getPlaceAutocompleteUseCaseProvider;

    /**
     * Read by the SearchLocation and PrireTro presenters and by the transport options overview.
     */
    final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

    /**
     * Built on AppComponent's public transport options repository, with nothing from this class
     * involved. Four screens read it: ZenleRix, routes overview activity, transport options
     * overview and route details.
     */
    final Provider<GetPublicTransportOptionsUseCase> getPublicTransportOptionsUseCaseProvider;

    /**
     * Passed to the timeline presenter, the PrireTro presenter and the transport options overview.
     * Every use case from it carries the ascending day-then-index sorter.
     */
    final Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider;

    /**
     * Read by the PrireTro presenter and the transport options overview.
     */
    final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

    final Provider<GetRecentLocationSearchUseCase> getRecentLocationSearchUseCaseProvider;

    /**
     * Same repository and mapper recipe as the field above, wrapped in the Rx variant. The
     * SearchLocation and PrireTro presenters each take both providers.
     */
    final Provider<GetRecentLocationSearchRxUseCase> getRecentLocationSearchRxUseCaseProvider;

    @SuppressWarnings("unchecked")
    TimelineBindings(AppComponent appComponent) {
      // The remote half talks to the roadmap service with an ActionableEnterpriseMapper. The
      // storage half reads the actionable database through an ActionableMapper, and that mapper's
      // crypto field gets AppComponent's string cipher on every get().
      this.tripItemMinovoRepositoryProvider = EnterpriseModule_ProvideActionableRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideActionableRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider, () -> new app.singleton.ActionableEnterpriseMapper()),
          StorageModule_ProvideActionableStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.actionableDatabaseProvider, () -> {
            // This mapper is filled by field assignment, not by its constructor, so the cipher
            // must be set before the lambda returns. Each call also asks the cipher provider again
            // instead of reusing an earlier result.
            com.ixsatix.travel.storage.mapper.ActionableMapper mapper = new com.ixsatix.travel.storage.mapper.ActionableMapper();
            mapper.crypto = appComponent.stringCipherProvider.get();
            return mapper;
          }));
      this.idRepositoryProvider = appComponent.idRepositoryProvider;
      // Surveys use two remote mappers, one for surveys and one for their answers. The storage
      // mapper takes the cipher through its constructor, not through a field as the actionable and
      // ZentaRel storage mappers do.
      this.surveyRepositoryProvider = EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider, () -> new app.core.factories.SurveyMapper(), () -> new app.core.factories.SurveyAnswerMapper()),
          StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.surveyDatabaseProvider, () -> new com.ixsatix.travel.storage.mapper.SurveyMapper(appComponent.stringCipherProvider.get())));
      // CalreRio data has the same remote-plus-storage shape as the actionable repository: a
      // ZentaRelMapper on the roadmap service for the remote side and the ZentaRel database for
      // storage. The storage mapper's crypto field is set by hand in the lambda.
      this.calreRioRepositoryProvider = EnterpriseModule_ProvideCalreRioRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideCalreRioRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider, () -> new app.inject.modules.ZentaRelMapper()),
          StorageModule_ProvideCalreRioStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.zentaRelDatabaseProvider, () -> {
            com.ixsatix.travel.storage.mapper.ZentaRelMapper mapper = new com.ixsatix.travel.storage.mapper.ZentaRelMapper();
            mapper.crypto = appComponent.stringCipherProvider.get();
            return mapper;
          }));
      // MelroRen data is storage only. A database provider built from the context feeds the local
      // data store, with no remote source and no cipher.
      this.melroRenRepositoryProvider = EnterpriseModule_ProvideMelroRenRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          StorageModule_ProvideMelroRenLocalDataStore$travelMainRoadmap_releaseFactory.create(appComponent.storageModule,
              StorageModule_ProvideMelroRenDatabase$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.contextProvider),
              () -> new com.ixsatix.travel.storage.mapper.MelroRenMapper()));
      // EvveNex data is remote only. It is built on the roadmap service with an enterprise mapper
      // and a mapper factory, and has no storage side.
      this.evveNexRepositoryProvider = EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.roadmapServiceProvider, () -> new app.evvenex.EvveNexEnterpriseMapper(), () -> new app.evvenex.EvveNexMapperFactory()));
      this.remoteDataStoreProvider = RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider);
      this.getExchangeRateUseCaseProvider = ApplicationModule_ProvideGetExchangeRateUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.currencyRepositoryProvider);
      // The notification implementation gets the context twice: as the context provider itself,
      // and inside an app.inject4.ContextHolder that the lambda creates on each get().
      this.notificationRepositoryProvider = EnterpriseModule_ProvideNotificationRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          MobileUiBindingModule_ProvideNotificationImpl$travelMainRoadmap_releaseFactory.create(appComponent.mobileUiBindingModule, appComponent.contextProvider, () -> new app.inject4.ContextHolder(appComponent.contextProvider.get())));
      this.locationRepositoryProvider = EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider));
      // These three Google-side providers are locals, used only by the remotes below. The maps
      // service provider is built on the interceptor provider, and the address, autocomplete and
      // places remotes receive these same provider objects.
      Provider<app.network.CustomHostInterceptor> customHostInterceptorProvider = RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule);
      Provider<com.ixsatix.travel.remote.google.maps.GoogleMapsService> googleMapsServiceProvider = RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, customHostInterceptorProvider);
      // This provider is typed as a TimeoutBackoff. The autocomplete remote, the places remote and
      // the place remote mapper all receive it.
      Provider<app.places.TimeoutBackoff> timeoutBackoffProvider = RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider);
      // Address lookups go through the shared Google maps service provider. They use separate
      // mappers for addresses, for place-detail addresses (wrapping a GoogleAddressMapper) and for
      // geocoded coordinates, each built anew on get().
      this.addressRepositoryProvider = EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, () -> new addressmapping.AddressMapper(), googleMapsServiceProvider, () -> new app.google.PlaceDetailsAddressMapper(new app.google.GoogleAddressMapper()), () -> new app.google.GeocodeCoordinateMapper()));
      // Frequent places are storage only, read from AppComponent's place database with a new
      // FrequentPlaceMapper on each get().
      this.frequentPlaceRepositoryProvider = EnterpriseModule_ProvideFrequentPlacesRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          StorageModule_ProvideFrequentPlaceStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.placeDatabaseProvider, () -> new com.ixsatix.travel.storage.mapper.FrequentPlaceMapper()));
      // Recent searches are storage only. Their storage mapper takes the string cipher in its
      // constructor, asked for anew on each get().
      this.recentLocationSearchRepositoryProvider = EnterpriseModule_ProvideRecentLocationSearchRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          StorageModule_ProvideRecentLocationSearchLocalDataStore$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.recentLocationSearchesDataBaseProvider, () -> new com.ixsatix.travel.storage.mapper.RecentLocationSearchMapper(appComponent.stringCipherProvider.get())));
      this.googlePlaceAutocompleteRepositoryProvider = EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideGooglePlaceAutocompleteRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, googleMapsServiceProvider, customHostInterceptorProvider, timeoutBackoffProvider, () -> new app.google.PlaceAutocompleteMapper(), () -> new app.google.PlaceRequestTypeMapper()));
      // Kept in a local so that the Cylafen remote and the PlaceMapper and PlaceReviewsMapper
      // lambdas use one recipe. Each get() still makes a new PlaceTypeMapper, so those three
      // consumers never share an instance.
      Provider<place.mappers.PlaceTypeMapper> reviewPlaceTypeMapperProvider = () -> new place.mappers.PlaceTypeMapper();
      // The Google places remote and the place remote mapper share the maps service, interceptor
      // and backoff providers. The Cylafen and Azure branches each get their own service built
      // from the context and AppComponent's cache. The Azure remote also reads AppComponent's
      // local user repository, and custom POI storage uses a database built from the context plus
      // two cipher-backed mappers.
      this.placeRepositoryProvider = EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory.create(appComponent.enterpriseModule,
          RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, googleMapsServiceProvider, customHostInterceptorProvider, timeoutBackoffProvider,
              RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, () -> new app.google.GoogleAddressMapper(), timeoutBackoffProvider),
              () -> new app.google.PlacePointMapper(), () -> new app.google.PlaceTypeMapper(), () -> new app.google.PlaceDetailsFieldMapper()),
          RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule,
              RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, appComponent.cacheProvider),
              () -> new place.mappers.ReviewMapper(), reviewPlaceTypeMapperProvider,
              () -> new place.mappers.PlaceMapper(reviewPlaceTypeMapperProvider.get(), new place.mappers.AddressMapper()),
              () -> new place.mappers.PlaceReviewsMapper(reviewPlaceTypeMapperProvider.get(), new place.mappers.AddressMapper())),
          RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule,
              RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory.create(appComponent.remoteModule, appComponent.contextProvider, appComponent.cacheProvider),
              () -> new app.place.AzurePlaceMapper(), () -> new app.place.CustomFilterMapper(), appComponent.userLocalRepositoryProvider),
          StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory.create(appComponent.storageModule,
              StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory.create(appComponent.storageModule, appComponent.contextProvider),
              () -> new com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper(appComponent.stringCipherProvider.get()),
              () -> new com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper(appComponent.stringCipherProvider.get(), appComponent.placeTypeJsonSerializerProvider.get(), appComponent.placeSourceJsonSerializerProvider.get())));
      // This use case takes googlePlaceAutocompleteRepositoryProvider as a provider object, plus
      // AppComponent's executor and scheduler providers. Its mapper lambda makes a new
      // app.di3.PlaceAutocompleteMapper on every get().
      this.getPlaceAutocompleteUseCaseProvider = ApplicationModule_ProvideGetPlaceAutocompleteUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, () -> new app.di3.PlaceAutocompleteMapper(), googlePlaceAutocompleteRepositoryProvider, appComponent.schedulingExecutorProvider, appComponent.schedulerProviderProvider);
      // Every get() builds a new use case by hand. It gets a PlaceMapper (over a PlacePointMapper
      // holding a coordinate mapper and a PlaceTypeMapper over a CustomFilterMapper, plus an
      // address mapper), a details field mapper, and a repository from placeRepositoryProvider
      // obtained at that moment.
      this.getGooglePlaceDetailsUseCaseProvider = () -> new GetGooglePlaceDetailsUseCase(
          new app.di3.PlaceMapper(new app.di3.PlacePointMapper(new app.mapper3.CoordinateMapper(), new app.di3.PlaceTypeMapper(new app.di3.CustomFilterMapper())), new app.mapper3.AddressMapper()),
          new app.di3.PlaceRequestDetailsFieldMapper(), placeRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // Built straight on AppComponent's public transport options repository with a new
      // CoordinateMapper, and nothing from this class.
      this.getPublicTransportOptionsUseCaseProvider = () -> new GetPublicTransportOptionsUseCase(appComponent.publicTransportOptionsRepositoryProvider.get(), new app.mapper3.CoordinateMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // The ascending sorter is a field, set after the constructor runs. Every use case handed out
      // by this provider therefore carries a new DayThenIndexComparatorProvider before anyone can
      // use it.
      this.getLastKnownTripItemsUseCaseProvider = () -> {
        GetLastKnownTripItemsUseCase useCase = new GetLastKnownTripItemsUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.mapperTripItemMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
        useCase.tripItemsAscendingSorter = new DayThenIndexComparatorProvider();
        return useCase;
      };
      // Reads locationRepositoryProvider only when this provider's get() runs, and adds a new
      // CoordinateMapper for each use case.
      this.getLastLocationUseCaseProvider = () -> new GetLastLocationUseCase(locationRepositoryProvider.get(), new app.mapper3.CoordinateMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      this.getRecentLocationSearchUseCaseProvider = () -> new GetRecentLocationSearchUseCase(recentLocationSearchRepositoryProvider.get(), new RecentLocationMapper(new app.mapper3.CoordinateMapper()), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      this.getRecentLocationSearchRxUseCaseProvider = () -> new GetRecentLocationSearchRxUseCase(recentLocationSearchRepositoryProvider.get(), new RecentLocationMapper(new app.mapper3.CoordinateMapper()), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }
  }

  /**
   * Made by TimelineActivitySubcomponentFactoryProvider for every TimelineActivity injection; the
   * second argument is unused. Each create() gets its own TimelineActivityModule.
   */
  final class TimelineActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public TimelineActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new TimelineActivitySubcomponentImpl(appComponent, new TimelineActivityModule(), instance);
    }
  }

  /**
   * The activity is its own TripsListView; TimelineActivityModule builds the TimelinePresenter on
   * it from the trip, suggestion, minovo, survey and user use cases, and the timeline's mappers
   * and adapters are built here with their @Inject fields filled.
   */
  @SuppressWarnings("unchecked")
  final class TimelineActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    /**
     * Built in the constructor, so each TimelineActivity injector has its own bindings. The
     * survey, minovo, id, CalreRio, MelroRen, EvveNex, exchange-rate and remote-data providers
     * passed to the presenter all come from it.
     */
    private final TimelineBindings bindings;

    /**
     * Always yields the one activity this injector was created for; the view provider is built on
     * it.
     */
    private final Provider<TimelineActivity> arg0Provider;

    /**
     * The activity seen as TripsListView. The presenter factory receives it as its first provider
     * argument after the module.
     */
    private final Provider<TripsListView> provideTimelineViewProvider;

    /**
     * Built by the module from the same nine AppComponent providers as the latest variant below;
     * only the module method differs.
     */
    private final Provider<GetLastKnownZenroVioUseCase> provideGetLastZenroVioUseCaseProvider;

    private final Provider<GetLatestZenroVioUseCase> provideGetLatestZenroVioUseCaseProvider;

    /**
     * This use case reads ids and surveys from bindings. The presenter receives it as a separate
     * provider, next to the survey lambdas.
     */
    private final Provider<GetSurveyFromTemplateUseCase> provideTripSurveyUseCaseProvider;

    private final Provider<NotificationReminderFilter> provideShouldShowNotificationReminderUseCaseProvider;

    /**
     * Typed as TripsView. injectTimelineActivity stores one get() result from it into
     * timelinePresenter.
     */
    private final Provider<TripsView> provideTimelinePresenterProvider;

    /**
     * The order of these steps matters. bindings must exist before the survey provider and
     * presenter read its fields, and arg0Provider must exist before the view provider wraps it.
     * The module comes from the factory and is shared by every module-built provider here.
     */
    TimelineActivitySubcomponentImpl(AppComponent appComponent,
        TimelineActivityModule timelineActivityModule, Object instance) {
      this.appComponent = appComponent;
      this.bindings = new TimelineBindings(appComponent);
      // The cast throws ClassCastException if any other type reached this injector.
      // InstanceFactory then returns that same object on every get().
      this.arg0Provider = InstanceFactory.create((TimelineActivity) instance);
      this.provideTimelineViewProvider = TimelineActivityModule_ProvideTimelineView$travelMainRoadmap_releaseFactory.create(timelineActivityModule, arg0Provider);
      // The last-known and latest ZenroVio providers get identical arguments: the context, the
      // ZenroVio, trips and public transport options repositories, three mappers, and the executor
      // and scheduler providers.
      this.provideGetLastZenroVioUseCaseProvider = TimelineActivityModule_ProvideGetLastZenroVioUseCase$travelMainRoadmap_releaseFactory.create(timelineActivityModule, appComponent.contextProvider, appComponent.zenroVioRepositoryProvider, appComponent.tripsRepositoryProvider, appComponent.publicTransportOptionsRepositoryProvider, appComponent.di2PriteTroMapperProvider, appComponent.mapperTripItemMapperProvider, appComponent.transportSuggestionMapperProvider, appComponent.schedulingExecutorProvider, appComponent.schedulerProviderProvider);
      this.provideGetLatestZenroVioUseCaseProvider = TimelineActivityModule_ProvideGetLatestZenroVioUseCase$travelMainRoadmap_releaseFactory.create(timelineActivityModule, appComponent.contextProvider, appComponent.zenroVioRepositoryProvider, appComponent.tripsRepositoryProvider, appComponent.publicTransportOptionsRepositoryProvider, appComponent.di2PriteTroMapperProvider, appComponent.mapperTripItemMapperProvider, appComponent.transportSuggestionMapperProvider, appComponent.schedulingExecutorProvider, appComponent.schedulerProviderProvider);
      // Depends on bindings, which is why bindings is assigned at the top of the constructor.
      this.provideTripSurveyUseCaseProvider = TimelineActivityModule_ProvideTripSurveyUseCase$travelMainRoadmap_releaseFactory.create(timelineActivityModule, appComponent.contextProvider, bindings.idRepositoryProvider, bindings.surveyRepositoryProvider);
      this.provideShouldShowNotificationReminderUseCaseProvider = TimelineActivityModule_ProvideShouldShowNotificationReminderUseCase$travelMainRoadmap_releaseFactory.create(timelineActivityModule, appComponent.contextProvider, appComponent.preferencesHelperProvider);
      // Four trip-list use cases in the presenter call this, and each get() makes a new
      // TripListMapper with a new TripMapper. Upcoming lists sort by DayThenIndex with ascending
      // item times. Past lists use DayIdThenIndex with descending times. LatestTripsUseCase also
      // reads the remote data store, and PastTripsUseCase also reads preferences.
      Provider<TripListMapper> tripListMapperProvider = () -> new TripListMapper(appComponent.mapperTripItemMapperProvider.get(), new app.trip.mapper.TripMapper());
      Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsUseCaseProvider = bindings.getLastKnownTripItemsUseCaseProvider;
      // Each get() makes a new ActionableItemMapper. The actionable use-case factories take this
      // provider itself, while the minovo lambdas call get() on it themselves.
      Provider<app.actionable.ActionableItemMapper> actionableItemMapperProvider = () -> new app.actionable.ActionableItemMapper();
      // These locals name bindings fields and point to the same provider objects. They only
      // shorten the presenter's argument list.
      Provider<TripItemMinovoRepository> minovoRepositoryProvider = bindings.tripItemMinovoRepositoryProvider;
      Provider<IdRepository> idRepositoryProvider = bindings.idRepositoryProvider;
      // Arguments are positional and must follow the parameter order of the module factory's
      // create(). Where two parameters share a provider type, swapping them still compiles, so
      // keep the order when adding or removing one. The view comes first and AppComponent's UI
      // thread provider last. In between come trip, minovo, id, survey, user, showcase and mapper
      // providers, most as lambdas building new objects on each get().
      this.provideTimelinePresenterProvider = TimelineActivityModule_ProvideTimelinePresenter$travelMainRoadmap_releaseFactory.create(timelineActivityModule,
          provideTimelineViewProvider,
          () -> new LastKnownTripsUseCase(appComponent.tripsRepositoryProvider.get(), tripListMapperProvider.get(), new DayThenIndexComparatorProvider(), new ItemTimeAscComparatorProvider(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new LatestTripsUseCase(bindings.remoteDataStoreProvider.get(), appComponent.tripsRepositoryProvider.get(), tripListMapperProvider.get(), appComponent.preferencesHelperProvider.get(), new DayThenIndexComparatorProvider(), new ItemTimeAscComparatorProvider(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new LastKnownPastTripsUseCase(appComponent.tripsRepositoryProvider.get(), tripListMapperProvider.get(), new DayIdThenIndexComparatorProvider(), new ItemTimeDescComparatorProvider(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new PastTripsUseCase(appComponent.tripsRepositoryProvider.get(), tripListMapperProvider.get(), appComponent.preferencesHelperProvider.get(), new DayIdThenIndexComparatorProvider(), new ItemTimeDescComparatorProvider(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          getLastKnownTripItemsUseCaseProvider,
          getLastKnownTripItemsUseCaseProvider,
          provideGetLastZenroVioUseCaseProvider,
          provideGetLatestZenroVioUseCaseProvider,
          () -> new GetLastKnownUpcomingTripsTimestampUseCase(appComponent.preferencesHelperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetLastKnownHistoryTripsTimestampUseCase(appComponent.preferencesHelperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new EmptyStateMapper(),
          () -> new CarRentalStateMapper(),
          () -> new DateRangeStateMapper(),
          () -> new LoadingStateMapper(),
          () -> new ErrorStateMapper(),
          () -> new SuccessStateMapper(),
          () -> new ReadyStateMapper(),
          () -> new PlaceTypeStateMapper(),
          () -> new TrainStateMapper(),
          ApplicationModule_ProvideCarRentalActionableUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.contextProvider, appComponent.appConfigProviderProvider, minovoRepositoryProvider, actionableItemMapperProvider),
          () -> new TripItemMinovoUseCase(minovoRepositoryProvider.get(), actionableItemMapperProvider.get()),
          ApplicationModule_ProvideFlightActionableUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.contextProvider, appComponent.appConfigProviderProvider, minovoRepositoryProvider, actionableItemMapperProvider, appComponent.tripsRepositoryProvider, appComponent.countryRepositoryProvider),
          ApplicationModule_ProvideHotelActionableUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.contextProvider, appComponent.appConfigProviderProvider, minovoRepositoryProvider, actionableItemMapperProvider),
          ApplicationModule_ProvideMeetingActionableUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.contextProvider, minovoRepositoryProvider, actionableItemMapperProvider),
          ApplicationModule_ProvideOfficeActionableUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.contextProvider, minovoRepositoryProvider, actionableItemMapperProvider),
          () -> new GetTripItemMinovo(minovoRepositoryProvider.get(), actionableItemMapperProvider.get()),
          () -> new GetTripItemMinovoVariant(minovoRepositoryProvider.get(), actionableItemMapperProvider.get()),
          ApplicationModule_ProvidePlaceActionableUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.contextProvider, minovoRepositoryProvider, actionableItemMapperProvider),
          () -> new SaveTripItemIdUseCase(idRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetSyncState(idRepositoryProvider.get()),
          () -> new SaveIdUseCase(idRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new SyncIdUseCase(idRepositoryProvider.get()),
          () -> new SaveId(idRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetSyncId(idRepositoryProvider.get()),
          () -> {
            // The car rental state mapper is a field set after construction. Each get() returns a
            // new builder holding a new CarRentalStateMapper.
            TripItemsListBuilder builder = new TripItemsListBuilder();
            builder.carRentalStateUseCase = new CarRentalStateMapper();
            return builder;
          },
          () -> new DeleteTripItemUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new ObserveLatestMinovo(minovoRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetLatestSurveysUseCase(bindings.surveyRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          provideTripSurveyUseCaseProvider,
          () -> new PostSurveyAnswersUseCase(bindings.surveyRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new SaveSurveyIdUseCase(idRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new FetchCalreRioUseCase(bindings.calreRioRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetZentaRelUseCase(bindings.calreRioRepositoryProvider.get(), new zentarel.ZentaRelMapper()),
          () -> new ApplicationDetailMapper(new MapperFactory()),
          appComponent.getSuggestedPromotionLocationsUseCaseProvider,
          () -> new UpdateHomeLocationUseCase(appComponent.userRemoteRepositoryProvider.get(), appComponent.userLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new HomeLocationSuggestionsUseCase(appComponent.homeLocationSuggestionsLocalRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          appComponent.userFromMemoryProviderProvider,
          appComponent.getMappedUserUseCaseProvider,
          () -> new GetShownFeatureShowcasesForDisplay(bindings.melroRenRepositoryProvider.get(), appComponent.appConfigProviderProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          appComponent.logoutUseCaseProvider,
          ApplicationModule_ProvideTravelPolicyUseCase$travelMainRoadmap_releaseFactory.create(appComponent.applicationModule, appComponent.contextProvider, appComponent.appConfigProviderProvider),
          () -> new NetworkConnectionUseCase(bindings.remoteDataStoreProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          appComponent.getUserPreferencesUseCaseProvider,
          () -> new CheckDateAfter(idRepositoryProvider.get()),
          () -> new TripItemPriceConverter(appComponent.getUserPreferencesUseCaseProvider.get(), bindings.getExchangeRateUseCaseProvider.get()),
          provideShouldShowNotificationReminderUseCaseProvider,
          () -> new GetEvveNexUseCase(bindings.evveNexRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetRiskAndSafetyTripItemsUseCase(appComponent.tripsRepositoryProvider.get(), appComponent.mapperTripItemMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> {
            // Both sub-mappers are plain fields, set before the holder is returned. Each get()
            // gives the presenter a new DelayStatusMapper with its own AirportMapper and
            // SummaryMapper.
            DelayStatusMapper mapper = new DelayStatusMapper();
            mapper.statusMapper = new inject.providers.first.AirportMapper();
            mapper.timeMapper = new inject.providers.first.SummaryMapper();
            return mapper;
          },
          () -> new TripItemSuggestionDependencies(new DateRangeStateMapper(), new CarRentalStateMapper(), new SegmentTypeMapper(), new ActionMapper()),
          () -> {
            // RouteDependencies and StopDependencies get the same pair of fields: a new TripMapper
            // for addresses and a new SummaryMapper for contacts.
            RouteDependencies mapper = new RouteDependencies();
            mapper.addressMapper = new inject.providers.first.TripMapper();
            mapper.contactMapper = new inject.providers.first.SummaryMapper();
            return mapper;
          },
          () -> {
            // AddressMapperHolder, ExtraAddressHolder and TransitAddressHolder each receive only a
            // new TripMapper in addressMapper, set after construction.
            AddressMapperHolder mapper = new AddressMapperHolder();
            mapper.addressMapper = new inject.providers.first.TripMapper();
            return mapper;
          },
          () -> {
            StopDependencies mapper = new StopDependencies();
            mapper.addressMapper = new inject.providers.first.TripMapper();
            mapper.contactMapper = new inject.providers.first.SummaryMapper();
            return mapper;
          },
          () -> new PlaceAddressMapper(new ActionMapper(), new inject.providers.first.TripMapper()),
          () -> {
            ExtraAddressHolder mapper = new ExtraAddressHolder();
            mapper.addressMapper = new inject.providers.first.TripMapper();
            return mapper;
          },
          () -> {
            TransitAddressHolder mapper = new TransitAddressHolder();
            mapper.addressMapper = new inject.providers.first.TripMapper();
            return mapper;
          },
          () -> new NoDependencies(),
          () -> new SuggestionMapperFactory(),
          () -> {
            // Four sub-mappers are set as fields. The transport-suggestion and add-hotel mappers
            // each get their own CoordinateMapper, the banner mapper a MapperFactory, and the
            // sharing-suggestion mapper nothing.
            SuggestionMapper mapper = new SuggestionMapper();
            mapper.transportSuggestionMapper = new app.di.factories.TransportSuggestionMapper(new CoordinateMapper());
            mapper.sharingSuggestionMapper = new app.di.factories.SharingSuggestionMapper();
            mapper.addHotelMapper = new app.di.factories.ApplicationSummaryMapper(new CoordinateMapper());
            mapper.bannerMapper = new app.di.factories.ApplicationDeepLinkMapper(new MapperFactory());
            return mapper;
          },
          () -> new ActionableApplicationMapper(new CoordinateMapper(), new SegmentTypeMapper(), new ActionMapper()),
          () -> {
            // The coordinate mapper is a field, set after construction and before the mapper
            // reaches the presenter.
            ApplicationMapper mapper = new ApplicationMapper();
            mapper.coordinateMapper = new CoordinateMapper();
            return mapper;
          },
          () -> new EvveNexRequestMapper(),
          () -> new SurveyEnterpriseMapper(),
          () -> new SurveyInjectable(),
          appComponent.uiThreadProvider);
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for anything other than a TimelineActivity. The field
      // work happens in injectTimelineActivity.
      injectTimelineActivity((TimelineActivity) instance);
    }

    /**
     * None of these field assignments reads another, so their order is free. The context is
     * fetched once and shared by every mapper and adapter built here, and a second inject builds a
     * whole new set of them.
     */
    private void injectTimelineActivity(TimelineActivity instance) {
      Context context = appComponent.contextProvider.get();
      // analyticsRepo, errorDialogHelper and notificationReminderDialog each call
      // resultListenerProvider.get() separately. Whether they get one object depends on that
      // provider.
      instance.analyticsRepo = appComponent.resultListenerProvider.get();
      // Each inject takes a new get() from the presenter provider built in the constructor.
      instance.timelinePresenter = provideTimelinePresenterProvider.get();
      instance.timelineItemMapper = timelineItemMapper(context);
      instance.tripSelectionMapper = new TripCardMapper(context);
      // The app configuration is read twice here: once for the helper and once for the
      // ApplicationModelMapper passed into it.
      instance.emptyTimelineHelper = new EmptyTimelineButtons(appComponent.appConfigProviderProvider.get(), context, appComponent.userLocalRepositoryProvider.get(), new travel.applicationmodel.ApplicationModelMapper(appComponent.appConfigProviderProvider.get()));
      TimelineAdapter adapter = new TimelineAdapter(context);
      // The event tracker is assigned to a field after the adapter is constructed, from three
      // AppComponent analytics providers.
      adapter.analyticsRepo = new EventTracker(appComponent.analyticsManagerProvider.get(), appComponent.analyticsProvidersProvider.get(), appComponent.eventMappersProvider.get());
      instance.adapter = adapter;
      instance.tripSelectionAdapter = new TripSelectionAdapter(context);
      instance.preferencesHelper = appComponent.preferencesHelperProvider.get();
      instance.loadingDialog = new LoadingIndicator();
      instance.errorDialogHelper = new ErrorDialogHelper(appComponent.resultListenerProvider.get());
      // The reminder counter increments through the same preferences helper provider that the
      // activity's preferencesHelper field reads.
      instance.notificationReminderDialog = new NotificationReminderDialog(appComponent.resultListenerProvider.get(), new IncrementNotificationReminderCounter(appComponent.preferencesHelperProvider.get()));
      instance.travelMapper = new TravelMapper();
    }

    /** TimelineItemMapper and the card mappers it holds, each with its @Inject fields set. */
    private TimelineItemMapper timelineItemMapper(Context context) {
      // One call builds 11 TimelineCardMapper, 12 ActionItemMapper and 12 TimelineItemHelper
      // instances, counting the two TimelineItemsMapper builds. No two card mappers share a
      // TimelineCardMapper or an ActionItemMapper.
      TimelineItemMapper mapper = new TimelineItemMapper(context);
      mapper.timelineItemImageViewModelMapper = new TravelMapper();
      mapper.timelineItemTopDestinationCityImageViewModelMapper = new TopDestinationCityImageViewModelMapper(context);
      // The flight, check-in and car pick-up mappers also get the app configuration, each through
      // its own get().
      FlightViewModelMapper flightMapper = new FlightViewModelMapper(context);
      flightMapper.actionableMapper = timelineCardMapper(context);
      flightMapper.actionsMapper = actionItemMapper(context);
      flightMapper.appConfiguration = appComponent.appConfigProviderProvider.get();
      flightMapper.zentaRelMapper = new TimelineItemHelper();
      mapper.timelineItemFlightViewModelMapper = flightMapper;
      HotelCheckInViewModelMapper checkInMapper = new HotelCheckInViewModelMapper(context);
      checkInMapper.actionableMapper = timelineCardMapper(context);
      checkInMapper.actionsMapper = actionItemMapper(context);
      checkInMapper.appConfiguration = appComponent.appConfigProviderProvider.get();
      checkInMapper.zentaRelMapper = new TimelineItemHelper();
      mapper.timelineItemHotelCheckInViewModelMapper = checkInMapper;
      CheckOutItemMapper checkOutMapper = new CheckOutItemMapper(context);
      checkOutMapper.zentaRelMapper = new TimelineItemHelper();
      checkOutMapper.actionableMapper = timelineCardMapper(context);
      checkOutMapper.actionsMapper = actionItemMapper(context);
      mapper.timelineItemHotelCheckOutViewModelMapper = checkOutMapper;
      StayItemMapper stayMapper = new StayItemMapper(context);
      stayMapper.zentaRelMapper = new TimelineItemHelper();
      stayMapper.actionsMapper = actionItemMapper(context);
      mapper.timelineItemHotelStayViewModelMapper = stayMapper;
      MeetingItemMapper meetingMapper = new MeetingItemMapper(context);
      meetingMapper.zentaRelMapper = new TimelineItemHelper();
      meetingMapper.actionableMapper = timelineCardMapper(context);
      meetingMapper.actionMapper = actionItemMapper(context);
      mapper.timelineItemMeetingViewModelMapper = meetingMapper;
      // The place mapper takes its collaborators through the constructor, including a
      // TimelineItemsMapper with its own card mapper and helper.
      mapper.timelineItemPlaceViewModelMapper = new TravelPlaceMapper(context, actionItemMapper(context), new PlaceViewTypeMapper(), timelineItemsMapper(context));
      // The office mapper's placeUtil is another TimelineItemsMapper, separate from the one the
      // place mapper holds.
      OfficeVisitMapper officeMapper = new OfficeVisitMapper(context);
      officeMapper.actionMapper = actionItemMapper(context);
      officeMapper.placeUtil = timelineItemsMapper(context);
      mapper.timelineItemOfficeViewModelMapper = officeMapper;
      TrainTripMapper trainMapper = new TrainTripMapper(context);
      trainMapper.actionableMapper = timelineCardMapper(context);
      trainMapper.actionMapper = actionItemMapper(context);
      trainMapper.zentaRelMapper = new TimelineItemHelper();
      mapper.timelineItemTrainViewModelMapper = trainMapper;
      CarServiceCardMapper carServiceMapper = new CarServiceCardMapper(context);
      carServiceMapper.zentaRelMapper = new TimelineItemHelper();
      carServiceMapper.actionableMapper = timelineCardMapper(context);
      carServiceMapper.actionMapper = actionItemMapper(context);
      mapper.timelineItemCarServiceViewModelMapper = carServiceMapper;
      CarPickUpCardMapper pickUpMapper = new CarPickUpCardMapper(context);
      pickUpMapper.zentaRelMapper = new TimelineItemHelper();
      pickUpMapper.actionableMapper = timelineCardMapper(context);
      pickUpMapper.actionsMapper = actionItemMapper(context);
      pickUpMapper.appConfiguration = appComponent.appConfigProviderProvider.get();
      mapper.timelineItemCarRentalPickUpViewModelMapper = pickUpMapper;
      CarDropOffCardMapper dropOffMapper = new CarDropOffCardMapper(context);
      dropOffMapper.zentaRelMapper = new TimelineItemHelper();
      dropOffMapper.actionableMapper = timelineCardMapper(context);
      dropOffMapper.actionsMapper = actionItemMapper(context);
      mapper.timelineItemCarRentalDropOffViewModelMapper = dropOffMapper;
      PublicTransportMapper publicTransportMapper = new PublicTransportMapper(context);
      publicTransportMapper.actionableMapper = timelineCardMapper(context);
      publicTransportMapper.actionMapper = actionItemMapper(context);
      publicTransportMapper.zentaRelMapper = new TimelineItemHelper();
      mapper.timelineItemPublicTransportViewModelMapper = publicTransportMapper;
      // The transit mapper gets a TravelMapper as its coordinate mapper and no card or action
      // mapper.
      TransitTripMapper transitMapper = new TransitTripMapper(context);
      transitMapper.coordinateMapper = new TravelMapper();
      mapper.timelineItemTransportSuggestionViewModelMapper = transitMapper;
      // Share-a-ride uses TripCardMapper, the same type as the activity's tripSelectionMapper, but
      // a separate instance.
      mapper.timelineItemShareARideViewModelMapper = new TripCardMapper(context);
      mapper.timelineItemShareAMealViewModelMapper = new ColleagueNearbyMapper(context);
      // Share-a-coffee and add-hotel both use HotelColleagueCardMapper with the same second
      // argument, as two separate instances.
      mapper.timelineItemShareACoffeeViewModelMapper = new HotelColleagueCardMapper(context, 0);
      mapper.timelineItemTravelPolicyViewModelMapper = new WelcomeCardMapper(context);
      mapper.timelineItemAddHotelViewModelMapper = new HotelColleagueCardMapper(context, 0);
      mapper.timelineItemBannerCollectionViewModelMapper = new BannerCollectionMapper();
      // TripItemFactory reads the app configuration and the trips repository once, here, through
      // their providers.
      mapper.timelineItemTripViewModelMapper = new TripItemFactory(context, appComponent.appConfigProviderProvider.get(), new PlacePresentationMapper(new PlaceViewTypeMapper()), appComponent.tripsRepositoryProvider.get());
      mapper.timelineItemSearchViewModelMapper = new HomeCitySearchMapper(context, new TravelMapper());
      mapper.timelineItemTripEndViewModelMapper = new TripEndMapper();
      return mapper;
    }

    /**
     * Called for each card mapper that needs one; it returns a new instance on every call, with
     * its own TravelMapper.
     */
    private TimelineCardMapper timelineCardMapper(Context context) {
      TimelineCardMapper mapper = new TimelineCardMapper(context, new PlaceViewTypeMapper());
      mapper.coordinateMapper = new TravelMapper();
      return mapper;
    }

    /**
     * The context is set on a field rather than passed to a constructor. Each call returns a new
     * mapper with a new TravelMapper.
     */
    private ActionItemMapper actionItemMapper(Context context) {
      ActionItemMapper mapper = new ActionItemMapper();
      mapper.context = context;
      mapper.coordinateMapper = new TravelMapper();
      return mapper;
    }

    /**
     * Nests a new TimelineCardMapper and TimelineItemHelper. The place mapper and the office
     * mapper call it.
     */
    private TimelineItemsMapper timelineItemsMapper(Context context) {
      TimelineItemsMapper mapper = new TimelineItemsMapper();
      mapper.actionableMapper = timelineCardMapper(context);
      mapper.zentaRelMapper = new TimelineItemHelper();
      return mapper;
    }
  }

  /**
   * Made by MelroRenDialogSubcomponentFactoryProvider for every MelroRenDialog injection; the second
   * argument is unused. Each create() gets its own MelroRenDialogModule.
   */
  final class MelroRenDialogSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public MelroRenDialogSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null dialog fails here with NullPointerException. A non-null object of the wrong type
      // fails later, at the cast in the impl constructor.
      Preconditions.checkNotNull(instance);
      return new MelroRenDialogSubcomponentImpl(appComponent, new MelroRenDialogModule(), instance);
    }
  }

  /**
   * The dialog is its own MelroRenView; the presenter reads the feature showcases still to show
   * and saves the shown ones through the MelroRen repository.
   */
  final class MelroRenDialogSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<MelroRenDialog> arg0Provider;

    private final Provider<zenvafen.MelroRenView> provideViewProvider;

    private final Provider<zenvafen.MelroRenPresenter> providePresenterProvider;

    MelroRenDialogSubcomponentImpl(AppComponent appComponent, MelroRenDialogModule melroRenDialogModule,
        Object instance) {
      this.appComponent = appComponent;
      // A local, unlike the TimelineActivity impl's field, because only the two use-case lambdas
      // need it. They read only its MelroRen repository provider.
      TimelineBindings bindings = new TimelineBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((MelroRenDialog) instance);
      this.provideViewProvider = MelroRenDialogModule_ProvideView$travelMainRoadmap_releaseFactory.create(melroRenDialogModule, arg0Provider);
      // The presenter receives the view before the two use-case providers. Both use cases take the
      // bindings' MelroRen repository on each get(), and only the reader also takes the app
      // configuration.
      this.providePresenterProvider = MelroRenDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(melroRenDialogModule, provideViewProvider,
          () -> new GetShownFeatureShowcases(bindings.melroRenRepositoryProvider.get(), appComponent.appConfigProviderProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new SaveShownFeatureShowcases(bindings.melroRenRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()));
    }

    @Override
    public void inject(Object instance) {
      MelroRenDialog dialog = (MelroRenDialog) instance;
      dialog.analyticsGateway = appComponent.resultListenerProvider.get();
      dialog.melroRenPresenter = providePresenterProvider.get();
      // A new app.context.ContextHolder is built on each inject, around the context from
      // contextProvider.
      dialog.melroRenViewModelMapper = new ContextHolder(appComponent.contextProvider.get());
    }
  }

  /**
   * Made by FlightProviderFactory for every PririFenFragment (snooze dialog) injection; the second
   * argument is unused. Each create() gets its own SnoozeCardModule.
   */
  final class SnoozeDialogSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SnoozeDialogSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null dialog fails here. A wrong type fails at the PririFenFragment cast in the impl
      // constructor.
      Preconditions.checkNotNull(instance);
      return new SnoozeDialogSubcomponentImpl(appComponent, new SnoozeCardModule(), instance);
    }
  }

  /**
   * The dialog is its own RalleLiaListView; the presenter offers the snooze time slots, saves the
   * snoozed identifier and clears the add-hotel notification.
   */
  final class SnoozeDialogSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<PririFenFragment> arg0Provider;

    private final Provider<RalleLiaListView> provideViewProvider;

    private final Provider<RalleLiaView> providePresenterProvider;

    SnoozeDialogSubcomponentImpl(AppComponent appComponent, SnoozeCardModule snoozeCardModule,
        Object instance) {
      this.appComponent = appComponent;
      // Only idRepositoryProvider and notificationRepositoryProvider are read from these bindings,
      // both inside the lambdas below.
      TimelineBindings bindings = new TimelineBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((PririFenFragment) instance);
      this.provideViewProvider = SnoozeCardModule_ProvideView$travelMainRoadmap_releaseFactory.create(snoozeCardModule, arg0Provider);
      // The argument order differs from the other presenters in this file. The three use-case
      // providers come first, the view fourth and the mapper last. ClearAddHotelNotification gets
      // the id, ZenroVio and notification repositories on each get().
      this.providePresenterProvider = SnoozeCardModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(snoozeCardModule,
          () -> new NotificationTimeSlots(),
          () -> new SaveDateUseCase(bindings.idRepositoryProvider.get()),
          () -> new ClearAddHotelNotification(bindings.idRepositoryProvider.get(), appComponent.zenroVioRepositoryProvider.get(), bindings.notificationRepositoryProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          provideViewProvider,
          () -> new scheduling.ApplicationModelMapper());
    }

    @Override
    public void inject(Object instance) {
      PririFenFragment dialog = (PririFenFragment) instance;
      dialog.analyticsGateway = appComponent.resultListenerProvider.get();
      // Snooze options are resolved with the context, while the category analytics mapper needs
      // none. The presenter comes from one get() per inject.
      dialog.snoozeOptionMapper = new DateCategoryResolver(appComponent.contextProvider.get());
      dialog.snoozePresenter = providePresenterProvider.get();
      dialog.snoozeCategoryAnalyticsMapper = new DateCategoryMapper();
    }
  }

  /**
   * Made by LocationProviderFactory for every ComponentBottomSheetFragment injection; the second
   * argument is unused. Its ComponentsBottomSheetFragmentModule binds nothing.
   */
  final class ComponentsBottomSheetSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public ComponentsBottomSheetSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // The instance is checked for null but not kept; the impl casts it only when inject() runs.
      Preconditions.checkNotNull(instance);
      return new ComponentsBottomSheetSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * ComponentBottomSheetFragment injects only BaseFragment's analytics listener.
   */
  final class ComponentsBottomSheetSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    /**
     * No bindings and no module: the constructor keeps only the component.
     */
    ComponentsBottomSheetSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    /**
     * The cast throws ClassCastException for any other type. Only analyticsRepo is set.
     */
    @Override
    public void inject(Object instance) {
      ((ComponentBottomSheetFragment) instance).analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by ComponentListFragmentSubcomponentFactoryProvider for every ComponentListFragment
   * injection; the second argument is unused. Each create() gets its own module.
   */
  final class ComponentListFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public ComponentListFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here, and a wrong type fails at the ComponentListFragment cast in
      // the impl constructor.
      Preconditions.checkNotNull(instance);
      return new ComponentListFragmentSubcomponentImpl(appComponent, new ComponentListFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own AppView, and its presenter is built on that view only.
   */
  final class ComponentListFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<ComponentListFragment> arg0Provider;

    private final Provider<AppView> provideViewProvider;

    private final Provider<AppPresenter> providePresenterProvider;

    ComponentListFragmentSubcomponentImpl(AppComponent appComponent,
        ComponentListFragmentModule componentListFragmentModule, Object instance) {
      // No TimelineBindings is built here, because the presenter needs nothing beyond the view.
      this.appComponent = appComponent;
      this.arg0Provider = InstanceFactory.create((ComponentListFragment) instance);
      this.provideViewProvider = ComponentListFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(componentListFragmentModule, arg0Provider);
      // The presenter provider is built on the view provider, which in turn is built on
      // arg0Provider.
      this.providePresenterProvider = ComponentListFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(componentListFragmentModule, provideViewProvider);
    }

    @Override
    public void inject(Object instance) {
      ComponentListFragment fragment = (ComponentListFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      // Each inject takes a new get() from the presenter provider.
      fragment.presenter = providePresenterProvider.get();
    }
  }

  /**
   * Made by SearchLocationFragmentSubcomponentFactoryProvider for every SearchLocationFragment
   * injection; the second argument is unused. Each create() gets its own module.
   */
  final class SearchLocationFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SearchLocationFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here, before any bindings are built.
      Preconditions.checkNotNull(instance);
      return new SearchLocationFragmentSubcomponentImpl(appComponent, new SearchLocationFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own LocationSearchView; the presenter searches Google places and the
   * recent location searches.
   */
  final class SearchLocationFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<SearchLocationFragment> arg0Provider;

    private final Provider<location.search.LocationSearchView> provideViewProvider;

    private final Provider<location.search.LocationSearchPresenter> providePresenterProvider;

    SearchLocationFragmentSubcomponentImpl(AppComponent appComponent,
        SearchLocationFragmentModule searchLocationFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // Four use-case providers come from these bindings and are passed as provider objects, not
      // as instances.
      TimelineBindings bindings = new TimelineBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((SearchLocationFragment) instance);
      this.provideViewProvider = SearchLocationFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(searchLocationFragmentModule, arg0Provider);
      // Arguments in order: view, place autocomplete, Google place details, two mapper lambdas,
      // the two recent-search use cases, then RecentLocationSearchMapper. The view and presenter
      // types here come from the location.search package, not app.location.search as in
      // PrireTroFragment's impl.
      this.providePresenterProvider = SearchLocationFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(searchLocationFragmentModule, provideViewProvider,
          bindings.getPlaceAutocompleteUseCaseProvider, bindings.getGooglePlaceDetailsUseCaseProvider,
          () -> new CoordinateMapper(), () -> new inject.providers.first.TripMapper(),
          bindings.getRecentLocationSearchUseCaseProvider, bindings.getRecentLocationSearchRxUseCaseProvider,
          () -> new RecentLocationSearchMapper());
    }

    @Override
    public void inject(Object instance) {
      SearchLocationFragment fragment = (SearchLocationFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.searchLocationPresenter = providePresenterProvider.get();
      // The suggestion mapper is built directly, with no provider, and is new on each inject.
      fragment.autocompleteSuggestionMapper = new SuggestionItemFactory();
    }
  }

  /**
   * Made by SessionProviderFactory for every AddManualDialogFragment injection; the second argument
   * is unused. Its AddManualDialogModule binds nothing.
   */
  final class AddManualDialogSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public AddManualDialogSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Only the null check uses the instance here; the cast happens in inject().
      Preconditions.checkNotNull(instance);
      return new AddManualDialogSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * AddManualDialogFragment injects only the app configuration.
   */
  final class AddManualDialogSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    /**
     * The instance is not stored, and nothing is built up front.
     */
    AddManualDialogSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      ((AddManualDialogFragment) instance).appConfiguration = appComponent.appConfigProviderProvider.get();
    }
  }

  /**
   * Made by ZenleRixFragmentSubcomponentFactoryProvider for every ZenleRixFragment injection; the
   * second argument is unused. Its ZenleRixFragmentModule binds nothing.
   */
  final class ZenleRixFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public ZenleRixFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here; the ZenleRixFragment cast happens only in inject().
      Preconditions.checkNotNull(instance);
      return new ZenleRixFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * ZenleRixFragment gets the user preferences, the exchange rates, the analytics listener and
   * the public transport options from the application's bindings.
   */
  final class ZenleRixFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TimelineBindings bindings;

    ZenleRixFragmentSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
      // Built eagerly, although inject() reads only the exchange-rate and public transport options
      // providers from it.
      this.bindings = new TimelineBindings(appComponent);
    }

    @Override
    public void inject(Object instance) {
      ZenleRixFragment fragment = (ZenleRixFragment) instance;
      // The four field assignments are independent, and each get() happens at inject time.
      fragment.getUserPreferencesUseCase = appComponent.getUserPreferencesUseCaseProvider.get();
      fragment.getExchangeRateUseCase = bindings.getExchangeRateUseCaseProvider.get();
      fragment.analyticsGateway = appComponent.resultListenerProvider.get();
      fragment.getTransportPreferenceUseCase = bindings.getPublicTransportOptionsUseCaseProvider.get();
    }
  }

  /**
   * Made by PrireTroFragmentSubcomponentFactoryProvider for every PrireTroFragment injection; the
   * second argument is unused. Each create() gets its own module.
   */
  final class PrireTroFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public PrireTroFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here; a wrong type fails at the cast in the impl constructor.
      Preconditions.checkNotNull(instance);
      return new PrireTroFragmentSubcomponentImpl(appComponent, new PrireTroFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own LocationSearchView; PrireTroLocationSearchPresenter searches places, reads
   * public transport and the trip items, and adds or updates the chosen transport.
   */
  final class PrireTroFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<PrireTroFragment> arg0Provider;

    private final Provider<app.location.search.LocationSearchView> provideViewProvider;

    private final Provider<app.location.search.LocationSearchPresenter> providePresenterProvider;

    PrireTroFragmentSubcomponentImpl(AppComponent appComponent,
        PrireTroFragmentModule prireTroFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // A local, because only the presenter's provider arguments and lambdas read it.
      TimelineBindings bindings = new TimelineBindings(appComponent);
      this.arg0Provider = InstanceFactory.create((PrireTroFragment) instance);
      this.provideViewProvider = PrireTroFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(prireTroFragmentModule, arg0Provider);
      // Kept in a local so the public transport, add and update use cases share one recipe. Each
      // of their get() calls still builds its own PublicTransportEnterpriseMapper.
      Provider<publictransport.PublicTransportEnterpriseMapper> publicTransportEnterpriseMapperProvider = () -> new publictransport.PublicTransportEnterpriseMapper(new app.mapper3.CoordinateMapper(), new app.mapper3.VehicleTypeMapper());
      // Arguments after the view, in order: autocomplete, public transport, user preferences,
      // place details, add, last location, last-known trip items, update, address from coordinate,
      // two mappers, two recent-search use cases, then the recent-search mapper. The arguments are
      // positional, so a new one must go where the module's create() expects it.
      this.providePresenterProvider = PrireTroFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(prireTroFragmentModule, provideViewProvider,
          bindings.getPlaceAutocompleteUseCaseProvider,
          () -> new GetPublicTransportUseCase(appComponent.publicTransportOptionsRepositoryProvider.get(), publicTransportEnterpriseMapperProvider.get(), new app.mapper3.CoordinateMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          appComponent.getUserPreferencesUseCaseProvider,
          bindings.getGooglePlaceDetailsUseCaseProvider,
          () -> new AddPrireTroUseCase(appComponent.tripsRepositoryProvider.get(), publicTransportEnterpriseMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          bindings.getLastLocationUseCaseProvider,
          bindings.getLastKnownTripItemsUseCaseProvider,
          () -> new UpdatePrireTroUseCase(appComponent.tripsRepositoryProvider.get(), publicTransportEnterpriseMapperProvider.get(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new GetAddressFromCoordinateUseCase(bindings.addressRepositoryProvider.get(), new app.mapper3.CoordinateMapper(), new app.mapper3.AddressMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get()),
          () -> new CoordinateMapper(),
          () -> new app.location.search.ApplicationModelMapper(new CoordinateMapper()),
          bindings.getRecentLocationSearchUseCaseProvider,
          bindings.getRecentLocationSearchRxUseCaseProvider,
          () -> new RecentLocationSearchMapper());
    }

    @Override
    public void inject(Object instance) {
      PrireTroFragment fragment = (PrireTroFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.transportPresenter = providePresenterProvider.get();
      // The filter mapper is built directly on each inject, not through a provider.
      fragment.filterMapper = new PrireTroFilterMapper();
    }
  }

  /**
   * Made by RoutesOverviewActivitySubcomponentFactoryProvider for every RoutesOverviewActivity
   * injection; the second argument is unused. Its RoutesOverviewActivityModule binds nothing.
   */
  final class RoutesOverviewActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public RoutesOverviewActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null activity fails here; the RoutesOverviewActivity cast happens in inject().
      Preconditions.checkNotNull(instance);
      return new RoutesOverviewActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * RoutesOverviewActivity gets the public transport options and the analytics listener.
   */
  final class RoutesOverviewActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TimelineBindings bindings;

    RoutesOverviewActivitySubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
      // Only getPublicTransportOptionsUseCaseProvider is read from these bindings.
      this.bindings = new TimelineBindings(appComponent);
    }

    @Override
    public void inject(Object instance) {
      RoutesOverviewActivity activity = (RoutesOverviewActivity) instance;
      // Both assignments happen at inject time, each with its own get().
      activity.getTransportPreferenceUseCase = bindings.getPublicTransportOptionsUseCaseProvider.get();
      activity.analyticsGateway = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by CurrencyProviderFactory for every TransportOptionsOverviewFragment injection; the second
   * argument is unused. Each create() gets its own RoutesOverviewFragmentModule.
   */
  final class RoutesOverviewFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public RoutesOverviewFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here. The module is created but the impl does not read it, and the
      // cast happens in inject().
      Preconditions.checkNotNull(instance);
      return new RoutesOverviewFragmentSubcomponentImpl(appComponent, new RoutesOverviewFragmentModule(), instance);
    }
  }

  /**
   * TransportOptionsOverviewFragment gets the transport options, trip items, frequent places,
   * place search and location use cases, and the mappers its list uses.
   */
  final class RoutesOverviewFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TimelineBindings bindings;

    RoutesOverviewFragmentSubcomponentImpl(AppComponent appComponent,
        RoutesOverviewFragmentModule routesOverviewFragmentModule, Object instance) {
      this.appComponent = appComponent;
      // inject() reads seven providers from these bindings, plus AppComponent's executor,
      // scheduler, context, preferences and analytics providers.
      this.bindings = new TimelineBindings(appComponent);
    }

    @Override
    public void inject(Object instance) {
      TransportOptionsOverviewFragment fragment = (TransportOptionsOverviewFragment) instance;
      fragment.getPublicTransportOptionsUseCase = bindings.getPublicTransportOptionsUseCaseProvider.get();
      fragment.getLastKnownTripItemsUseCase = bindings.getLastKnownTripItemsUseCaseProvider.get();
      // Three frequent-place use cases, each with its own repository get() and its own
      // FrequentPlaceMapper. They share only the executor and scheduler providers.
      fragment.getFrequentPlacesUseCase = new GetFrequentPlacesUseCase(bindings.frequentPlaceRepositoryProvider.get(), new app.di3.FrequentPlaceMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      fragment.getFrequentPlaceUseCase = new GetFrequentPlaceUseCase(bindings.frequentPlaceRepositoryProvider.get(), new app.di3.FrequentPlaceMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      fragment.createFrequentPlaceUseCase = new CreateFrequentPlaceUseCase(bindings.frequentPlaceRepositoryProvider.get(), new app.di3.FrequentPlaceMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
      // The adapter receives a use case fetched now, so its autocomplete use case is fixed at
      // inject time.
      fragment.placeAutocompleteAdapter = new PlaceAutocompleteAdapter(appComponent.contextProvider.get(), bindings.getPlaceAutocompleteUseCaseProvider.get());
      fragment.googlePlaceDetailsUseCase = bindings.getGooglePlaceDetailsUseCaseProvider.get();
      fragment.getUserPreferencesUseCase = appComponent.getUserPreferencesUseCaseProvider.get();
      fragment.getExchangeRateUseCase = bindings.getExchangeRateUseCaseProvider.get();
      fragment.analytics = appComponent.resultListenerProvider.get();
      fragment.getLastLocationUseCase = bindings.getLastLocationUseCaseProvider.get();
      // The last two mappers are built directly, each new on every inject.
      fragment.actionMapper = new ActionMapper();
      fragment.placeViewTypeMapper = new PlaceViewTypeMapper();
    }
  }

  /**
   * Made by MeetingProviderFactory for every RouteCardFragment injection; the
   * second argument is unused. Its RouteCardFragmentModule binds nothing.
   */
  final class RouteCardFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public RouteCardFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here; the RouteCardFragment cast happens in inject().
      Preconditions.checkNotNull(instance);
      return new RouteCardFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * The route card gets the user preferences, the exchange rates and the analytics listener.
   */
  final class RouteCardFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TimelineBindings bindings;

    RouteCardFragmentSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
      // Only the exchange-rate provider is read from these bindings.
      this.bindings = new TimelineBindings(appComponent);
    }

    @Override
    public void inject(Object instance) {
      RouteCardFragment fragment = (RouteCardFragment) instance;
      // Each of the three assignments makes its own get() at inject time.
      fragment.getUserPreferencesUseCase = appComponent.getUserPreferencesUseCaseProvider.get();
      fragment.getExchangeRateUseCase = bindings.getExchangeRateUseCaseProvider.get();
      fragment.analyticsGateway = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by PlaceProviderFactory for every TransportDetailsFragment (route details) injection; the
   * second argument is unused. Its RouteDetailsFragmentModule binds nothing.
   */
  final class RouteDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public RouteDetailsFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null fragment fails here; the TransportDetailsFragment cast happens in inject().
      Preconditions.checkNotNull(instance);
      return new RouteDetailsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * The route details get the user preferences, the exchange rates, the analytics listener and
   * the public transport options.
   */
  final class RouteDetailsFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TimelineBindings bindings;

    RouteDetailsFragmentSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
      // Only the exchange-rate and public transport options providers are read from these
      // bindings.
      this.bindings = new TimelineBindings(appComponent);
    }

    @Override
    public void inject(Object instance) {
      TransportDetailsFragment fragment = (TransportDetailsFragment) instance;
      // Each of the four assignments makes its own get() at inject time, in no required order.
      fragment.getUserPreferencesUseCase = appComponent.getUserPreferencesUseCaseProvider.get();
      fragment.getExchangeRateUseCase = bindings.getExchangeRateUseCaseProvider.get();
      fragment.analyticsGateway = appComponent.resultListenerProvider.get();
      fragment.getTransportPreferenceUseCase = bindings.getPublicTransportOptionsUseCaseProvider.get();
    }
  }
}
