/*
 * Wires the application's object graph. The constructor stores six modules and the Application,
 * initialize() assigns every Provider field, and objects are built only when something calls
 * get(). A binding reaches its dependencies in one of two ways. Module factory classes capture the
 * provider fields passed to their create() calls. SwitchingProvider instead reads the component's
 * fields each time get() runs, so the order of fields in initialize() matters only for the first
 * kind. inject(AppCustomization) hands the Application its objects, including a
 * DispatchingAndroidInjector whose class-keyed map routes each screen to a nested factory and
 * injector pair, and a DaggerWorkerFactory fed by four worker maps.
 */
package app.injection2;

import analytics.FirebaseAnalyticsTracker;
import analytics.LoggingAnalyticsTracker;
import analytics2.ActionTypeNameMapper;
import analytics2.ActionTypeNames;
import analytics2.ComponentNameMapper;
import analytics2.DestinationNameMapper;
import analytics2.ModeNames;
import analytics2.ProviderNameMapper;
import analytics2.ScreenNameMapper;
import analytics2.SourceNames;
import android.app.Application;
import android.content.Context;
import androidx.work.RxWorker;
import androidx.work.Worker;
import api.credentials.CredentialsProvider;
import app.analytics.AnalyticsManager;
import app.analytics3.AnalyticsProviders;
import app.analytics3.DebugAnalyticsTracker;
import app.callbacks.MessagesSyncStarter;
import app.callbacks.MessagesSyncWorkerFactory;
import app.card.ErrorMessageFactory;
import app.config.AppConfigMapper;
import app.config.tasks.GetPreferencesUseCase;
import app.core.providers.CurrencyRateMapper;
import app.country.CountryAdapter;
import app.crypto.StringCipher;
import app.currency.GetLatestRatesUseCase;
import app.currency2.CurrencySearchPresenter;
import app.currency2.CurrencySearchView;
import app.di2.TransportSuggestionMapper;
import app.di3.SwitchProvider;
import app.factory.FlightInjectionHolder;
import app.flight.mapper.AddressRequestMapper;
import app.flight.mapper.BookedCarRentalMapper;
import app.flight.mapper.BookedCarServiceMapper;
import app.flight.mapper.BookedFlightMapper;
import app.flight.mapper.BookedHotelMapper;
import app.flight.mapper.BookedTrainMapper;
import app.flight.mapper.DateTimeMapper;
import app.flight.mapper.MeetingModelMapper;
import app.flight.mapper.OfficeMapper;
import app.flight.mapper.PlaceMapper;
import app.flight.mapper.PublicTransportMapper;
import app.flight.mapper.PublicTransportTripMapper;
import app.flight.mapper.RemoteTripMapper;
import app.flight.mapper.TripEntityMapper;
import app.flight.mapper.TripItemEntityMapper;
import app.functions.GetMessagesUseCase;
import app.google.PlaceTypeMapper;
import app.impact.mapping.ActionStateMapper;
import app.impact.mapping.DialogEventMapper;
import app.impact.mapping.ActivityMapper;
import app.impact.mapping.BookingScreenFactory;
import app.impact.mapping.BottomBarEventMapper;
import app.impact.mapping.CarRentalMapper;
import app.impact.mapping.CardStateMapper;
import app.impact.mapping.CommandMapper;
import app.impact.mapping.ContentMapper;
import app.impact.mapping.SaveButtonEventMapper;
import app.impact.mapping.CurrencySelectionEventMapper;
import app.impact.mapping.DateSelectionMapper;
import app.impact.mapping.DefaultScreenFactory;
import app.impact.mapping.DefaultStateProvider;
import app.impact.mapping.EmptyStateFactory;
import app.impact.mapping.ErrorStateMapper;
import app.impact.mapping.EventMappers;
import app.impact.mapping.EventStateMapper;
import app.impact.mapping.ImpactMapper;
import app.impact.mapping.IntroScreenMapper;
import app.impact.mapping.ItemMapper;
import app.impact.mapping.MeetingMapper;
import app.impact.mapping.MenuEventMapper;
import app.impact.mapping.NavigationMapper;
import app.impact.mapping.ResultStateMapper;
import app.impact.mapping.ScoreMapper;
import app.impact.mapping.SearchStateMapper;
import app.impact.mapping.SimpleTripItemFactory;
import app.impact.mapping.SkipScreenFactory;
import app.impact.mapping.SubjectStateMapper;
import app.impact.mapping.SummaryMapper;
import app.impact.mapping.SurveyEventMapper;
import app.impact.mapping.ToggleStateMapper;
import app.impact.mapping.TotalMapper;
import app.impact.mapping.TrainMapper;
import app.impact.mapping.TripEditMapper;
import app.impact.mapping.TripItemFactory;
import app.impact.mapping.TripItemLinker;
import app.impact.mapping.TripItemTemplates;
import app.injection.factory.ClutterRemover;
import app.injection.sessions.LogoutUseCase;
import app.injection.sessions.RefreshTokenUseCase;
import app.injection3.ContactSupplierMapper;
import app.login2.RefreshAccessTokenUseCase;
import app.mapper.ComponentCountryMapper;
import app.mapper3.CoordinateMapper;
import app.mapper3.CountryMapper;
import app.mapper5.ContentTypeMapper;
import app.mapper5.PageTypeMapper;
import app.menulink.RefreshMenuLinks;
import app.menulinks.remote.MenuLinkRemoteMapper;
import app.messages2.MessageSyncController;
import app.navigation3.NavigationDependencies;
import app.network.MerchantHeaderInterceptor;
import app.promotion2.PromotionMapper;
import app.promotion2.QuadeLinMapper;
import app.promotion2.QuadeLinTypeMapper;
import app.reminder.IncrementAppStartupCounter;
import app.requests.AmenitiesRequestMapper;
import app.scheduling.PooledExecutor;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.searchcountry.SearchCountryFragment;
import app.storage.country.CountryStorageMapper;
import app.tripfilter.TripItemFilterPresenter;
import app.tripfilter.TripItemFilterView;
import app.startup.AppComponentProvider;
import app.startup.AppStartInitializer;
import app.tracking2.ResultListener;
import app.travel.suggestions.PrireTroFilterMapper;
import app.transport.fares.GetLastKnownPriteTroUseCase;
import app.transport.mapping.LyftCostEstimateMapper;
import app.transport.mapping.Rome2RioMapper;
import app.transport.mapping.TransportRegionPreferenceMapper;
import app.transport.mapping.UberTransportOptionsMapper;
import app.user.migration.FetchHomeLocationUseCase;
import app.user.migration.GetMappedUserUseCase;
import app.user.migration.GetTravellerIdUseCase;
import app.user.migration.MigrateUserDataUseCase;
import app.user.migration.UserFromMemoryProvider;
import app.worker.factory.ListenableWorkerCreator;
import app.worker.factory.ListenableWorkerFactory;
import appconfig2.GetAppConfigUseCase;
import appconfig3.AppConfigProvider;
import authentication.mappers.AuthenticationMapper;
import authentication.mappers.TokenMapper;
import authentication.mappers.TokenWrapperMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixsatix.travel.AppCustomization;
import com.ixsatix.travel.SplashActivity;
import com.ixsatix.travel.enterprise.repository.LocalDataStore;
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore;
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore;
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.country.CountryLocalDatastore;
import com.ixsatix.travel.enterprise.repository.country.CountryRepository;
import com.ixsatix.travel.enterprise.repository.currency.CurrencyLocalDataStore;
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository;
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository;
import com.ixsatix.travel.enterprise.repository.login.LoginRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.login.LoginRepository;
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkLocalDataStore;
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepository;
import com.ixsatix.travel.enterprise.repository.messages.MessagesLocalDataStore;
import com.ixsatix.travel.enterprise.repository.messages.MessagesRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository;
import com.ixsatix.travel.enterprise.repository.profile.ProfileLocalRepository;
import com.ixsatix.travel.enterprise.repository.promotion.PromotionLocalDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinLocalDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.transport.LyftPublicTransportOptionsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsLocalDatastore;
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository;
import com.ixsatix.travel.enterprise.repository.transport.Rome2RioPublicTransportOptionsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.transport.TransportLocalDataStore;
import com.ixsatix.travel.enterprise.repository.transport.TransportPreferenceRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.transport.UberPublicTransportOptionsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.travellerid.TravellerIdRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.trips.TripsLocalDatastore;
import com.ixsatix.travel.enterprise.repository.trips.TripsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.enterprise.repository.uber.UberLoginRemoteRepository;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository;
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository;
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroLocalDatastore;
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository;
import com.ixsatix.travel.injection.modules.AppModule;
import com.ixsatix.travel.injection.modules.AppModule_ProvideBridgeBusListener$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideCache$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideContextFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideDescriptiveAnalyticsGatewayFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideFirebaseAnalyticsProviderFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideOIDCConfig$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvidePostExecutionThread$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvidePreferencesHelper$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideResourcesProviderFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideRoadmapCrypto$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideThreadExecutor$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.AppModule_ProvideWebClient$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.DaggerWorkerFactory;
import com.ixsatix.travel.injection.modules.DaggerWorkerFactory_Factory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideAppConfig$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideGetLastPriteTroUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.application.ApplicationModule_ProvideUserPreferencesDataMigrationUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideCountryRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideCurrencyRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideLoginRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideMenuLinkRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideMessagesRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvidePromotionRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvidePublicTransportRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideQuadeLinRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideTripItemsRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideZenroVioRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAppConfigRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideContactRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCurrencyRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCurrencyService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideLoginRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideLyftRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideMenuLinkRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideMessagesRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvidePromotionRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideQuadeLinRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideRoadmapService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideRoadmapServiceInterceptor$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideRome2RioRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideTransportPreferenceRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideTravellerIdRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideTripsRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideUberLoginRemoteRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideUberRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideUberService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideUserRemoteRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideZenroVioRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideAppConfigDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideAppConfigStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCalreRioDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideContactLocalDataStore$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCountriesStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCurrencyDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCurrencyStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideFrequentPlaceDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideGenericDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideHomeLocationSuggestionsDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideLocalStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideMenuLinkDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideMenuLinkStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideMessagesDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideMessagesStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideMinovoDatabse$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvidePriteTroDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvidePriteTroStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideProfileDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideProfileLocalRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvidePromotionDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvidePromotionStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvidePublicTransportDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvidePublicTransportStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideQuadeLinStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideRecentLocationSearchDataBase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideSurveyDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideTransportDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideTransportStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideTripsDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideTripsStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideUserDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideUserLocalRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideUserPreferencesDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideUserPreferencesLocalRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.MobileUiBindingModule;
import com.ixsatix.travel.injection.modules.ui.UiThread;
import com.ixsatix.travel.injection.modules.ui.activity.CountrySearchActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.CountrySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CountrySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.IntroductionActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.IntroductionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.IntroductionActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.WebActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFilterFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFilterFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.PrireTroFilterFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchCountryFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchCountryFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchCountryFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchCurrencyFragmentModule;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchCurrencyFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.SearchCurrencyFragmentModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.mobileui.alert.AlertDialogFragment;
import com.ixsatix.travel.mobileui.country.CountrySearchActivity;
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity;
import com.ixsatix.travel.mobileui.prireTro.PrireTroFilterFragment;
import com.ixsatix.travel.mobileui.web.WebActivity;
import com.ixsatix.travel.more.AboutActivity;
import com.ixsatix.travel.remote.RoadmapService;
import com.ixsatix.travel.remote.currency.CurrencyService;
import com.ixsatix.travel.remote.messages.DeleteMessagesWorker;
import com.ixsatix.travel.remote.messages.ReadMessagesWorker;
import com.ixsatix.travel.remote.messages.ReadPushNotificationWorker;
import com.ixsatix.travel.remote.trips.DeleteManualTripItemWorker;
import com.ixsatix.travel.remote.uber.UberService;
import com.ixsatix.travel.remote.utils.ApiDateFormatter;
import com.ixsatix.travel.storage.db.GenericDatabase;
import com.ixsatix.travel.storage.db.appconfig.AppConfigDatabase;
import com.ixsatix.travel.storage.db.currency.CurrencyDatabase;
import com.ixsatix.travel.storage.db.homeLocationSuggestions.HomeLocationSuggestionsDatabase;
import com.ixsatix.travel.storage.db.menulinks.MenuLinkDatabase;
import com.ixsatix.travel.storage.db.messages.MessagesDatabase;
import com.ixsatix.travel.storage.db.minovo.ActionableDatabase;
import com.ixsatix.travel.storage.db.place.PlaceDatabase;
import com.ixsatix.travel.storage.db.profile.ProfileDatabase;
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase;
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase;
import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase;
import com.ixsatix.travel.storage.db.suggestion.ZenroVioDatabase;
import com.ixsatix.travel.storage.db.survey.SurveyDatabase;
import com.ixsatix.travel.storage.db.transport.TransportDatabase;
import com.ixsatix.travel.storage.db.trips.TripsDatabase;
import com.ixsatix.travel.storage.db.user.UserDatabase;
import com.ixsatix.travel.storage.db.userPreferences.UserPreferencesDatabase;
import com.ixsatix.travel.storage.db.zentaRel.ZentaRelDatabase;
import com.ixsatix.travel.storage.mapper.CryptoGsonHolder;
import com.ixsatix.travel.storage.mapper.CurrencyMapper;
import com.ixsatix.travel.storage.mapper.HomeLocationSuggestionMapper;
import com.ixsatix.travel.storage.mapper.MenuLinkMapper;
import com.ixsatix.travel.storage.mapper.PriteTroMapper;
import com.ixsatix.travel.storage.mapper.TripItemMapper;
import com.ixsatix.travel.storage.mapper.TripMapper;
import com.ixsatix.travel.storage.mapper.UserPreferencesMapper;
import com.ixsatix.travel.storage.serializers.DateTimeJsonSerializer;
import com.ixsatix.travel.storage.serializers.PlaceSourceJsonSerializer;
import com.ixsatix.travel.storage.serializers.PlaceTypeJsonSerializer;
import com.ixsatix.travel.storage.serializers.TripItemTypeJsonSerializer;
import com.ixsatix.travel.storage.worker.RemoveClutterWorker;
import com.ixsatix.travel.worker.RefreshAuthenticationWorker;
import com.ixsatix.travel.worker.RefreshUberAccessTokenWorker;
import com.ixsatix.travel.worker.UpdateCurrencyRateWorker;
import com.ixsatix.travel.worker.UpdateMessagesWorker;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.clients.web.WebAuthClient;
import contact.mapper.ContactSuppliersUseCase;
import contact.mapper.GetContactsUseCase;
import country.GetCountriesUseCase;
import countrysearch.CountrySearchPresenter;
import countrysearch.CountrySearchView;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import factories.Callback;
import factories.HomeLocationMapper;
import homelocation.CoordinateMapperHolder;
import homelocation.UserModelMapper;
import introduction.IntroductionContract;
import introduction.IntroductionView;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import language.picker.UrlContract;
import language.picker.UrlView;
import messages2.MessageMapper;
import okhttp3.Cache;
import preferences.usecase.GetUserPreferencesUseCase;
import preferences.usecase.SetDistanceUnitUseCase;
import preferences.usecase.UpdateLocaleUseCase;
import promotion.GetLatestPromotionUseCase;
import priretro.PrireTroFilterPresenter;
import priretro.PrireTroFilterView;
import promotion.GetSuggestedPromotionLocationsUseCase;
import searchcurrency.SearchCurrencyFragment;
import workers.ChildWorkerFactory;
import workers.StorageWorkerFactory;

/**
 * The application's injector, wired by hand in the shape Dagger generates for a component: the
 * modules and the Application come in through the constructor, every binding is an unscoped
 * Provider field (so each get() builds a new instance), and inject(AppCustomization) fills the
 * Application's @Inject fields. Activities and fragments are injected through the
 * DispatchingAndroidInjector, which looks up their class in a map of subcomponent-factory
 * providers (the providers beside this file); a class missing from that map fails when its
 * injection call runs.
 */
public final class AppComponent implements AppComponentSignInScreens, AppComponentTimelineScreens,
    AppComponentDetailScreens, AppComponentAddScreens, AppComponentDiscoverScreens {
  /**
   * Both names point at this component: the subcomponent-factory providers read one or the other.
   */
  public final AppComponent baseAppComponent = this;

  public final AppComponent self = this;

  /**
   * The six module fields and the application are set once in the constructor. initialize() passes
   * these module objects to the factory classes' create() methods, which keep them for later get()
   * calls. A null module is never stored, because Preconditions.checkNotNull throws first and
   * initialize() is never reached, so no provider can end up holding a null module.
   */
  final MobileUiBindingModule mobileUiBindingModule;

  final AppModule appModule;

  final EnterpriseModule enterpriseModule;

  final ApplicationModule applicationModule;

  final StorageModule storageModule;

  final RemoteModule remoteModule;

  /**
   * The Application object itself. initialize() wraps it with InstanceFactory, so the context,
   * cache, preferences helper and several database bindings that ask applicationProvider receive
   * this one object on every get().
   */
  final Application application;

  Provider<Application> applicationProvider;
  Provider<ZenroVioDatabase> zenroVioDatabaseProvider;
  Provider<PriteTroMapper> priteTroMapperProvider;
  Provider<PriteTroLocalDatastore> priteTroLocalDatastoreProvider;
  Provider<Context> contextProvider;
  Provider<CredentialsProvider> credentialsProviderProvider;
  Provider<PreferencesHelper> preferencesHelperProvider;
  /**
   * Wrapped in DoubleCheck, so one interceptor is built on the first get() and reused afterwards.
   * The roadmap service, the user remote repository and the login remote datastore all capture
   * this same provider, so they share that single interceptor.
   */
  Provider<MerchantHeaderInterceptor> merchantHeaderInterceptorProvider;
  Provider<Cache> cacheProvider;
  /**
   * Also cached by DoubleCheck. The first get() builds the service from the context, the shared
   * interceptor and the HTTP cache, and every later get() returns that instance. The trips,
   * zenroVio, transport preference, promotion, quadeLin, user, contact, traveller id, menu link,
   * app config, messages, login and about remote bindings all draw from it, as do the worker
   * factories with SwitchingProvider ids 119 to 122.
   */
  Provider<RoadmapService> roadmapServiceProvider;
  Provider<app.binding.PriteTroMapper> bindingPriteTroMapperProvider;
  Provider<PriteTroRemoteDatastore> priteTroRemoteDatastoreProvider;
  Provider<ZenroVioRepository> zenroVioRepositoryProvider;
  Provider<TripsDatabase> tripsDatabaseProvider;
  /**
   * Not cached: each get() calls the app module's crypto factory again with the context. Storage
   * mappers receive it through SwitchingProvider ids 0, 6, 7, 30, 31, 41, 44, 49, 52, 112, 127,
   * 147 and 150. The user local repository receives the provider itself and decides when to call
   * it.
   */
  Provider<StringCipher> stringCipherProvider;
  Provider<DateTimeJsonSerializer> dateTimeJsonSerializerProvider;
  Provider<PlaceTypeJsonSerializer> placeTypeJsonSerializerProvider;
  Provider<TripItemTypeJsonSerializer> tripItemTypeJsonSerializerProvider;
  Provider<PlaceSourceJsonSerializer> placeSourceJsonSerializerProvider;
  Provider<TripItemMapper> tripItemMapperProvider;
  Provider<TripMapper> tripMapperProvider;
  Provider<TripsLocalDatastore> tripsLocalDatastoreProvider;
  Provider<DateTimeMapper> dateTimeMapperProvider;
  Provider<BookedFlightMapper> bookedFlightMapperProvider;
  Provider<BookedHotelMapper> bookedHotelMapperProvider;
  Provider<BookedCarRentalMapper> bookedCarRentalMapperProvider;
  Provider<BookedCarServiceMapper> bookedCarServiceMapperProvider;
  Provider<MeetingModelMapper> meetingModelMapperProvider;
  Provider<BookedTrainMapper> bookedTrainMapperProvider;
  Provider<PublicTransportMapper> bookedPublicTransportMapperProvider;
  Provider<PlaceTypeMapper> placeTypeMapperProvider;
  Provider<PlaceMapper> placeMapperProvider;
  Provider<OfficeMapper> officeMapperProvider;
  Provider<TripItemEntityMapper> tripItemEntityMapperProvider;
  Provider<TripEntityMapper> tripEntityMapperProvider;
  Provider<RemoteTripMapper> remoteTripMapperProvider;
  Provider<AddressRequestMapper> addressRequestMapperProvider;
  Provider<AmenitiesRequestMapper> amenitiesRequestMapperProvider;
  /**
   * Same type as placeTypeMapperProvider but a separate binding (id 24 against id 16). Both build
   * a plain PlaceTypeMapper. Id 16 feeds PlaceMapper (id 17), while this one goes straight to the
   * trips remote datastore.
   */
  Provider<PlaceTypeMapper> googlemappingPlaceTypeMapperProvider;
  Provider<PublicTransportTripMapper> publicTransportTripMapperProvider;
  Provider<TripsRemoteDatastore> tripsRemoteDatastoreProvider;
  Provider<TripsRepository> tripsRepositoryProvider;
  Provider<Rome2RioMapper> rome2RioMapperProvider;
  Provider<Rome2RioPublicTransportOptionsRemoteDatastore> rome2RioPublicTransportOptionsRemoteDatastoreProvider;
  Provider<LyftCostEstimateMapper> lyftCostEstimateMapperProvider;
  Provider<LyftPublicTransportOptionsRemoteDatastore> lyftPublicTransportOptionsRemoteDatastoreProvider;
  Provider<UberTransportOptionsMapper> uberTransportOptionsMapperProvider;
  Provider<UberPublicTransportOptionsRemoteDatastore> uberPublicTransportOptionsRemoteDatastoreProvider;
  Provider<TransportRegionPreferenceMapper> transportRegionPreferenceMapperProvider;
  Provider<TransportPreferenceRemoteDatastore> transportPreferenceRemoteDatastoreProvider;
  Provider<TransportDatabase> transportDatabaseProvider;
  Provider<com.ixsatix.travel.storage.mapper.TransportRegionPreferenceMapper> mapperTransportRegionPreferenceMapperProvider;
  Provider<TransportLocalDataStore> transportLocalDataStoreProvider;
  Provider<PublicTransportDatabase> publicTransportDatabaseProvider;
  Provider<CryptoGsonHolder> cryptoGsonHolderProvider;

  /** One id store for the app: its disk cache keeps what one screen saved (a snooze) for the next to read. */
  Provider<com.ixsatix.travel.enterprise.repository.ids.IdRepository> idRepositoryProvider;
  Provider<PublicTransportOptionsLocalDatastore> publicTransportOptionsLocalDatastoreProvider;
  Provider<PublicTransportOptionsRepository> publicTransportOptionsRepositoryProvider;
  Provider<app.di2.PriteTroMapper> di2PriteTroMapperProvider;
  Provider<app.trip.mapper.TripItemMapper> mapperTripItemMapperProvider;
  Provider<TransportSuggestionMapper> transportSuggestionMapperProvider;
  Provider<PooledExecutor> pooledExecutorProvider;
  Provider<SchedulingExecutor> schedulingExecutorProvider;
  Provider<UiThread> uiThreadProvider;
  Provider<SchedulerProvider> schedulerProviderProvider;
  Provider<GetLastKnownPriteTroUseCase> getLastKnownPriteTroUseCaseProvider;
  Provider<UserPreferencesDatabase> userPreferencesDatabaseProvider;
  Provider<UserPreferencesMapper> userPreferencesMapperProvider;
  Provider<UserPreferencesLocalRepository> userPreferencesLocalRepositoryProvider;
  /**
   * Holds a context.ContextHolder (id 38), not a mapper, whatever the field name suggests.
   * GetUserPreferencesUseCase (id 39) takes it as its second constructor argument. Each get()
   * builds a new holder around a fresh call to appConfigProviderProvider.
   */
  Provider<context.ContextHolder> mapperUserPreferencesMapperProvider;
  Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;
  Provider<UserDatabase> userDatabaseProvider;
  Provider<OIDCConfig> oIDCConfigProvider;
  Provider<WebAuthClient> webAuthClientProvider;
  /**
   * Cached by DoubleCheck, so one repository instance is reached by all of these: the quadeLin and
   * menu link remotes, the login repository, the about remote, the logout, traveller id, home
   * location, migration and mapped-user use cases, the introduction presenter, the app start
   * provider, the navigation dependencies binding and userFromMemoryProviderProvider.
   */
  Provider<UserLocalRepository> userLocalRepositoryProvider;
  Provider<UpdateLocaleUseCase> updateLocaleUseCaseProvider;
  Provider<PromotionMapper> promotionMapperProvider;
  Provider<PromotionRemoteDataStore> promotionRemoteDataStoreProvider;
  Provider<PromotionDatabase> promotionDatabaseProvider;
  Provider<com.ixsatix.travel.storage.mapper.PromotionMapper> mapperPromotionMapperProvider;
  Provider<PromotionLocalDataStore> promotionLocalDataStoreProvider;
  Provider<PromotionRepository> promotionRepositoryProvider;
  Provider<QuadeLinTypeMapper> quadeLinTypeMapperProvider;
  Provider<QuadeLinMapper> quadeLinMapperProvider;
  Provider<QuadeLinRemoteDataStore> quadeLinRemoteDataStoreProvider;
  Provider<com.ixsatix.travel.storage.mapper.QuadeLinMapper> mapperQuadeLinMapperProvider;
  Provider<QuadeLinLocalDataStore> quadeLinLocalDataStoreProvider;
  Provider<QuadeLinRepository> quadeLinRepositoryProvider;
  Provider<GetSuggestedPromotionLocationsUseCase> getSuggestedPromotionLocationsUseCaseProvider;
  Provider<GetLatestPromotionUseCase> getLatestPromotionUseCaseProvider;
  Provider<HomeLocationMapper> homeLocationMapperProvider;
  Provider<Callback> callbackProvider;
  Provider<UserRemoteRepository> userRemoteRepositoryProvider;
  Provider<HomeLocationSuggestionsDatabase> homeLocationSuggestionsDatabaseProvider;
  Provider<HomeLocationSuggestionMapper> homeLocationSuggestionMapperProvider;
  Provider<HomeLocationSuggestionsLocalRepository> homeLocationSuggestionsLocalRepositoryProvider;
  Provider<FetchHomeLocationUseCase> fetchHomeLocationUseCaseProvider;
  Provider<ContactSupplierMapper> contactSupplierMapperProvider;
  Provider<com.ixsatix.travel.storage.mapper.ContactSupplierMapper> mapperContactSupplierMapperProvider;
  Provider<GenericDatabase> genericDatabaseProvider;
  Provider<ContactLocalDataStore> contactLocalDataStoreProvider;
  Provider<ContactRemoteDataStore> contactRemoteDataStoreProvider;
  Provider<ContactSuppliersUseCase> contactSuppliersUseCaseProvider;
  Provider<TravellerIdRemoteDataStore> travellerIdRemoteDataStoreProvider;
  Provider<GetTravellerIdUseCase> getTravellerIdUseCaseProvider;
  Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  Provider<ScreenNameMapper> screenNameMapperProvider;
  Provider<ActionTypeNames> actionTypeNamesProvider;
  Provider<ActionTypeNameMapper> actionTypeNameMapperProvider;
  Provider<DestinationNameMapper> destinationNameMapperProvider;
  Provider<SourceNames> sourceNamesProvider;
  Provider<ComponentNameMapper> componentNameMapperProvider;
  Provider<ModeNames> modeNamesProvider;
  Provider<ProviderNameMapper> providerNameMapperProvider;
  Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;
  Provider<LoggingAnalyticsTracker> loggingAnalyticsTrackerProvider;
  Provider<AnalyticsManager> analyticsManagerProvider;
  Provider<DebugAnalyticsTracker> debugAnalyticsTrackerProvider;
  Provider<FlightInjectionHolder> flightInjectionHolderProvider;
  Provider<app.analytics3.FirebaseAnalyticsTracker> analytics3FirebaseAnalyticsTrackerProvider;
  Provider<AnalyticsProviders> analyticsProvidersProvider;
  Provider<BookingScreenFactory> bookingScreenFactoryProvider;
  Provider<MeetingMapper> meetingMapperProvider;
  Provider<TripItemTemplates> tripItemTemplatesProvider;
  Provider<CarRentalMapper> carRentalMapperProvider;
  Provider<TrainMapper> trainMapperProvider;
  Provider<SummaryMapper> summaryMapperProvider;
  Provider<DefaultStateProvider> defaultStateProviderProvider;
  Provider<SkipScreenFactory> skipScreenFactoryProvider;
  Provider<DefaultScreenFactory> defaultScreenFactoryProvider;
  Provider<EmptyStateFactory> emptyStateFactoryProvider;
  Provider<ContentTypeMapper> contentTypeMapperProvider;
  Provider<SubjectStateMapper> subjectStateMapperProvider;
  Provider<DateSelectionMapper> dateSelectionMapperProvider;
  Provider<TripItemLinker> tripItemLinkerProvider;
  Provider<SurveyEventMapper> surveyEventMapperProvider;
  Provider<CurrencySelectionEventMapper> currencySelectionEventMapperProvider;
  Provider<PageTypeMapper> pageTypeMapperProvider;
  Provider<NavigationMapper> navigationMapperProvider;
  Provider<MenuEventMapper> menuEventMapperProvider;
  Provider<BottomBarEventMapper> bottomBarEventMapperProvider;
  Provider<ContentMapper> contentMapperProvider;
  Provider<TotalMapper> totalMapperProvider;
  Provider<TripEditMapper> tripEditMapperProvider;
  Provider<SaveButtonEventMapper> saveButtonEventMapperProvider;
  Provider<ActionStateMapper> actionStateMapperProvider;
  Provider<ErrorStateMapper> errorStateMapperProvider;
  Provider<ScoreMapper> scoreMapperProvider;
  Provider<ActivityMapper> activityMapperProvider;
  Provider<ItemMapper> itemMapperProvider;
  Provider<ImpactMapper> impactMapperProvider;
  Provider<ResultStateMapper> resultStateMapperProvider;
  Provider<IntroScreenMapper> introScreenMapperProvider;
  Provider<SearchStateMapper> searchStateMapperProvider;
  Provider<ToggleStateMapper> toggleStateMapperProvider;
  Provider<SimpleTripItemFactory> simpleTripItemFactoryProvider;
  Provider<TripItemFactory> tripItemFactoryProvider;
  Provider<CommandMapper> commandMapperProvider;
  Provider<DialogEventMapper> dialogEventMapperProvider;
  Provider<EventStateMapper> eventStateMapperProvider;
  Provider<CardStateMapper> cardStateMapperProvider;
  Provider<EventMappers> eventMappersProvider;
  /**
   * Not cached. Every get() calls the app module's analytics gateway method with fresh results
   * from the analytics manager, analytics providers and event mappers providers, and the event
   * mappers provider alone builds 38 mappers per call. The Application, SplashActivity,
   * WebActivity, both search fragments, IntroductionActivity and ErrorMessageFactory (id 145) each
   * ask it separately, so each of them gets its own gateway.
   */
  Provider<ResultListener> resultListenerProvider;
  Provider<MenuLinkRemoteMapper> menuLinkRemoteMapperProvider;
  Provider<MenuLinkRemoteDataStore> menuLinkRemoteDataStoreProvider;
  Provider<MenuLinkDatabase> menuLinkDatabaseProvider;
  Provider<MenuLinkMapper> menuLinkMapperProvider;
  Provider<MenuLinkLocalDataStore> menuLinkLocalDataStoreProvider;
  Provider<MenuLinkRepository> menuLinkRepositoryProvider;
  Provider<RefreshMenuLinks> refreshMenuLinksProvider;
  Provider<AppConfigMapper> appConfigMapperProvider;
  Provider<AppConfigRemoteDataStore> appConfigRemoteDataStoreProvider;
  Provider<AppConfigDatabase> appConfigDatabaseProvider;
  Provider<com.ixsatix.travel.storage.mapper.AppConfigMapper> mapperAppConfigMapperProvider;
  Provider<AppConfigLocalDataStore> appConfigLocalDataStoreProvider;
  Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;
  /**
   * Holds the AppComponentProvider built in initialize(). It is typed only as a Provider of
   * AppStartInitializer, so SplashActivity and the navigation dependencies binding see nothing but
   * its get().
   */
  Provider<AppStartInitializer> appStartInitializerProvider;
  Provider<NavigationDependencies> navigationDependenciesProvider;
  Provider<app.inject.helper.InjectedPlaceholderFactory> appconfigmapperAppConfigMapperProvider;
  Provider<AppConfigProvider> appConfigProviderProvider;
  Provider<MessageSyncController> messageSyncControllerProvider;
  Provider<MessagesSyncWorkerFactory> messagesSyncWorkerFactoryProvider;
  Provider<MessagesSyncStarter> messagesSyncStarterProvider;
  Provider<RemoveClutterWorker.Factory> factoryProvider;
  Provider<DeleteManualTripItemWorker.Factory> deletemanualtripitemworkerFactoryProvider;
  Provider<DeleteMessagesWorker.Factory> deletemessagesworkerFactoryProvider;
  Provider<ReadMessagesWorker.Factory> readmessagesworkerFactoryProvider;
  Provider<ReadPushNotificationWorker.Factory> readpushnotificationworkerFactoryProvider;
  Provider<UberService> uberServiceProvider;
  Provider<UberLoginRemoteRepository> uberLoginRemoteRepositoryProvider;
  Provider<RefreshAccessTokenUseCase> refreshAccessTokenUseCaseProvider;
  Provider<RefreshUberAccessTokenWorker.RefreshUberAccessTokenWorkerFactory> refreshUberAccessTokenWorkerFactoryProvider;
  Provider<ApiDateFormatter> apiDateFormatterProvider;
  Provider<MessageMapper> messageMapperProvider;
  Provider<MessagesRemoteDataStore> messagesRemoteDataStoreProvider;
  Provider<MessagesDatabase> messagesDatabaseProvider;
  Provider<com.ixsatix.travel.storage.mapper.MessageMapper> mapperMessageMapperProvider;
  Provider<MessagesLocalDataStore> messagesLocalDataStoreProvider;
  Provider<MessagesRepository> messagesRepositoryProvider;
  Provider<GetMessagesUseCase> getMessagesUseCaseProvider;
  Provider<UpdateMessagesWorker.UpdateMessagesWorkerFactory> updateMessagesWorkerFactoryProvider;
  Provider<CurrencyService> currencyServiceProvider;
  Provider<CurrencyRateMapper> currencyRateMapperProvider;
  Provider<CurrencyRemoteDataStore> currencyRemoteDataStoreProvider;
  Provider<CurrencyDatabase> currencyDatabaseProvider;
  Provider<CurrencyMapper> currencyMapperProvider;
  Provider<CurrencyLocalDataStore> currencyLocalDataStoreProvider;
  Provider<CurrencyRepository> currencyRepositoryProvider;
  Provider<GetLatestRatesUseCase> getLatestRatesUseCaseProvider;
  Provider<UpdateCurrencyRateWorker.UpdateCurrencyRateWorkerFactory> updateCurrencyRateWorkerFactoryProvider;
  Provider<TokenMapper> tokenMapperProvider;
  Provider<TokenWrapperMapper> tokenWrapperMapperProvider;
  Provider<AuthenticationMapper> authenticationMapperProvider;
  Provider<LoginRemoteDatastore> loginRemoteDatastoreProvider;
  Provider<LoginRepository> loginRepositoryProvider;
  Provider<ActionableDatabase> actionableDatabaseProvider;
  Provider<ZentaRelDatabase> zentaRelDatabaseProvider;
  Provider<PlaceDatabase> placeDatabaseProvider;
  Provider<SurveyDatabase> surveyDatabaseProvider;
  Provider<ProfileDatabase> profileDatabaseProvider;
  Provider<RecentLocationSearchesDataBase> recentLocationSearchesDataBaseProvider;
  /**
   * Gathers the context, the HTTP cache, sixteen database providers and the web auth client into
   * one local store. LogoutUseCase (id 137) and ClutterRemover (id 140) are the bindings here that
   * receive it.
   */
  Provider<LocalDataStore> localDataStoreProvider;
  Provider<LogoutUseCase> logoutUseCaseProvider;
  Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;
  Provider<RefreshAuthenticationWorker.RefreshAuthenticationWorkerFactory> refreshAuthenticationWorkerFactoryProvider;
  Provider<ClutterRemover> clutterRemoverProvider;
  Provider<CoordinateMapper> coordinateMapperProvider;
  Provider<CoordinateMapperHolder> coordinateMapperHolderProvider;
  Provider<UserModelMapper> userModelMapperProvider;
  Provider<GetMappedUserUseCase> getMappedUserUseCaseProvider;
  Provider<UserFromMemoryProvider> userFromMemoryProviderProvider;
  Provider<ErrorMessageFactory> errorMessageFactoryProvider;
  Provider<IncrementAppStartupCounter> incrementAppStartupCounterProvider;
  Provider<com.ixsatix.travel.storage.mapper.HomeLocationMapper> mapperHomeLocationMapperProvider;
  Provider<ProfileLocalRepository> profileLocalRepositoryProvider;
  Provider<MigrateUserDataUseCase> migrateUserDataUseCaseProvider;
  Provider<CountryStorageMapper> countryStorageMapperProvider;
  Provider<CountryLocalDatastore> countryLocalDatastoreProvider;
  Provider<CountryRepository> countryRepositoryProvider;
  Provider<CountryMapper> countryMapperProvider;
  Provider<GetCountriesUseCase> getCountriesUseCaseProvider;
  Provider<GetContactsUseCase> getContactsUseCaseProvider;
  Provider<SetDistanceUnitUseCase> setDistanceUnitUseCaseProvider;
  Provider<GetPreferencesUseCase> getPreferencesUseCaseProvider;

  /**
   * Keyed by SplashActivity; the provider makes a new SplashActivityComponentFactory on each get().
   */
  Provider<Object> splashActivityComponentFactoryProvider;

  /** Keyed by AboutActivity; a new AboutActivityComponentFactory on each get(). */
  Provider<Object> aboutActivityComponentFactoryProvider;

  /** Keyed by AlertDialogFragment; a new AlertDialogFragmentSubcomponentFactory on each get(). */
  Provider<Object> alertDialogFragmentSubcomponentFactoryProvider;

  /** Keyed by WebActivity; a new WebActivitySubcomponentFactory on each get(). */
  Provider<Object> webActivitySubcomponentFactoryProvider;

  /** Keyed by CountrySearchActivity; a new CountrySearchActivityComponentFactory on each get(). */
  Provider<Object> countrySearchActivityComponentFactoryProvider;

  /** Keyed by SearchCountryFragment; a new SearchCountryFragmentSubcomponentFactory on each get(). */
  Provider<Object> searchCountryFragmentSubcomponentFactoryProvider;

  /** Keyed by SearchCurrencyFragment; a new SearchCurrencyFragmentSubcomponentFactory on each get(). */
  Provider<Object> searchCurrencyFragmentSubcomponentFactoryProvider;

  /** Keyed by PrireTroFilterFragment; a new PrireTroFilterFragmentSubcomponentFactory on each get(). */
  Provider<Object> prireTroFilterFragmentSubcomponentFactoryProvider;

  /** Keyed by IntroductionActivity; a new IntroductionActivityComponentFactory on each get(). */
  Provider<Object> introductionActivityComponentFactoryProvider;

  /**
   * Stores each argument after Preconditions.checkNotNull and only then calls initialize(). A null
   * argument throws a NullPointerException at its own check, so the later fields stay unset and no
   * provider is ever created.
   */
  public AppComponent(MobileUiBindingModule mobileUiBindingModule, AppModule appModule,
      EnterpriseModule enterpriseModule, ApplicationModule applicationModule,
      StorageModule storageModule, RemoteModule remoteModule, Application application) {
    this.mobileUiBindingModule = Preconditions.checkNotNull(mobileUiBindingModule);
    this.appModule = Preconditions.checkNotNull(appModule);
    this.enterpriseModule = Preconditions.checkNotNull(enterpriseModule);
    this.applicationModule = Preconditions.checkNotNull(applicationModule);
    this.storageModule = Preconditions.checkNotNull(storageModule);
    this.remoteModule = Preconditions.checkNotNull(remoteModule);
    this.application = Preconditions.checkNotNull(application);
    // initialize() must come after the seven assignments, because its factory create() calls read
    // the module fields and applicationProvider wraps the application field; called earlier, those
    // factories would capture null modules.
    initialize();
  }

  /**
   * Fields are set in dependency order: each provider only stores the providers it needs, so
   * nothing is built here.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // InstanceFactory.create rejects null and returns the same Application on every get(). This is
    // the root that the database, context, cache and preferences bindings below build on.
    this.applicationProvider = InstanceFactory.create(application);
    // The ZenroVioDatabase binding comes from the storage module's PriteTro database method, built
    // on the Application. The same provider is later captured by the PriteTro storage and by the
    // all-database local store.
    this.zenroVioDatabaseProvider = StorageModule_ProvidePriteTroDatabase$travelMainRoadmap_releaseFactory.create(storageModule, applicationProvider);
    // Id 0 builds a PriteTroMapper whose crypto field comes from stringCipherProvider, which is
    // assigned further down. That works because SwitchingProvider reads
    // component.stringCipherProvider only when get() runs, and nothing calls get() until
    // initialize() has finished.
    this.priteTroMapperProvider = new SwitchingProvider<PriteTroMapper>(this, 0);
    // Unlike SwitchingProvider, this factory captures the current values of
    // zenroVioDatabaseProvider and priteTroMapperProvider at create() time. Both must already be
    // assigned on the lines above; if this line came first, the factory would hold nulls and fail
    // on its first get().
    this.priteTroLocalDatastoreProvider = StorageModule_ProvidePriteTroStorage$travelMainRoadmap_releaseFactory.create(storageModule, zenroVioDatabaseProvider, priteTroMapperProvider);
    this.contextProvider = AppModule_ProvideContextFactory.create(appModule, applicationProvider);
    this.credentialsProviderProvider = AppModule_ProvideResourcesProviderFactory.create(appModule, contextProvider);
    this.preferencesHelperProvider = AppModule_ProvidePreferencesHelper$travelMainRoadmap_releaseFactory.create(appModule, applicationProvider);
    // DoubleCheck caches the interceptor built from the credentials provider and preferences
    // helper. The login remote datastore, the user remote repository and the roadmap service on
    // the next lines share that one instance.
    this.merchantHeaderInterceptorProvider = dagger.internal.DoubleCheck.provider(RemoteModule_ProvideRoadmapServiceInterceptor$travelMainRoadmap_releaseFactory.create(remoteModule, credentialsProviderProvider, preferencesHelperProvider));
    this.cacheProvider = AppModule_ProvideCache$travelMainRoadmap_releaseFactory.create(appModule, applicationProvider);
    // The single cached roadmap service depends on the context, the shared interceptor and the
    // HTTP cache. Every remote binding assigned after this line can capture
    // roadmapServiceProvider, because it is already set.
    this.roadmapServiceProvider = dagger.internal.DoubleCheck.provider(RemoteModule_ProvideRoadmapService$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider, merchantHeaderInterceptorProvider, cacheProvider));
    this.bindingPriteTroMapperProvider = new SwitchingProvider<app.binding.PriteTroMapper>(this, 1);
    // The zenroVio remote combines the shared roadmap service with the binding-package
    // PriteTroMapper (id 1), a plain no-argument instance built fresh on each get().
    this.priteTroRemoteDatastoreProvider = RemoteModule_ProvideZenroVioRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider, bindingPriteTroMapperProvider);
    // The zenroVio repository is built from the local PriteTro storage and the remote datastore
    // above. GetLastKnownPriteTroUseCase and GetSuggestedPromotionLocationsUseCase (id 45) both
    // read it.
    this.zenroVioRepositoryProvider = EnterpriseModule_ProvideZenroVioRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, priteTroLocalDatastoreProvider, priteTroRemoteDatastoreProvider);
    this.tripsDatabaseProvider = StorageModule_ProvideTripsDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    // The cipher binding is assigned after ids 0 and 6 refer to it. This is only valid because
    // those are SwitchingProviders that look the field up at get() time.
    this.stringCipherProvider = AppModule_ProvideRoadmapCrypto$travelMainRoadmap_releaseFactory.create(appModule, contextProvider);
    this.dateTimeJsonSerializerProvider = new SwitchingProvider<DateTimeJsonSerializer>(this, 2);
    this.placeTypeJsonSerializerProvider = new SwitchingProvider<PlaceTypeJsonSerializer>(this, 3);
    this.tripItemTypeJsonSerializerProvider = new SwitchingProvider<TripItemTypeJsonSerializer>(this, 4);
    this.placeSourceJsonSerializerProvider = new SwitchingProvider<PlaceSourceJsonSerializer>(this, 5);
    // Id 6 calls get() on the cipher and on the four serializer providers (ids 2 to 5). Id 4
    // itself builds a TripItemTypeJsonSerializer around another PlaceTypeJsonSerializer. So one
    // TripItemMapper ends up with two separate PlaceTypeJsonSerializer instances: one passed
    // directly and one inside the type serializer.
    this.tripItemMapperProvider = new SwitchingProvider<TripItemMapper>(this, 6);
    this.tripMapperProvider = new SwitchingProvider<TripMapper>(this, 7);
    // The trips local datastore captures the trips database, the trip item mapper and the trip
    // mapper providers, all assigned above. The storage module decides when to call them.
    this.tripsLocalDatastoreProvider = StorageModule_ProvideTripsStorage$travelMainRoadmap_releaseFactory.create(storageModule, tripsDatabaseProvider, tripItemMapperProvider, tripMapperProvider);
    // DateTimeMapper is unscoped, so each mapper that needs one gets its own. Tracing id 21:
    // TripItemEntityMapper (id 19) pulls 7 booked mappers with one each, plus PlaceMapper and
    // OfficeMapper with one each, for 9 in total. TripEntityMapper (id 20) adds 1, so one
    // RemoteTripMapper holds 10 separate DateTimeMapper instances.
    this.dateTimeMapperProvider = new SwitchingProvider<DateTimeMapper>(this, 8);
    this.bookedFlightMapperProvider = new SwitchingProvider<BookedFlightMapper>(this, 9);
    this.bookedHotelMapperProvider = new SwitchingProvider<BookedHotelMapper>(this, 10);
    this.bookedCarRentalMapperProvider = new SwitchingProvider<BookedCarRentalMapper>(this, 11);
    this.bookedCarServiceMapperProvider = new SwitchingProvider<BookedCarServiceMapper>(this, 12);
    this.meetingModelMapperProvider = new SwitchingProvider<MeetingModelMapper>(this, 13);
    this.bookedTrainMapperProvider = new SwitchingProvider<BookedTrainMapper>(this, 14);
    this.bookedPublicTransportMapperProvider = new SwitchingProvider<PublicTransportMapper>(this, 15);
    this.placeTypeMapperProvider = new SwitchingProvider<PlaceTypeMapper>(this, 16);
    this.placeMapperProvider = new SwitchingProvider<PlaceMapper>(this, 17);
    this.officeMapperProvider = new SwitchingProvider<OfficeMapper>(this, 18);
    this.tripItemEntityMapperProvider = new SwitchingProvider<TripItemEntityMapper>(this, 19);
    this.tripEntityMapperProvider = new SwitchingProvider<TripEntityMapper>(this, 20);
    // Id 21 combines the item entity mapper (id 19) and the trip entity mapper (id 20). The trips
    // remote datastore receives it as one of its seven captured providers.
    this.remoteTripMapperProvider = new SwitchingProvider<RemoteTripMapper>(this, 21);
    this.addressRequestMapperProvider = new SwitchingProvider<AddressRequestMapper>(this, 22);
    this.amenitiesRequestMapperProvider = new SwitchingProvider<AmenitiesRequestMapper>(this, 23);
    this.googlemappingPlaceTypeMapperProvider = new SwitchingProvider<PlaceTypeMapper>(this, 24);
    this.publicTransportTripMapperProvider = new SwitchingProvider<PublicTransportTripMapper>(this, 25);
    // The trips remote datastore captures the context, the cached roadmap service and five mapper
    // providers (remote trip, address request, amenities request, the id-24 place type mapper and
    // public transport trip). Every one of these fields is assigned on the lines above.
    this.tripsRemoteDatastoreProvider = RemoteModule_ProvideTripsRemote$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider, roadmapServiceProvider, remoteTripMapperProvider, addressRequestMapperProvider, amenitiesRequestMapperProvider, googlemappingPlaceTypeMapperProvider, publicTransportTripMapperProvider);
    // The trips repository pairs the local datastore with the remote datastore.
    // GetLastKnownPriteTroUseCase is built on it, together with the zenroVio and public transport
    // repositories.
    this.tripsRepositoryProvider = EnterpriseModule_ProvideTripItemsRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, tripsLocalDatastoreProvider, tripsRemoteDatastoreProvider);
    this.rome2RioMapperProvider = new SwitchingProvider<Rome2RioMapper>(this, 26);
    this.rome2RioPublicTransportOptionsRemoteDatastoreProvider = RemoteModule_ProvideRome2RioRemote$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider, rome2RioMapperProvider);
    this.lyftCostEstimateMapperProvider = new SwitchingProvider<LyftCostEstimateMapper>(this, 27);
    this.lyftPublicTransportOptionsRemoteDatastoreProvider = RemoteModule_ProvideLyftRemote$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider, lyftCostEstimateMapperProvider);
    this.uberTransportOptionsMapperProvider = new SwitchingProvider<UberTransportOptionsMapper>(this, 28);
    this.uberPublicTransportOptionsRemoteDatastoreProvider = RemoteModule_ProvideUberRemote$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider, uberTransportOptionsMapperProvider, credentialsProviderProvider);
    this.transportRegionPreferenceMapperProvider = new SwitchingProvider<TransportRegionPreferenceMapper>(this, 29);
    this.transportPreferenceRemoteDatastoreProvider = RemoteModule_ProvideTransportPreferenceRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider, transportRegionPreferenceMapperProvider);
    this.transportDatabaseProvider = StorageModule_ProvideTransportDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.mapperTransportRegionPreferenceMapperProvider = new SwitchingProvider<com.ixsatix.travel.storage.mapper.TransportRegionPreferenceMapper>(this, 30);
    this.transportLocalDataStoreProvider = StorageModule_ProvideTransportStorage$travelMainRoadmap_releaseFactory.create(storageModule, transportDatabaseProvider, mapperTransportRegionPreferenceMapperProvider);
    this.publicTransportDatabaseProvider = StorageModule_ProvidePublicTransportDatabase$travelMainRoadmap_releaseFactory.create(storageModule, applicationProvider);
    this.cryptoGsonHolderProvider = new SwitchingProvider<CryptoGsonHolder>(this, 31);
    // DoubleCheck caches the id repository. Its storage factory is created inline and is not kept
    // in any field, so the cached repository is the only way into that storage. This is what lets
    // a value saved through one screen be read by another.
    this.idRepositoryProvider = dagger.internal.DoubleCheck.provider(com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule,
        com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider)));
    // The public transport options storage uses CryptoGsonHolder (id 31), whose crypto field is
    // filled from the cipher provider before the holder is returned.
    this.publicTransportOptionsLocalDatastoreProvider = StorageModule_ProvidePublicTransportStorage$travelMainRoadmap_releaseFactory.create(storageModule, publicTransportDatabaseProvider, cryptoGsonHolderProvider);
    // Combines six sources in this argument order: the Rome2Rio, Lyft and Uber remote option
    // datastores, the transport preference remote, the transport local store and the public
    // transport options local store. All six providers are assigned above, as the factory
    // requires.
    this.publicTransportOptionsRepositoryProvider = EnterpriseModule_ProvidePublicTransportRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, rome2RioPublicTransportOptionsRemoteDatastoreProvider, lyftPublicTransportOptionsRemoteDatastoreProvider, uberPublicTransportOptionsRemoteDatastoreProvider, transportPreferenceRemoteDatastoreProvider, transportLocalDataStoreProvider, publicTransportOptionsLocalDatastoreProvider);
    this.di2PriteTroMapperProvider = new SwitchingProvider<app.di2.PriteTroMapper>(this, 32);
    this.mapperTripItemMapperProvider = new SwitchingProvider<app.trip.mapper.TripItemMapper>(this, 33);
    this.transportSuggestionMapperProvider = new SwitchingProvider<TransportSuggestionMapper>(this, 34);
    this.pooledExecutorProvider = new SwitchingProvider<PooledExecutor>(this, 35);
    // Each get() asks the app module for a thread executor, handing it a PooledExecutor built
    // fresh by id 35. Every use case binding passes this provider's result into its constructor.
    this.schedulingExecutorProvider = AppModule_ProvideThreadExecutor$travelMainRoadmap_releaseFactory.create(appModule, pooledExecutorProvider);
    this.uiThreadProvider = new SwitchingProvider<UiThread>(this, 36);
    // The post-execution scheduler is built in the same way from a fresh UiThread (id 36). Use
    // cases take it as their last constructor argument, after the scheduling executor.
    this.schedulerProviderProvider = AppModule_ProvidePostExecutionThread$travelMainRoadmap_releaseFactory.create(appModule, uiThreadProvider);
    // The use case takes eight providers. Ids 32, 33 and 34 build its suggestion, trip item and
    // transport suggestion mappers, and all three are SwitchingProviders, so they resolve their
    // own dependencies only when get() runs.
    this.getLastKnownPriteTroUseCaseProvider = ApplicationModule_ProvideGetLastPriteTroUseCase$travelMainRoadmap_releaseFactory.create(applicationModule, zenroVioRepositoryProvider, tripsRepositoryProvider, publicTransportOptionsRepositoryProvider, di2PriteTroMapperProvider, mapperTripItemMapperProvider, transportSuggestionMapperProvider, schedulingExecutorProvider, schedulerProviderProvider);
    this.userPreferencesDatabaseProvider = StorageModule_ProvideUserPreferencesDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.userPreferencesMapperProvider = new SwitchingProvider<UserPreferencesMapper>(this, 37);
    this.userPreferencesLocalRepositoryProvider = StorageModule_ProvideUserPreferencesLocalRepository$travelMainRoadmap_releaseFactory.create(storageModule, userPreferencesDatabaseProvider, userPreferencesMapperProvider);
    // Id 38 needs appConfigProviderProvider, which is assigned near the end of initialize(). This
    // is safe only because SwitchingProvider reads that field on get(), after initialize() has
    // completed.
    this.mapperUserPreferencesMapperProvider = new SwitchingProvider<context.ContextHolder>(this, 38);
    // Id 39 reads the user preferences local repository and the id-38 holder from the lines just
    // above, plus the scheduling executor and the scheduler.
    this.getUserPreferencesUseCaseProvider = new SwitchingProvider<GetUserPreferencesUseCase>(this, 39);
    this.userDatabaseProvider = StorageModule_ProvideUserDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.oIDCConfigProvider = AppModule_ProvideOIDCConfig$travelMainRoadmap_releaseFactory.create(appModule, contextProvider);
    this.webAuthClientProvider = AppModule_ProvideWebClient$travelMainRoadmap_releaseFactory.create(appModule, contextProvider, oIDCConfigProvider);
    // The user local repository is cached with DoubleCheck and built from seven inputs: context,
    // preferences helper, user database, cipher, credentials, and the web auth client created from
    // the OIDC config.
    this.userLocalRepositoryProvider = dagger.internal.DoubleCheck.provider(StorageModule_ProvideUserLocalRepository$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider, preferencesHelperProvider, userDatabaseProvider, stringCipherProvider, credentialsProviderProvider, webAuthClientProvider));
    // The UpdateLocaleUseCase binding comes from the application module's user preferences data
    // migration method. It is built from the preferences helper, the user preferences local
    // repository and the two scheduling providers, and AppComponentProvider receives it.
    this.updateLocaleUseCaseProvider = ApplicationModule_ProvideUserPreferencesDataMigrationUseCase$travelMainRoadmap_releaseFactory.create(applicationModule, preferencesHelperProvider, userPreferencesLocalRepositoryProvider, schedulingExecutorProvider, schedulerProviderProvider);
    this.promotionMapperProvider = new SwitchingProvider<PromotionMapper>(this, 40);
    this.promotionRemoteDataStoreProvider = RemoteModule_ProvidePromotionRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider, promotionMapperProvider);
    this.promotionDatabaseProvider = StorageModule_ProvidePromotionDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.mapperPromotionMapperProvider = new SwitchingProvider<com.ixsatix.travel.storage.mapper.PromotionMapper>(this, 41);
    this.promotionLocalDataStoreProvider = StorageModule_ProvidePromotionStorage$travelMainRoadmap_releaseFactory.create(storageModule, promotionDatabaseProvider, mapperPromotionMapperProvider);
    // The promotion repository combines the promotion remote (roadmap service plus the id-40
    // mapper) with the promotion storage (promotion database plus the ciphered id-41 mapper).
    this.promotionRepositoryProvider = EnterpriseModule_ProvidePromotionRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, promotionRemoteDataStoreProvider, promotionLocalDataStoreProvider);
    this.quadeLinTypeMapperProvider = new SwitchingProvider<QuadeLinTypeMapper>(this, 42);
    this.quadeLinMapperProvider = new SwitchingProvider<QuadeLinMapper>(this, 43);
    // The quadeLin remote captures userLocalRepositoryProvider as well as the type mapper and the
    // quadeLin mapper. It therefore has to follow that field's assignment on an earlier line.
    this.quadeLinRemoteDataStoreProvider = RemoteModule_ProvideQuadeLinRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider, quadeLinTypeMapperProvider, quadeLinMapperProvider, userLocalRepositoryProvider);
    this.mapperQuadeLinMapperProvider = new SwitchingProvider<com.ixsatix.travel.storage.mapper.QuadeLinMapper>(this, 44);
    // The quadeLin storage is built on promotionDatabaseProvider, the same database binding the
    // promotion storage uses. Quadelin and promotion data thus share one database provider.
    this.quadeLinLocalDataStoreProvider = StorageModule_ProvideQuadeLinStorage$travelMainRoadmap_releaseFactory.create(storageModule, promotionDatabaseProvider, mapperQuadeLinMapperProvider);
    this.quadeLinRepositoryProvider = EnterpriseModule_ProvideQuadeLinRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, quadeLinRemoteDataStoreProvider, quadeLinLocalDataStoreProvider);
    this.getSuggestedPromotionLocationsUseCaseProvider = new SwitchingProvider<GetSuggestedPromotionLocationsUseCase>(this, 45);
    this.getLatestPromotionUseCaseProvider = new SwitchingProvider<GetLatestPromotionUseCase>(this, 46);
    this.homeLocationMapperProvider = new SwitchingProvider<HomeLocationMapper>(this, 47);
    this.callbackProvider = new SwitchingProvider<Callback>(this, 48);
    // The user remote repository takes the shared interceptor, the roadmap service, a
    // HomeLocationMapper (id 47), a fresh factories.Callback (id 48) and the credentials provider.
    this.userRemoteRepositoryProvider = RemoteModule_ProvideUserRemoteRepository$travelMainRoadmap_releaseFactory.create(remoteModule, merchantHeaderInterceptorProvider, roadmapServiceProvider, homeLocationMapperProvider, callbackProvider, credentialsProviderProvider);
    this.homeLocationSuggestionsDatabaseProvider = StorageModule_ProvideHomeLocationSuggestionsDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.homeLocationSuggestionMapperProvider = new SwitchingProvider<HomeLocationSuggestionMapper>(this, 49);
    // The home location suggestions storage reads the suggestions database and the ciphered id-49
    // mapper. The profile storage later reuses the same mapper provider.
    this.homeLocationSuggestionsLocalRepositoryProvider = StorageModule_ProvideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_releaseFactory.create(storageModule, homeLocationSuggestionsDatabaseProvider, homeLocationSuggestionMapperProvider);
    this.fetchHomeLocationUseCaseProvider = new SwitchingProvider<FetchHomeLocationUseCase>(this, 50);
    this.contactSupplierMapperProvider = new SwitchingProvider<ContactSupplierMapper>(this, 51);
    this.mapperContactSupplierMapperProvider = new SwitchingProvider<com.ixsatix.travel.storage.mapper.ContactSupplierMapper>(this, 52);
    this.genericDatabaseProvider = StorageModule_ProvideGenericDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.contactLocalDataStoreProvider = StorageModule_ProvideContactLocalDataStore$travelMainRoadmap_releaseFactory.create(storageModule, mapperContactSupplierMapperProvider, genericDatabaseProvider, preferencesHelperProvider);
    // The contact remote captures the contact local store as well as the roadmap service and
    // mapper. That is why contactLocalDataStoreProvider is assigned on the line before it.
    this.contactRemoteDataStoreProvider = RemoteModule_ProvideContactRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider, contactSupplierMapperProvider, contactLocalDataStoreProvider);
    this.contactSuppliersUseCaseProvider = new SwitchingProvider<ContactSuppliersUseCase>(this, 53);
    this.travellerIdRemoteDataStoreProvider = RemoteModule_ProvideTravellerIdRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider);
    this.getTravellerIdUseCaseProvider = new SwitchingProvider<GetTravellerIdUseCase>(this, 54);
    // Each get() asks the app module for FirebaseAnalytics with the context. The Firebase and
    // logging trackers (ids 63 and 64) each call it, as does the analytics3 tracker factory.
    this.firebaseAnalyticsProvider = AppModule_ProvideFirebaseAnalyticsFactory.create(appModule, contextProvider);
    this.screenNameMapperProvider = new SwitchingProvider<ScreenNameMapper>(this, 55);
    this.actionTypeNamesProvider = new SwitchingProvider<ActionTypeNames>(this, 56);
    this.actionTypeNameMapperProvider = new SwitchingProvider<ActionTypeNameMapper>(this, 57);
    this.destinationNameMapperProvider = new SwitchingProvider<DestinationNameMapper>(this, 58);
    this.sourceNamesProvider = new SwitchingProvider<SourceNames>(this, 59);
    this.componentNameMapperProvider = new SwitchingProvider<ComponentNameMapper>(this, 60);
    this.modeNamesProvider = new SwitchingProvider<ModeNames>(this, 61);
    this.providerNameMapperProvider = new SwitchingProvider<ProviderNameMapper>(this, 62);
    this.firebaseAnalyticsTrackerProvider = new SwitchingProvider<FirebaseAnalyticsTracker>(this, 63);
    this.loggingAnalyticsTrackerProvider = new SwitchingProvider<LoggingAnalyticsTracker>(this, 64);
    this.analyticsManagerProvider = new SwitchingProvider<AnalyticsManager>(this, 65);
    this.debugAnalyticsTrackerProvider = new SwitchingProvider<DebugAnalyticsTracker>(this, 66);
    this.flightInjectionHolderProvider = new SwitchingProvider<FlightInjectionHolder>(this, 67);
    // The analytics3 tracker factory captures flightInjectionHolderProvider, which is assigned on
    // the previous line. Each get() gets a FlightInjectionHolder whose seven fields were filled by
    // injectFlightInjectionHolder.
    this.analytics3FirebaseAnalyticsTrackerProvider = AppModule_ProvideFirebaseAnalyticsProviderFactory.create(appModule, firebaseAnalyticsProvider, flightInjectionHolderProvider);
    this.analyticsProvidersProvider = new SwitchingProvider<AnalyticsProviders>(this, 68);
    this.bookingScreenFactoryProvider = new SwitchingProvider<BookingScreenFactory>(this, 69);
    this.meetingMapperProvider = new SwitchingProvider<MeetingMapper>(this, 70);
    this.tripItemTemplatesProvider = new SwitchingProvider<TripItemTemplates>(this, 71);
    this.carRentalMapperProvider = new SwitchingProvider<CarRentalMapper>(this, 72);
    this.trainMapperProvider = new SwitchingProvider<TrainMapper>(this, 73);
    this.summaryMapperProvider = new SwitchingProvider<SummaryMapper>(this, 74);
    this.defaultStateProviderProvider = new SwitchingProvider<DefaultStateProvider>(this, 75);
    this.skipScreenFactoryProvider = new SwitchingProvider<SkipScreenFactory>(this, 76);
    this.defaultScreenFactoryProvider = new SwitchingProvider<DefaultScreenFactory>(this, 77);
    this.emptyStateFactoryProvider = new SwitchingProvider<EmptyStateFactory>(this, 78);
    this.contentTypeMapperProvider = new SwitchingProvider<ContentTypeMapper>(this, 79);
    this.subjectStateMapperProvider = new SwitchingProvider<SubjectStateMapper>(this, 80);
    this.dateSelectionMapperProvider = new SwitchingProvider<DateSelectionMapper>(this, 81);
    this.tripItemLinkerProvider = new SwitchingProvider<TripItemLinker>(this, 82);
    this.surveyEventMapperProvider = new SwitchingProvider<SurveyEventMapper>(this, 83);
    this.currencySelectionEventMapperProvider = new SwitchingProvider<CurrencySelectionEventMapper>(this, 84);
    this.pageTypeMapperProvider = new SwitchingProvider<PageTypeMapper>(this, 85);
    this.navigationMapperProvider = new SwitchingProvider<NavigationMapper>(this, 86);
    this.menuEventMapperProvider = new SwitchingProvider<MenuEventMapper>(this, 87);
    this.bottomBarEventMapperProvider = new SwitchingProvider<BottomBarEventMapper>(this, 88);
    this.contentMapperProvider = new SwitchingProvider<ContentMapper>(this, 89);
    this.totalMapperProvider = new SwitchingProvider<TotalMapper>(this, 90);
    this.tripEditMapperProvider = new SwitchingProvider<TripEditMapper>(this, 91);
    this.saveButtonEventMapperProvider = new SwitchingProvider<SaveButtonEventMapper>(this, 92);
    this.actionStateMapperProvider = new SwitchingProvider<ActionStateMapper>(this, 93);
    this.errorStateMapperProvider = new SwitchingProvider<ErrorStateMapper>(this, 94);
    this.scoreMapperProvider = new SwitchingProvider<ScoreMapper>(this, 95);
    this.activityMapperProvider = new SwitchingProvider<ActivityMapper>(this, 96);
    this.itemMapperProvider = new SwitchingProvider<ItemMapper>(this, 97);
    this.impactMapperProvider = new SwitchingProvider<ImpactMapper>(this, 98);
    this.resultStateMapperProvider = new SwitchingProvider<ResultStateMapper>(this, 99);
    this.introScreenMapperProvider = new SwitchingProvider<IntroScreenMapper>(this, 100);
    this.searchStateMapperProvider = new SwitchingProvider<SearchStateMapper>(this, 101);
    this.toggleStateMapperProvider = new SwitchingProvider<ToggleStateMapper>(this, 102);
    this.simpleTripItemFactoryProvider = new SwitchingProvider<SimpleTripItemFactory>(this, 103);
    this.tripItemFactoryProvider = new SwitchingProvider<TripItemFactory>(this, 104);
    this.commandMapperProvider = new SwitchingProvider<CommandMapper>(this, 105);
    this.dialogEventMapperProvider = new SwitchingProvider<DialogEventMapper>(this, 106);
    this.eventStateMapperProvider = new SwitchingProvider<EventStateMapper>(this, 107);
    this.cardStateMapperProvider = new SwitchingProvider<CardStateMapper>(this, 108);
    this.eventMappersProvider = new SwitchingProvider<EventMappers>(this, 109);
    // The analytics gateway captures three SwitchingProviders: ids 65, 68 and 109. Each gateway
    // get() therefore rebuilds an AnalyticsManager with two trackers, an AnalyticsProviders, and
    // an EventMappers with its 38 mappers.
    this.resultListenerProvider = AppModule_ProvideDescriptiveAnalyticsGatewayFactory.create(appModule, analyticsManagerProvider, analyticsProvidersProvider, eventMappersProvider);
    // SwitchingProvider ids do not follow field order: 149 and 150 sit here while 110 to 113 come
    // after. An id only has to match its case in SwitchingProvider.get().
    this.menuLinkRemoteMapperProvider = new SwitchingProvider<MenuLinkRemoteMapper>(this, 149);
    this.menuLinkRemoteDataStoreProvider = RemoteModule_ProvideMenuLinkRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider, menuLinkRemoteMapperProvider, userLocalRepositoryProvider);
    this.menuLinkDatabaseProvider = StorageModule_ProvideMenuLinkDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.menuLinkMapperProvider = new SwitchingProvider<MenuLinkMapper>(this, 150);
    this.menuLinkLocalDataStoreProvider = StorageModule_ProvideMenuLinkStorage$travelMainRoadmap_releaseFactory.create(storageModule, menuLinkDatabaseProvider, menuLinkMapperProvider);
    this.menuLinkRepositoryProvider = EnterpriseModule_ProvideMenuLinkRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, menuLinkRemoteDataStoreProvider, menuLinkLocalDataStoreProvider);
    // RefreshMenuLinks (id 110) builds on the menu link repository assigned just above, which
    // combines the menu link remote and the ciphered menu link storage.
    this.refreshMenuLinksProvider = new SwitchingProvider<RefreshMenuLinks>(this, 110);
    this.appConfigMapperProvider = new SwitchingProvider<AppConfigMapper>(this, 111);
    this.appConfigRemoteDataStoreProvider = RemoteModule_ProvideAppConfigRemote$travelMainRoadmap_releaseFactory.create(remoteModule, roadmapServiceProvider, appConfigMapperProvider);
    this.appConfigDatabaseProvider = StorageModule_ProvideAppConfigDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.mapperAppConfigMapperProvider = new SwitchingProvider<com.ixsatix.travel.storage.mapper.AppConfigMapper>(this, 112);
    this.appConfigLocalDataStoreProvider = StorageModule_ProvideAppConfigStorage$travelMainRoadmap_releaseFactory.create(storageModule, appConfigDatabaseProvider, mapperAppConfigMapperProvider);
    this.getAppConfigUseCaseProvider = new SwitchingProvider<GetAppConfigUseCase>(this, 113);
    // AppComponentProvider receives twelve providers in its constructor and keeps their values as
    // they are now. All twelve, including refreshMenuLinksProvider and getAppConfigUseCaseProvider
    // from the lines just above, must already be assigned. The object lives on only through
    // appStartInitializerProvider.
    AppComponentProvider appStartProvider = new AppComponentProvider(contextProvider, applicationProvider, updateLocaleUseCaseProvider, getSuggestedPromotionLocationsUseCaseProvider, getLatestPromotionUseCaseProvider, fetchHomeLocationUseCaseProvider, contactSuppliersUseCaseProvider, getTravellerIdUseCaseProvider, resultListenerProvider, refreshMenuLinksProvider, userLocalRepositoryProvider, getAppConfigUseCaseProvider);
    // Each call of this lambda creates new about storage, about remote and about repository
    // factories, takes one repository from them, and builds an AboutSyncTask with the current
    // executor and scheduler. Because the lambda reads the component's fields when it runs, the
    // factories it uses are the ones set by the time initialize() ends.
    appStartProvider.aboutSyncTaskProvider = () -> new app.injection.factory.AboutSyncTask(
        com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideAboutRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule,
            com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideAboutStorage$travelMainRoadmap_releaseFactory.create(storageModule, preferencesHelperProvider),
            com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAboutRemote$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider, roadmapServiceProvider, userLocalRepositoryProvider)).get(),
        schedulingExecutorProvider.get(), schedulerProviderProvider.get());
    // Published only after aboutSyncTaskProvider is set, so any later get() of this field sees an
    // AppComponentProvider whose about task provider is in place.
    this.appStartInitializerProvider = appStartProvider;
    // The navigation dependencies factory captures appStartInitializerProvider, so it must come
    // after the assignment on the previous line. It also takes the PriteTro use case, the user
    // preferences use case and the user local repository.
    this.navigationDependenciesProvider = AppModule_ProvideBridgeBusListener$travelMainRoadmap_releaseFactory.create(appModule, getLastKnownPriteTroUseCaseProvider, getUserPreferencesUseCaseProvider, userLocalRepositoryProvider, appStartInitializerProvider);
    this.appconfigmapperAppConfigMapperProvider = new SwitchingProvider<app.inject.helper.InjectedPlaceholderFactory>(this, 114);
    // The app config provider is built from the context, the app config storage and an
    // InjectedPlaceholderFactory (id 114). SplashActivity, the Application and ContextHolder (id
    // 38) receive it.
    this.appConfigProviderProvider = ApplicationModule_ProvideAppConfig$travelMainRoadmap_releaseFactory.create(applicationModule, contextProvider, appConfigLocalDataStoreProvider, appconfigmapperAppConfigMapperProvider);
    this.messageSyncControllerProvider = new SwitchingProvider<MessageSyncController>(this, 115);
    this.messagesSyncWorkerFactoryProvider = new SwitchingProvider<MessagesSyncWorkerFactory>(this, 116);
    this.messagesSyncStarterProvider = new SwitchingProvider<MessagesSyncStarter>(this, 117);
    this.factoryProvider = new SwitchingProvider<RemoveClutterWorker.Factory>(this, 118);
    this.deletemanualtripitemworkerFactoryProvider = new SwitchingProvider<DeleteManualTripItemWorker.Factory>(this, 119);
    this.deletemessagesworkerFactoryProvider = new SwitchingProvider<DeleteMessagesWorker.Factory>(this, 120);
    this.readmessagesworkerFactoryProvider = new SwitchingProvider<ReadMessagesWorker.Factory>(this, 121);
    this.readpushnotificationworkerFactoryProvider = new SwitchingProvider<ReadPushNotificationWorker.Factory>(this, 122);
    this.uberServiceProvider = RemoteModule_ProvideUberService$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider);
    // The Uber login remote uses an Uber service from its own remote module method, not the
    // roadmap service, along with the credentials and the context.
    this.uberLoginRemoteRepositoryProvider = RemoteModule_ProvideUberLoginRemoteRepository$travelMainRoadmap_releaseFactory.create(remoteModule, uberServiceProvider, credentialsProviderProvider, contextProvider);
    this.refreshAccessTokenUseCaseProvider = new SwitchingProvider<RefreshAccessTokenUseCase>(this, 123);
    this.refreshUberAccessTokenWorkerFactoryProvider = new SwitchingProvider<RefreshUberAccessTokenWorker.RefreshUberAccessTokenWorkerFactory>(this, 124);
    this.apiDateFormatterProvider = new SwitchingProvider<ApiDateFormatter>(this, 125);
    this.messageMapperProvider = new SwitchingProvider<MessageMapper>(this, 126);
    this.messagesRemoteDataStoreProvider = RemoteModule_ProvideMessagesRemote$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider, roadmapServiceProvider, messageMapperProvider, apiDateFormatterProvider);
    this.messagesDatabaseProvider = StorageModule_ProvideMessagesDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.mapperMessageMapperProvider = new SwitchingProvider<com.ixsatix.travel.storage.mapper.MessageMapper>(this, 127);
    this.messagesLocalDataStoreProvider = StorageModule_ProvideMessagesStorage$travelMainRoadmap_releaseFactory.create(storageModule, messagesDatabaseProvider, mapperMessageMapperProvider);
    // The messages repository combines the remote (roadmap service, id-126 mapper, id-125 date
    // formatter) with the ciphered messages storage. GetMessagesUseCase and the push listener
    // built in inject() use it.
    this.messagesRepositoryProvider = EnterpriseModule_ProvideMessagesRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, messagesRemoteDataStoreProvider, messagesLocalDataStoreProvider);
    this.getMessagesUseCaseProvider = new SwitchingProvider<GetMessagesUseCase>(this, 128);
    this.updateMessagesWorkerFactoryProvider = new SwitchingProvider<UpdateMessagesWorker.UpdateMessagesWorkerFactory>(this, 129);
    this.currencyServiceProvider = RemoteModule_ProvideCurrencyService$travelMainRoadmap_releaseFactory.create(remoteModule, contextProvider);
    this.currencyRateMapperProvider = new SwitchingProvider<CurrencyRateMapper>(this, 130);
    this.currencyRemoteDataStoreProvider = RemoteModule_ProvideCurrencyRemote$travelMainRoadmap_releaseFactory.create(remoteModule, currencyServiceProvider, currencyRateMapperProvider);
    this.currencyDatabaseProvider = StorageModule_ProvideCurrencyDatabase$travelMainRoadmap_releaseFactory.create(storageModule, applicationProvider);
    this.currencyMapperProvider = new SwitchingProvider<CurrencyMapper>(this, 131);
    this.currencyLocalDataStoreProvider = StorageModule_ProvideCurrencyStorage$travelMainRoadmap_releaseFactory.create(storageModule, currencyDatabaseProvider, currencyMapperProvider);
    this.currencyRepositoryProvider = EnterpriseModule_ProvideCurrencyRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, currencyRemoteDataStoreProvider, currencyLocalDataStoreProvider);
    this.getLatestRatesUseCaseProvider = new SwitchingProvider<GetLatestRatesUseCase>(this, 132);
    this.updateCurrencyRateWorkerFactoryProvider = new SwitchingProvider<UpdateCurrencyRateWorker.UpdateCurrencyRateWorkerFactory>(this, 133);
    this.tokenMapperProvider = new SwitchingProvider<TokenMapper>(this, 134);
    this.tokenWrapperMapperProvider = new SwitchingProvider<TokenWrapperMapper>(this, 135);
    this.authenticationMapperProvider = new SwitchingProvider<AuthenticationMapper>(this, 136);
    this.loginRemoteDatastoreProvider = RemoteModule_ProvideLoginRemote$travelMainRoadmap_releaseFactory.create(remoteModule, credentialsProviderProvider, merchantHeaderInterceptorProvider, preferencesHelperProvider, roadmapServiceProvider, tokenMapperProvider, tokenWrapperMapperProvider, authenticationMapperProvider);
    // The login repository takes the login remote, built from eight providers including the shared
    // interceptor and three token mappers (ids 134 to 136), together with the cached user local
    // repository.
    this.loginRepositoryProvider = EnterpriseModule_ProvideLoginRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, loginRemoteDatastoreProvider, userLocalRepositoryProvider);
    this.actionableDatabaseProvider = StorageModule_ProvideMinovoDatabse$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.zentaRelDatabaseProvider = StorageModule_ProvideCalreRioDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.placeDatabaseProvider = StorageModule_ProvideFrequentPlaceDatabase$travelMainRoadmap_releaseFactory.create(storageModule, applicationProvider);
    this.surveyDatabaseProvider = StorageModule_ProvideSurveyDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.profileDatabaseProvider = StorageModule_ProvideProfileDatabase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    this.recentLocationSearchesDataBaseProvider = StorageModule_ProvideRecentLocationSearchDataBase$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider);
    // The local store captures every database provider assigned above, so it has to sit this late
    // in initialize(). Adding a database binding after this line would leave that database out of
    // the store.
    this.localDataStoreProvider = StorageModule_ProvideLocalStorage$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider, cacheProvider, actionableDatabaseProvider, currencyDatabaseProvider, zentaRelDatabaseProvider, placeDatabaseProvider, promotionDatabaseProvider, publicTransportDatabaseProvider, zenroVioDatabaseProvider, surveyDatabaseProvider, tripsDatabaseProvider, profileDatabaseProvider, homeLocationSuggestionsDatabaseProvider, userDatabaseProvider, userPreferencesDatabaseProvider, recentLocationSearchesDataBaseProvider, genericDatabaseProvider, appConfigDatabaseProvider, webAuthClientProvider);
    this.logoutUseCaseProvider = new SwitchingProvider<LogoutUseCase>(this, 137);
    this.refreshTokenUseCaseProvider = new SwitchingProvider<RefreshTokenUseCase>(this, 138);
    this.refreshAuthenticationWorkerFactoryProvider = new SwitchingProvider<RefreshAuthenticationWorker.RefreshAuthenticationWorkerFactory>(this, 139);
    this.clutterRemoverProvider = new SwitchingProvider<ClutterRemover>(this, 140);
    this.coordinateMapperProvider = new SwitchingProvider<CoordinateMapper>(this, 141);
    this.coordinateMapperHolderProvider = new SwitchingProvider<CoordinateMapperHolder>(this, 142);
    this.userModelMapperProvider = new SwitchingProvider<UserModelMapper>(this, 143);
    this.getMappedUserUseCaseProvider = new SwitchingProvider<GetMappedUserUseCase>(this, 144);
    // Unlike the other fields, this one is not a SwitchingProvider. It is an
    // app.di3.SwitchProvider given the cached user local repository, the user model mapper
    // provider and the integer argument 3. SplashActivity receives its result.
    this.userFromMemoryProviderProvider = new SwitchProvider(userLocalRepositoryProvider, userModelMapperProvider, 3);
    this.errorMessageFactoryProvider = new SwitchingProvider<ErrorMessageFactory>(this, 145);
    this.incrementAppStartupCounterProvider = new SwitchingProvider<IncrementAppStartupCounter>(this, 146);
    this.mapperHomeLocationMapperProvider = new SwitchingProvider<com.ixsatix.travel.storage.mapper.HomeLocationMapper>(this, 147);
    // The profile storage uses the ciphered storage HomeLocationMapper (id 147) and reuses
    // homeLocationSuggestionMapperProvider from the suggestions storage.
    this.profileLocalRepositoryProvider = StorageModule_ProvideProfileLocalRepository$travelMainRoadmap_releaseFactory.create(storageModule, profileDatabaseProvider, mapperHomeLocationMapperProvider, homeLocationSuggestionMapperProvider);
    this.migrateUserDataUseCaseProvider = new SwitchingProvider<MigrateUserDataUseCase>(this, 148);
    this.countryStorageMapperProvider = new SwitchingProvider<CountryStorageMapper>(this, 151);
    this.countryLocalDatastoreProvider = StorageModule_ProvideCountriesStorage$travelMainRoadmap_releaseFactory.create(storageModule, contextProvider, countryStorageMapperProvider);
    // The country repository is built from the countries storage alone. No remote datastore is
    // wired in for countries.
    this.countryRepositoryProvider = EnterpriseModule_ProvideCountryRepository$travelMainRoadmap_releaseFactory.create(enterpriseModule, countryLocalDatastoreProvider);
    this.countryMapperProvider = new SwitchingProvider<CountryMapper>(this, 152);
    this.getCountriesUseCaseProvider = new SwitchingProvider<GetCountriesUseCase>(this, 153);
    this.getContactsUseCaseProvider = new SwitchingProvider<GetContactsUseCase>(this, 154);
    this.setDistanceUnitUseCaseProvider = new SwitchingProvider<SetDistanceUnitUseCase>(this, 155);
    this.getPreferencesUseCaseProvider = new SwitchingProvider<GetPreferencesUseCase>(this, 156);
    // Each of these nine providers keeps a reference to this component, so the factories it builds
    // can reach the component's providers. The class names of the providers differ from the
    // screens they serve; the map keys below decide which screen each one handles.
    this.splashActivityComponentFactoryProvider = new ItineraryProviderFactory(this);
    this.aboutActivityComponentFactoryProvider = new NotificationProviderFactory(this);
    this.alertDialogFragmentSubcomponentFactoryProvider = new AlertDialogFragmentSubcomponentFactoryProvider(this);
    this.webActivitySubcomponentFactoryProvider = new WebActivitySubcomponentFactoryProvider(this);
    this.countrySearchActivityComponentFactoryProvider = new CountrySearchActivityComponentFactoryProvider(this);
    this.searchCountryFragmentSubcomponentFactoryProvider = new HotelProviderFactory(this);
    this.searchCurrencyFragmentSubcomponentFactoryProvider = new UserProviderFactory(this);
    this.prireTroFilterFragmentSubcomponentFactoryProvider = new PrireTroFilterFragmentSubcomponentFactoryProvider(this);
    this.introductionActivityComponentFactoryProvider = new IntroductionActivityComponentFactoryProvider(this);
  }

  /**
   * Screens that are injected through AndroidInjection, by class. Only screens listed here can be
   * injected.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Puts the nine screens held in this component's own fields. The MapBuilder is then passed on
    // so the screen interfaces can add theirs before build().
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> screens = MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
        .put(SplashActivity.class, (Provider) splashActivityComponentFactoryProvider)
        .put(AboutActivity.class, (Provider) aboutActivityComponentFactoryProvider)
        .put(AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentFactoryProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
        .put(CountrySearchActivity.class, (Provider) countrySearchActivityComponentFactoryProvider)
        .put(SearchCountryFragment.class, (Provider) searchCountryFragmentSubcomponentFactoryProvider)
        .put(SearchCurrencyFragment.class, (Provider) searchCurrencyFragmentSubcomponentFactoryProvider)
        .put(PrireTroFilterFragment.class, (Provider) prireTroFilterFragmentSubcomponentFactoryProvider)
        .put(IntroductionActivity.class, (Provider) introductionActivityComponentFactoryProvider);
    // Each static putScreens receives this component and the same builder, so screens from all six
    // groups end up in one map. A screen class that none of them puts cannot be injected.
    AppComponentSignInScreens.putScreens(this, screens);
    AppComponentTimelineScreens.putScreens(this, screens);
    AppComponentDetailScreens.putScreens(this, screens);
    AppComponentAddScreens.putScreens(this, screens);
    AppComponentDiscoverScreens.putScreens(this, screens);
    AppComponentMenuScreens.putScreens(this, screens);
    // build() turns the collected entries into the class-keyed map that the
    // DispatchingAndroidInjector searches on each injection.
    return screens.build();
  }

  /**
   * Builds a new map and a new injector on each call. inject(AppCustomization) is the only caller
   * here, so there is one dispatcher per Application injection.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map, for string-keyed screens, is empty, so lookup uses only the screen classes
    // put above. An unlisted class makes the injector throw when injection is attempted.
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The four maps DaggerWorkerFactory checks, filled as WorkerModule binds them: each worker class
   * maps to the provider of its own factory.
   */
  private DaggerWorkerFactory daggerWorkerFactory() {
    // RemoveClutterWorker maps to id 118, whose factory is built from the trips database and the
    // public transport database.
    Map<Class<? extends Worker>, Provider<StorageWorkerFactory>> storageFactories =
        MapBuilder.<Class<? extends Worker>, Provider<StorageWorkerFactory>>newMapBuilder(1)
            .put(RemoveClutterWorker.class, (Provider) factoryProvider)
            .build();
    // DeleteManualTripItemWorker maps to id 119, which gets the shared roadmap service. The raw
    // Provider cast lets the field's specific factory type go into a map of
    // ListenableWorkerCreator.
    Map<Class<? extends Worker>, Provider<ListenableWorkerCreator>> remoteFactories =
        MapBuilder.<Class<? extends Worker>, Provider<ListenableWorkerCreator>>newMapBuilder(1)
            .put(DeleteManualTripItemWorker.class, (Provider) deletemanualtripitemworkerFactoryProvider)
            .build();
    // All three Rx workers in this map get factories (ids 120 to 122) built only on the cached
    // roadmap service.
    Map<Class<? extends RxWorker>, Provider<ListenableWorkerFactory>> remoteRxFactories =
        MapBuilder.<Class<? extends RxWorker>, Provider<ListenableWorkerFactory>>newMapBuilder(3)
            .put(DeleteMessagesWorker.class, (Provider) deletemessagesworkerFactoryProvider)
            .put(ReadMessagesWorker.class, (Provider) readmessagesworkerFactoryProvider)
            .put(ReadPushNotificationWorker.class, (Provider) readpushnotificationworkerFactoryProvider)
            .build();
    // These four factories are each built on a use case: id 124 on the Uber access token refresh,
    // 129 on GetMessagesUseCase, 133 on GetLatestRatesUseCase and 139 on RefreshTokenUseCase.
    Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>> rxFactories =
        MapBuilder.<Class<? extends RxWorker>, Provider<ChildWorkerFactory>>newMapBuilder(4)
            .put(RefreshUberAccessTokenWorker.class, (Provider) refreshUberAccessTokenWorkerFactoryProvider)
            .put(UpdateMessagesWorker.class, (Provider) updateMessagesWorkerFactoryProvider)
            .put(UpdateCurrencyRateWorker.class, (Provider) updateCurrencyRateWorkerFactoryProvider)
            .put(RefreshAuthenticationWorker.class, (Provider) refreshAuthenticationWorkerFactoryProvider)
            .build();
    // Argument order follows DaggerWorkerFactory's constructor: storage, remote, remote Rx, then
    // Rx. Swapping two maps of the same value type would compile and route workers to the wrong
    // map.
    return DaggerWorkerFactory_Factory.newInstance(storageFactories, remoteFactories, remoteRxFactories, rxFactories);
  }

  /**
   * Sets every @Inject field of the Application; must run before anything reads them.
   */
  public void inject(AppCustomization instance) {
    // A fresh dispatcher built from the screen map, so activities and fragments can be injected
    // from the moment this method returns.
    instance.androidInjector = dispatchingAndroidInjectorOfObject();
    // The navigation dependencies come from the app module, built on the last-known PriteTro use
    // case, the preferences use case, the user repository and the app start provider.
    instance.bridgeBusListener = navigationDependenciesProvider.get();
    // A separate analytics gateway for the Application; the screens each get their own from the
    // same unscoped provider.
    instance.analyticsRepo = resultListenerProvider.get();
    // Builds the four worker maps and their DaggerWorkerFactory on each inject call.
    instance.workerFactory = daggerWorkerFactory();
    // messageRefresher must be set before pushListener below, because that line reads it back from
    // the instance.
    instance.messageRefresher = messageSyncControllerProvider.get();
    instance.dispatcher = messagesSyncWorkerFactoryProvider.get();
    instance.bindingRegistry = messagesSyncStarterProvider.get();
    instance.appConfiguration = appConfigProviderProvider.get();
    // Built by hand rather than through a provider: a new ReadPushNotificationUseCase on the
    // messages repository and the scheduling pair, plus the refresher assigned above. Moving this
    // line earlier would hand the listener whatever messageRefresher held before.
    instance.pushListener = new push.PushNotificationListener(new app.functions.ReadPushNotificationUseCase(messagesRepositoryProvider.get(),
        schedulingExecutorProvider.get(), schedulerProviderProvider.get()), instance.messageRefresher);
  }

  /**
   * Builds the @Inject-constructor bindings that have no factory class of their own; id picks the
   * binding, and each get() makes a new instance from the component's providers.
   */
  /** Fills FlightInjectionHolder's @Inject fields, as its members injector would. */
  FlightInjectionHolder injectFlightInjectionHolder(FlightInjectionHolder instance) {
    // Called only from SwitchingProvider id 67, so each FlightInjectionHolder gets seven target
    // objects of its own, built with their no-argument constructors.
    instance.flight = new app.factory.FlightInjectTarget();
    instance.itinerary = new app.factory.ItineraryInjectTarget();
    instance.time = new app.factory.TimeInjectTarget();
    instance.seat = new app.factory.SeatInjectTarget();
    instance.airline = new app.factory.AirlineInjectTarget();
    instance.layover = new app.factory.LayoverInjectTarget();
    instance.duration = new app.factory.DurationInjectTarget();
    return instance;
  }

  /**
   * Serves every binding that has no factory class of its own. It holds only the component and an
   * id, and builds the object when get() is called, so it can be created before its dependencies'
   * fields are assigned.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponent component;

    /**
     * The valid ids run from 0 to 156. An id that matches no case fails only when get() runs, with
     * an AssertionError carrying that id, not when the provider is constructed.
     */
    private final int id;

    SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every case builds a new object on each call. Dependencies come from calling get() on the
      // component's provider fields, so a case inherits whatever caching those providers have.
      switch (id) {
        // PriteTroMapper takes its cipher through a field rather than a constructor parameter, so
        // the field is set before the mapper is returned.
        case 0: {
          PriteTroMapper mapper = new PriteTroMapper(); // the stored suggestions are encrypted
          mapper.crypto = component.stringCipherProvider.get();
          return (T) mapper;
        }
        case 1:
          return (T) new app.binding.PriteTroMapper();
        case 2:
          return (T) new DateTimeJsonSerializer();
        case 3:
          return (T) new PlaceTypeJsonSerializer();
        case 4:
          // The type serializer receives its own PlaceTypeJsonSerializer from id 3, separate from
          // any other instance id 3 hands out.
          return (T) new TripItemTypeJsonSerializer(component.placeTypeJsonSerializerProvider.get());
        case 5:
          return (T) new PlaceSourceJsonSerializer();
        case 6:
          // Argument order is cipher, DateTime serializer, trip item type serializer, place type
          // serializer, place source serializer, and it must match TripItemMapper's constructor.
          return (T) new TripItemMapper(component.stringCipherProvider.get(), component.dateTimeJsonSerializerProvider.get(), component.tripItemTypeJsonSerializerProvider.get(), component.placeTypeJsonSerializerProvider.get(), component.placeSourceJsonSerializerProvider.get());
        case 7:
          return (T) new TripMapper(component.stringCipherProvider.get());
        case 8:
          return (T) new DateTimeMapper();
        case 9:
          return (T) new BookedFlightMapper(component.dateTimeMapperProvider.get());
        case 10:
          return (T) new BookedHotelMapper(component.dateTimeMapperProvider.get());
        case 11:
          return (T) new BookedCarRentalMapper(component.dateTimeMapperProvider.get());
        case 12:
          return (T) new BookedCarServiceMapper(component.dateTimeMapperProvider.get());
        case 13:
          return (T) new MeetingModelMapper(component.dateTimeMapperProvider.get());
        case 14:
          return (T) new BookedTrainMapper(component.dateTimeMapperProvider.get());
        case 15:
          return (T) new PublicTransportMapper(component.dateTimeMapperProvider.get());
        case 16:
          return (T) new PlaceTypeMapper();
        case 17:
          // PlaceMapper is the only booked mapper that also needs a place type mapper; it uses id
          // 16, not the id-24 instance given to the remote datastore.
          return (T) new PlaceMapper(component.dateTimeMapperProvider.get(), component.placeTypeMapperProvider.get());
        case 18:
          return (T) new OfficeMapper(component.dateTimeMapperProvider.get());
        case 19:
          // Nine mappers, each built fresh, each with its own DateTimeMapper, so one call here
          // creates 9 date mappers and 1 PlaceTypeMapper.
          return (T) new TripItemEntityMapper(component.bookedFlightMapperProvider.get(), component.bookedHotelMapperProvider.get(), component.bookedCarRentalMapperProvider.get(), component.bookedCarServiceMapperProvider.get(), component.meetingModelMapperProvider.get(), component.bookedTrainMapperProvider.get(), component.bookedPublicTransportMapperProvider.get(), component.placeMapperProvider.get(), component.officeMapperProvider.get());
        case 20:
          return (T) new TripEntityMapper(component.dateTimeMapperProvider.get());
        case 21:
          // Nests the two entity mappers. One RemoteTripMapper costs 10 DateTimeMapper instances
          // in total: 9 in id 19 and 1 in id 20.
          return (T) new RemoteTripMapper(component.tripItemEntityMapperProvider.get(), component.tripEntityMapperProvider.get());
        case 22:
          return (T) new AddressRequestMapper();
        case 23:
          return (T) new AmenitiesRequestMapper();
        case 24:
          return (T) new PlaceTypeMapper();
        case 25:
          return (T) new PublicTransportTripMapper();
        case 26:
          return (T) new Rome2RioMapper();
        case 27:
          return (T) new LyftCostEstimateMapper();
        case 28:
          return (T) new UberTransportOptionsMapper();
        case 29:
          return (T) new TransportRegionPreferenceMapper();
        case 30:
          return (T) new com.ixsatix.travel.storage.mapper.TransportRegionPreferenceMapper(component.stringCipherProvider.get());
        case 31:
        {
          CryptoGsonHolder holder = new CryptoGsonHolder();
          holder.crypto = component.stringCipherProvider.get();
          return (T) holder;
        }
        // Two CoordinateMapper instances result from one call: one set on the transport suggestion
        // mapper by id 34 and another built for AddHotelMapper here.
        case 32: {
          // the suggestion mappers' @Inject fields, filled as Dagger would
          app.di2.PriteTroMapper mapper = new app.di2.PriteTroMapper();
          mapper.transportSuggestionMapper = component.transportSuggestionMapperProvider.get();
          mapper.sharingSuggestionMapper = new app.di2.SharingSuggestionMapper();
          mapper.addHotelMapper = new app.di2.AddHotelMapper(component.coordinateMapperProvider.get());
          mapper.bannerMapper = new app.di2.BannerSuggestionMapper();
          return (T) mapper;
        }
        case 33:
          // Delegates to the static AddScreenBindings helper on AppComponentAddScreens, which
          // receives the whole component.
          return (T) AppComponentAddScreens.AddScreenBindings.tripItemMapper(component);
        // The CoordinateMapper and VehicleTypeMapper set on the mapper are passed into its
        // PublicTransportEnterpriseMapper too, so within one TransportSuggestionMapper all three
        // share those two instances. The fields are set first because the last line reads them
        // back.
        case 34: {
          TransportSuggestionMapper mapper = new TransportSuggestionMapper();
          mapper.coordinateMapper = component.coordinateMapperProvider.get();
          mapper.vehicleTypeMapper = new app.mapper3.VehicleTypeMapper();
          mapper.publicTransportMapper = new publictransport.PublicTransportEnterpriseMapper(mapper.coordinateMapper, mapper.vehicleTypeMapper);
          return (T) mapper;
        }
        case 35:
          return (T) new PooledExecutor();
        case 36:
          return (T) new UiThread();
        case 37:
          return (T) new UserPreferencesMapper();
        case 38:
          // Reads appConfigProviderProvider, which is assigned late in initialize(). It only works
          // because this runs on get(), after initialize() has finished.
          return (T) new context.ContextHolder(component.appConfigProviderProvider.get());
        case 39:
          return (T) new GetUserPreferencesUseCase(component.userPreferencesLocalRepositoryProvider.get(), component.mapperUserPreferencesMapperProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 40:
          return (T) new PromotionMapper();
        case 41:
          return (T) new com.ixsatix.travel.storage.mapper.PromotionMapper(component.stringCipherProvider.get());
        case 42:
          return (T) new QuadeLinTypeMapper();
        case 43:
          return (T) new QuadeLinMapper(component.quadeLinTypeMapperProvider.get());
        case 44:
          return (T) new com.ixsatix.travel.storage.mapper.QuadeLinMapper(component.stringCipherProvider.get());
        case 45:
          // Reads the three repositories (zenroVio, promotion, quadeLin), each through its
          // factory, followed by the scheduling pair.
          return (T) new GetSuggestedPromotionLocationsUseCase(component.zenroVioRepositoryProvider.get(), component.promotionRepositoryProvider.get(), component.quadeLinRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 46:
          return (T) new GetLatestPromotionUseCase(component.promotionRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 47:
          return (T) new HomeLocationMapper();
        case 48:
          return (T) new Callback();
        case 49:
          return (T) new HomeLocationSuggestionMapper(component.stringCipherProvider.get());
        case 50:
          return (T) new FetchHomeLocationUseCase(component.userRemoteRepositoryProvider.get(), component.userLocalRepositoryProvider.get(), component.homeLocationSuggestionsLocalRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 51:
          return (T) new ContactSupplierMapper();
        case 52:
          return (T) new com.ixsatix.travel.storage.mapper.ContactSupplierMapper(component.stringCipherProvider.get());
        case 53:
          return (T) new ContactSuppliersUseCase(component.contactRemoteDataStoreProvider.get(), component.contactLocalDataStoreProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 54:
          return (T) new GetTravellerIdUseCase(component.travellerIdRemoteDataStoreProvider.get(), component.userLocalRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 55:
          return (T) new ScreenNameMapper();
        case 56:
          return (T) new ActionTypeNames();
        case 57:
          return (T) new ActionTypeNameMapper();
        case 58:
          return (T) new DestinationNameMapper();
        case 59:
          return (T) new SourceNames();
        case 60:
          return (T) new ComponentNameMapper();
        case 61:
          return (T) new ModeNames();
        case 62:
          return (T) new ProviderNameMapper();
        case 63:
          // Eleven arguments in constructor order. The context and preferences helper come first,
          // then FirebaseAnalytics and the eight name mappers (ids 55 to 62), each built fresh.
          return (T) new FirebaseAnalyticsTracker(component.contextProvider.get(), component.preferencesHelperProvider.get(), component.firebaseAnalyticsProvider.get(), component.screenNameMapperProvider.get(), component.actionTypeNamesProvider.get(), component.actionTypeNameMapperProvider.get(), component.destinationNameMapperProvider.get(), component.sourceNamesProvider.get(), component.componentNameMapperProvider.get(), component.modeNamesProvider.get(), component.providerNameMapperProvider.get());
        case 64:
          // The same FirebaseAnalytics and eight name mappers as id 63, minus the context and
          // preferences helper, and as separate instances.
          return (T) new LoggingAnalyticsTracker(component.firebaseAnalyticsProvider.get(), component.screenNameMapperProvider.get(), component.actionTypeNamesProvider.get(), component.actionTypeNameMapperProvider.get(), component.destinationNameMapperProvider.get(), component.sourceNamesProvider.get(), component.componentNameMapperProvider.get(), component.modeNamesProvider.get(), component.providerNameMapperProvider.get());
        case 65:
          // Each AnalyticsManager builds one Firebase tracker and one logging tracker, so one call
          // here creates 18 new name mappers (9 per tracker).
          return (T) new AnalyticsManager(component.contextProvider.get(), component.firebaseAnalyticsTrackerProvider.get(), component.loggingAnalyticsTrackerProvider.get());
        case 66:
          return (T) new DebugAnalyticsTracker();
        case 67:
          // Routes through injectFlightInjectionHolder so the holder's seven fields are filled
          // before it is returned.
          return (T) component.injectFlightInjectionHolder(new FlightInjectionHolder());
        case 68:
          // The third argument comes from the app module factory built on FirebaseAnalytics and
          // the FlightInjectionHolder provider, not from id 63.
          return (T) new AnalyticsProviders(component.contextProvider.get(), component.debugAnalyticsTrackerProvider.get(), component.analytics3FirebaseAnalyticsTrackerProvider.get());
        case 69:
          return (T) new BookingScreenFactory();
        case 70:
          return (T) new MeetingMapper();
        case 71:
          return (T) new TripItemTemplates();
        case 72:
          return (T) new CarRentalMapper();
        case 73:
          return (T) new TrainMapper();
        case 74:
          return (T) new SummaryMapper();
        case 75:
          return (T) new DefaultStateProvider();
        case 76:
          return (T) new SkipScreenFactory();
        case 77:
          return (T) new DefaultScreenFactory();
        case 78:
          return (T) new EmptyStateFactory();
        case 79:
          return (T) new ContentTypeMapper();
        case 80:
          return (T) new SubjectStateMapper(component.contentTypeMapperProvider.get());
        case 81:
          return (T) new DateSelectionMapper();
        case 82:
          return (T) new TripItemLinker();
        case 83:
          // Builds ContentTypeMapper with its constructor instead of asking id 79. Since id 79
          // also returns a new instance on each get(), the mapper is equally fresh either way.
          return (T) new SurveyEventMapper(new ContentTypeMapper());
        case 84:
          return (T) new CurrencySelectionEventMapper();
        case 85:
          return (T) new PageTypeMapper();
        case 86:
          // NavigationMapper needs the page type mapper from id 85, built fresh for each
          // NavigationMapper.
          return (T) new NavigationMapper(component.pageTypeMapperProvider.get());
        case 87:
          return (T) new MenuEventMapper();
        case 88:
          return (T) new BottomBarEventMapper();
        case 89:
          return (T) new ContentMapper();
        case 90:
          return (T) new TotalMapper();
        case 91:
          return (T) new TripEditMapper();
        case 92:
          return (T) new SaveButtonEventMapper();
        case 93:
          return (T) new ActionStateMapper();
        case 94:
          return (T) new ErrorStateMapper();
        case 95:
          return (T) new ScoreMapper();
        case 96:
          return (T) new ActivityMapper();
        case 97:
          return (T) new ItemMapper();
        case 98:
          return (T) new ImpactMapper();
        case 99:
          return (T) new ResultStateMapper();
        case 100:
          return (T) new IntroScreenMapper();
        case 101:
          return (T) new SearchStateMapper();
        case 102:
          return (T) new ToggleStateMapper();
        case 103:
          return (T) new SimpleTripItemFactory();
        case 104:
          return (T) new TripItemFactory();
        case 105:
          return (T) new CommandMapper();
        case 106:
          return (T) new DialogEventMapper();
        case 107:
          return (T) new EventStateMapper();
        case 108:
          return (T) new CardStateMapper();
        case 109:
          // Thirty-eight arguments in constructor order; inserting one in the wrong place fails to
          // compile only if the types differ. One call builds 38 mappers, plus the
          // ContentTypeMappers inside ids 80 and 83 and the PageTypeMapper inside id 86, so 41
          // objects before EventMappers itself.
          return (T) new EventMappers(component.bookingScreenFactoryProvider.get(), component.meetingMapperProvider.get(), component.tripItemTemplatesProvider.get(), component.carRentalMapperProvider.get(), component.trainMapperProvider.get(), component.summaryMapperProvider.get(), component.defaultStateProviderProvider.get(), component.skipScreenFactoryProvider.get(), component.defaultScreenFactoryProvider.get(), component.emptyStateFactoryProvider.get(), component.subjectStateMapperProvider.get(), component.dateSelectionMapperProvider.get(), component.tripItemLinkerProvider.get(), component.surveyEventMapperProvider.get(), component.currencySelectionEventMapperProvider.get(), component.navigationMapperProvider.get(), component.menuEventMapperProvider.get(), component.bottomBarEventMapperProvider.get(), component.contentMapperProvider.get(), component.totalMapperProvider.get(), component.tripEditMapperProvider.get(), component.saveButtonEventMapperProvider.get(), component.actionStateMapperProvider.get(), component.errorStateMapperProvider.get(), component.scoreMapperProvider.get(), component.activityMapperProvider.get(), component.itemMapperProvider.get(), component.impactMapperProvider.get(), component.resultStateMapperProvider.get(), component.introScreenMapperProvider.get(), component.searchStateMapperProvider.get(), component.toggleStateMapperProvider.get(), component.simpleTripItemFactoryProvider.get(), component.tripItemFactoryProvider.get(), component.commandMapperProvider.get(), component.dialogEventMapperProvider.get(), component.eventStateMapperProvider.get(), component.cardStateMapperProvider.get());
        case 110:
          return (T) new RefreshMenuLinks(component.menuLinkRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 111:
          return (T) new AppConfigMapper();
        case 112:
          return (T) new com.ixsatix.travel.storage.mapper.AppConfigMapper(component.stringCipherProvider.get());
        case 113:
          return (T) new GetAppConfigUseCase(component.appConfigRemoteDataStoreProvider.get(), component.appConfigLocalDataStoreProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 114:
          return (T) new app.inject.helper.InjectedPlaceholderFactory();
        case 115:
          // MessageSyncController takes the preferences helper and a fresh GetMessagesUseCase; the
          // Application stores it as messageRefresher.
          return (T) new MessageSyncController(component.preferencesHelperProvider.get(), component.getMessagesUseCaseProvider.get());
        case 116:
          return (T) new MessagesSyncWorkerFactory();
        case 117:
          return (T) new MessagesSyncStarter(component.contextProvider.get());
        case 118:
          // The clutter worker factory holds the trips and public transport databases directly,
          // not the combined local store.
          return (T) new RemoveClutterWorker.Factory(component.tripsDatabaseProvider.get(), component.publicTransportDatabaseProvider.get());
        case 119:
          return (T) new DeleteManualTripItemWorker.Factory(component.roadmapServiceProvider.get());
        case 120:
          return (T) new DeleteMessagesWorker.Factory(component.roadmapServiceProvider.get());
        case 121:
          return (T) new ReadMessagesWorker.Factory(component.roadmapServiceProvider.get());
        case 122:
          return (T) new ReadPushNotificationWorker.Factory(component.roadmapServiceProvider.get());
        case 123:
          return (T) new RefreshAccessTokenUseCase(component.uberLoginRemoteRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 124:
          // Each worker factory gets a new RefreshAccessTokenUseCase, built on the Uber login
          // remote repository.
          return (T) new RefreshUberAccessTokenWorker.RefreshUberAccessTokenWorkerFactory(component.refreshAccessTokenUseCaseProvider.get());
        case 125:
          return (T) new ApiDateFormatter();
        case 126:
          return (T) new MessageMapper(component.apiDateFormatterProvider.get());
        case 127: {
          // The storage MessageMapper also takes its cipher through a field, set before return.
          com.ixsatix.travel.storage.mapper.MessageMapper mapper = new com.ixsatix.travel.storage.mapper.MessageMapper();
          mapper.crypto = component.stringCipherProvider.get();
          return (T) mapper;
        }
        case 128:
          return (T) new GetMessagesUseCase(component.messagesRepositoryProvider.get(), component.preferencesHelperProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 129:
          // Ids 115 and 129 both build their own GetMessagesUseCase; neither shares an instance
          // with the other.
          return (T) new UpdateMessagesWorker.UpdateMessagesWorkerFactory(component.getMessagesUseCaseProvider.get(), component.preferencesHelperProvider.get());
        case 130:
          return (T) new CurrencyRateMapper();
        case 131:
          return (T) new CurrencyMapper();
        case 132:
          return (T) new GetLatestRatesUseCase(component.currencyRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 133:
          return (T) new UpdateCurrencyRateWorker.UpdateCurrencyRateWorkerFactory(component.getLatestRatesUseCaseProvider.get());
        case 134:
          return (T) new TokenMapper();
        case 135:
          return (T) new TokenWrapperMapper();
        case 136:
          return (T) new AuthenticationMapper();
        case 137:
          // LogoutUseCase takes the login repository, user repository, local store, preferences
          // helper and scheduling pair, in that order.
          return (T) new LogoutUseCase(component.loginRepositoryProvider.get(), component.userLocalRepositoryProvider.get(), component.localDataStoreProvider.get(), component.preferencesHelperProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 138:
          // Each RefreshTokenUseCase gets its own LogoutUseCase from id 137, so a failed refresh
          // can log out through it.
          return (T) new RefreshTokenUseCase(component.loginRepositoryProvider.get(), component.logoutUseCaseProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 139:
          return (T) new RefreshAuthenticationWorker.RefreshAuthenticationWorkerFactory(component.refreshTokenUseCaseProvider.get());
        case 140:
          return (T) new ClutterRemover(component.localDataStoreProvider.get());
        case 141:
          return (T) new CoordinateMapper();
        case 142:
          // The chain runs CoordinateMapper (141) into CoordinateMapperHolder (142) into
          // UserModelMapper (143), and each get() of 143 builds all three.
          return (T) new CoordinateMapperHolder(component.coordinateMapperProvider.get());
        case 143:
          return (T) new UserModelMapper(component.coordinateMapperHolderProvider.get());
        case 144:
          return (T) new GetMappedUserUseCase(component.userLocalRepositoryProvider.get(), component.userModelMapperProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 145:
          // ErrorMessageFactory is built on a fresh analytics gateway, so creating one also builds
          // a full EventMappers set.
          return (T) new ErrorMessageFactory(component.resultListenerProvider.get());
        case 146:
          return (T) new IncrementAppStartupCounter(component.preferencesHelperProvider.get());
        case 147:
          return (T) new com.ixsatix.travel.storage.mapper.HomeLocationMapper(component.stringCipherProvider.get());
        case 148:
          // MigrateUserDataUseCase reads the preferences helper, user local and remote
          // repositories, profile storage and home location suggestions storage, then the
          // scheduling pair.
          return (T) new MigrateUserDataUseCase(component.preferencesHelperProvider.get(), component.userLocalRepositoryProvider.get(), component.userRemoteRepositoryProvider.get(), component.profileLocalRepositoryProvider.get(), component.homeLocationSuggestionsLocalRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 149:
          return (T) new MenuLinkRemoteMapper();
        case 150: {
          // MenuLinkMapper takes its cipher through a setter, called before the mapper is
          // returned.
          MenuLinkMapper menuLinkMapper = new MenuLinkMapper();
          menuLinkMapper.setCrypto(component.stringCipherProvider.get());
          return (T) menuLinkMapper;
        }
        case 151:
          return (T) new CountryStorageMapper();
        case 152:
          return (T) new CountryMapper();
        case 153:
          // Unlike most use cases here, GetCountriesUseCase is given no scheduling executor or
          // scheduler, only the repository and the id-152 mapper.
          return (T) new GetCountriesUseCase(component.countryRepositoryProvider.get(), component.countryMapperProvider.get());
        case 154:
          return (T) new GetContactsUseCase(component.contactRemoteDataStoreProvider.get(), component.contactLocalDataStoreProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 155:
          return (T) new SetDistanceUnitUseCase(component.userPreferencesLocalRepositoryProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        case 156:
          return (T) new GetPreferencesUseCase(component.preferencesHelperProvider.get(), component.schedulingExecutorProvider.get(), component.schedulerProviderProvider.get());
        default:
          // Reached only by an id outside 0 to 156, which initialize() never creates.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Made by ItineraryProviderFactory for every SplashActivity injection; the second argument is
   * unused.
   */
  public static final class SplashActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    /**
     * The factory keeps only the component. Each create() makes a new injector for one activity
     * instance.
     */
    public SplashActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null activity throws a NullPointerException here, before any injector exists.
      Preconditions.checkNotNull(instance);
      return new SplashActivityComponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects one SplashActivity from the application component's providers; it declares no module
   * of its own.
   */
  public static final class SplashActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    SplashActivityComponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // Casting throws a ClassCastException if the map ever routes a different class here.
      injectSplashActivity((SplashActivity) instance);
    }

    /**
     * Eleven fields are filled from the application's providers, in no required order; none of
     * them reads another field of the activity.
     */
    private void injectSplashActivity(SplashActivity instance) {
      instance.storageCleaner = appComponent.clutterRemoverProvider.get();
      instance.getMappedUserUseCase = appComponent.getMappedUserUseCaseProvider.get();
      // Comes from the app.di3.SwitchProvider field, not from a SwitchingProvider.
      instance.userFromMemoryProvider = appComponent.userFromMemoryProviderProvider.get();
      instance.getLatestRatesUseCase = appComponent.getLatestRatesUseCaseProvider.get();
      instance.getMessagesUseCase = appComponent.getMessagesUseCaseProvider.get();
      instance.errorMessageFactory = appComponent.errorMessageFactoryProvider.get();
      instance.appConfig = appComponent.appConfigProviderProvider.get();
      instance.startupCounter = appComponent.incrementAppStartupCounterProvider.get();
      instance.userIdentity = appComponent.resultListenerProvider.get();
      instance.migrateUserDataUseCase = appComponent.migrateUserDataUseCaseProvider.get();
      // appSession gets the AppComponentProvider's get() result, which comes with its about sync
      // task provider already set.
      instance.appSession = appComponent.appStartInitializerProvider.get();
    }
  }

  /**
   * Made by NotificationProviderFactory for every AboutActivity injection; the second argument is
   * unused.
   */
  public static final class AboutActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public AboutActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // A null instance throws before the injector is built, the same as the other factories.
      Preconditions.checkNotNull(instance);
      return new AboutActivityComponentImpl(appComponent, instance);
    }
  }

  /**
   * AboutActivity has no @Inject fields (its AboutActivityModule is empty), so injecting only
   * checks the instance's type.
   */
  public static final class AboutActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    AboutActivityComponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // The cast is the whole injection: a wrong class throws a ClassCastException and nothing is
      // assigned.
      AboutActivity activity = (AboutActivity) instance;
    }
  }

  /**
   * Made by AlertDialogFragmentSubcomponentFactoryProvider for every AlertDialogFragment
   * injection; the second argument is unused.
   */
  public static final class AlertDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public AlertDialogFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new AlertDialogFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * AlertDialogFragment has no @Inject fields, so injecting only checks the instance's type.
   */
  public static final class AlertDialogFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    AlertDialogFragmentSubcomponentImpl(AppComponent appComponent, Object instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
      // Only the cast runs; the fragment receives no fields from this injector.
      AlertDialogFragment fragment = (AlertDialogFragment) instance;
    }
  }

  /**
   * Made by WebActivitySubcomponentFactoryProvider for every WebActivity injection; the second
   * argument is unused. Each create() gets its own WebActivityModule.
   */
  public static final class WebActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public WebActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // A new WebActivityModule for each create(), so module state is never shared between
      // activities.
      return new WebActivitySubcomponentImpl(appComponent, new WebActivityModule(), instance);
    }
  }

  /**
   * Binds the activity as its own UrlView and gives it a UrlPresenter built on that view, as
   * WebActivityModule provides them.
   */
  @SuppressWarnings("unchecked")
  public static final class WebActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<WebActivity> arg0Provider;

    private final Provider<UrlView> provideViewProvider;

    private final Provider<UrlContract> providePresenterProvider;

    WebActivitySubcomponentImpl(AppComponent appComponent, WebActivityModule webActivityModule,
        Object instance) {
      this.appComponent = appComponent;
      // The activity is wrapped with InstanceFactory, so the view provider returns this exact
      // activity and the presenter is built on it.
      this.arg0Provider = InstanceFactory.create((WebActivity) instance);
      this.provideViewProvider = WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(webActivityModule, arg0Provider);
      this.providePresenterProvider = WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(webActivityModule, provideViewProvider);
    }

    /**
     * Each inject call gets a presenter from the unscoped presenter provider and a separate
     * analytics gateway.
     */
    @Override
    public void inject(Object instance) {
      ((WebActivity) instance).webPresenter = providePresenterProvider.get();
      ((WebActivity) instance).analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by CountrySearchActivityComponentFactoryProvider for every CountrySearchActivity
   * injection; the second argument is unused. Each create() gets its own module.
   */
  public static final class CountrySearchActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public CountrySearchActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new CountrySearchActivityComponentImpl(appComponent, new CountrySearchActivityModule(), instance);
    }
  }

  /**
   * The activity is its own TripItemFilterView; the presenter reads the countries through the
   * application's GetCountriesUseCase, and the adapter gets the application Context.
   */
  public static final class CountrySearchActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<CountrySearchActivity> arg0Provider;

    private final Provider<TripItemFilterView> provideViewProvider;

    private final Provider<TripItemFilterPresenter> providePresenterProvider;

    CountrySearchActivityComponentImpl(AppComponent appComponent,
        CountrySearchActivityModule countrySearchActivityModule, Object instance) {
      this.appComponent = appComponent;
      this.arg0Provider = InstanceFactory.create((CountrySearchActivity) instance);
      this.provideViewProvider = CountrySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(countrySearchActivityModule, arg0Provider);
      // The presenter factory captures the application's GetCountriesUseCase provider directly, so
      // each presenter get() builds a new use case.
      this.providePresenterProvider = CountrySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(countrySearchActivityModule, provideViewProvider, appComponent.getCountriesUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      CountrySearchActivity activity = (CountrySearchActivity) instance;
      activity.presenter = providePresenterProvider.get();
      // The adapter is built here with the application Context, not the activity.
      activity.countryAdapter = new CountryAdapter(appComponent.contextProvider.get());
    }
  }

  /**
   * Made by HotelProviderFactory for every SearchCountryFragment injection; the second argument is
   * unused. Each create() gets its own module.
   */
  public static final class SearchCountryFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SearchCountryFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new SearchCountryFragmentSubcomponentImpl(appComponent, new SearchCountryFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own CountrySearchView; the presenter gets the contact office countries and
   * the country list from the application's use cases.
   */
  public static final class SearchCountryFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<SearchCountryFragment> arg0Provider;

    private final Provider<CountrySearchView> provideViewProvider;

    private final Provider<CountrySearchPresenter> providePresenterProvider;

    SearchCountryFragmentSubcomponentImpl(AppComponent appComponent,
        SearchCountryFragmentModule searchCountryFragmentModule, Object instance) {
      this.appComponent = appComponent;
      this.arg0Provider = InstanceFactory.create((SearchCountryFragment) instance);
      this.provideViewProvider = SearchCountryFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(searchCountryFragmentModule, arg0Provider);
      // The presenter takes the fragment's view and two application use case providers: contacts
      // (id 154) and countries (id 153).
      this.providePresenterProvider = SearchCountryFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(searchCountryFragmentModule, provideViewProvider, appComponent.getContactsUseCaseProvider, appComponent.getCountriesUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      SearchCountryFragment fragment = (SearchCountryFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.searchCountryPresenter = providePresenterProvider.get();
      // A plain ComponentCountryMapper is created with new on each injection.
      fragment.componentCountryMapper = new ComponentCountryMapper();
    }
  }

  /**
   * Made by UserProviderFactory for every SearchCurrencyFragment injection; the second argument is
   * unused. Each create() gets its own module.
   */
  public static final class SearchCurrencyFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public SearchCurrencyFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new SearchCurrencyFragmentSubcomponentImpl(appComponent, new SearchCurrencyFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own CurrencySearchView, and its presenter is built on that view only.
   */
  public static final class SearchCurrencyFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<SearchCurrencyFragment> arg0Provider;

    private final Provider<CurrencySearchView> provideViewProvider;

    private final Provider<CurrencySearchPresenter> providePresenterProvider;

    SearchCurrencyFragmentSubcomponentImpl(AppComponent appComponent,
        SearchCurrencyFragmentModule searchCurrencyFragmentModule, Object instance) {
      this.appComponent = appComponent;
      this.arg0Provider = InstanceFactory.create((SearchCurrencyFragment) instance);
      this.provideViewProvider = SearchCurrencyFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(searchCurrencyFragmentModule, arg0Provider);
      this.providePresenterProvider = SearchCurrencyFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(searchCurrencyFragmentModule, provideViewProvider);
    }

    @Override
    public void inject(Object instance) {
      SearchCurrencyFragment fragment = (SearchCurrencyFragment) instance;
      fragment.analyticsRepo = appComponent.resultListenerProvider.get();
      fragment.presenter = providePresenterProvider.get();
      // The currency fragment also gets a ComponentCountryMapper, stored as
      // currencyComponentMapper.
      fragment.currencyComponentMapper = new ComponentCountryMapper();
    }
  }

  /**
   * Made by PrireTroFilterFragmentSubcomponentFactoryProvider for every PrireTroFilterFragment
   * injection; the second argument is unused. Each create() gets its own module.
   */
  public static final class PrireTroFilterFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public PrireTroFilterFragmentSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new PrireTroFilterFragmentSubcomponentImpl(appComponent, new PrireTroFilterFragmentModule(), instance);
    }
  }

  /**
   * The fragment is its own PrireTroFilterView; the presenter saves the chosen distance unit
   * through the application's SetDistanceUnitUseCase.
   */
  @SuppressWarnings("unchecked")
  public static final class PrireTroFilterFragmentSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<PrireTroFilterFragment> arg0Provider;

    private final Provider<PrireTroFilterView> provideViewProvider;

    private final Provider<PrireTroFilterPresenter> providePresenterProvider;

    PrireTroFilterFragmentSubcomponentImpl(AppComponent appComponent,
        PrireTroFilterFragmentModule prireTroFilterFragmentModule, Object instance) {
      this.appComponent = appComponent;
      this.arg0Provider = InstanceFactory.create((PrireTroFilterFragment) instance);
      this.provideViewProvider = PrireTroFilterFragmentModule_ProvideView$travelMainRoadmap_releaseFactory.create(prireTroFilterFragmentModule, arg0Provider);
      // The presenter captures the application's SetDistanceUnitUseCase provider as well as the
      // fragment's view.
      this.providePresenterProvider = PrireTroFilterFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(prireTroFilterFragmentModule, provideViewProvider, appComponent.setDistanceUnitUseCaseProvider);
    }

    @Override
    public void inject(Object instance) {
      PrireTroFilterFragment fragment = (PrireTroFilterFragment) instance;
      fragment.transportPresenter = providePresenterProvider.get();
      // The filter mapper is built here for each injection, outside any provider.
      fragment.filterMapper = new PrireTroFilterMapper();
    }
  }

  /**
   * Made by IntroductionActivityComponentFactoryProvider for every IntroductionActivity
   * injection; the second argument is unused. Each create() gets its own module.
   */
  public static final class IntroductionActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public IntroductionActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      return new IntroductionActivityComponentImpl(appComponent, new IntroductionActivityModule(), instance);
    }
  }

  /**
   * The activity is its own IntroductionView; the presenter reads the sign-in flags and the
   * in-memory user, and marks the introduction as shown through GetPreferencesUseCase.
   */
  public static final class IntroductionActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final Provider<IntroductionActivity> arg0Provider;

    private final Provider<IntroductionView> provideViewProvider;

    private final Provider<IntroductionContract> providePresenterProvider;

    IntroductionActivityComponentImpl(AppComponent appComponent,
        IntroductionActivityModule introductionActivityModule, Object instance) {
      this.appComponent = appComponent;
      this.arg0Provider = InstanceFactory.create((IntroductionActivity) instance);
      this.provideViewProvider = IntroductionActivityModule_ProvideView$travelMainRoadmap_releaseFactory.create(introductionActivityModule, arg0Provider);
      // Four inputs in module order: the application context, the cached user local repository,
      // the activity's view, and GetPreferencesUseCase (id 156).
      this.providePresenterProvider = IntroductionActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.create(introductionActivityModule, appComponent.contextProvider, appComponent.userLocalRepositoryProvider, provideViewProvider, appComponent.getPreferencesUseCaseProvider);
    }

    /**
     * The presenter and the analytics gateway are both fresh on each inject call.
     */
    @Override
    public void inject(Object instance) {
      ((IntroductionActivity) instance).introductionPresenter = providePresenterProvider.get();
      ((IntroductionActivity) instance).analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }
}
