/*
 * Registers sixteen screens in AppComponent's injector map and supplies, for each screen, a
 * factory and an injector that fill the screen's fields. The path for one screen is: its provider
 * hands out a factory; create() rejects null and pairs the screen with a fresh module; inject()
 * builds the presenter, whose view wraps that same screen, then assigns the remaining fields.
 * Values AppComponent keeps in Provider fields are read with get(). Everything else comes from the
 * static helpers at the end, which build a new object graph on every call, so no object made by
 * those helpers is shared between two injections or between two fields of one screen. Any sharing
 * therefore comes only from what AppComponent's providers return, such as the context, the result
 * listener, the trips repository and the two schedulers passed last to every use case.
 */
package app.injection2;

import adapter.CitySafetyListAdapter;
import address.dialog.AddressDialog;
import address.dialog.LanguageSpinnerAdapter;
import airlines.GetSameRalleLiaUseCase;
import airlines.OtherAirlinesUseCase;
import amenities.AmenitiesMapper;
import androidx.recyclerview.widget.DiffUtil;
import app.address.AddressPresenter;
import app.address.AddressView;
import app.base.BaseDialogFragment;
import app.bradedor.CarAttributeLabelMapper;
import app.context2.ContextHolder;
import app.core.factories.SurveyAnswerMapper;
import app.di.objects.PlaceInfoMapper;
import app.di.objects.PlaceViewTypeMapper;
import app.di.screen.ScreenDependencies;
import app.dialog.Defaults;
import app.dialog.ErrorDialogHelper;
import app.dialog.LoadingIndicator;
import app.draririx.GarveNexLoader;
import app.emissions.CarbonFootprintCardsBuilder;
import app.evvenex.EvveNexEnterpriseMapper;
import app.evvenex.EvveNexMapperFactory;
import app.flights.RalleLiaPresenter;
import app.flights.RalleLiaView;
import app.google.GeocodeCoordinateMapper;
import app.google.GoogleAddressMapper;
import app.google.PlaceDetailsAddressMapper;
import app.google.PlaceDetailsFieldMapper;
import app.inject.SummaryCardMapper;
import app.inject.providers.EvveNexMapper;
import app.inject.providers.EvveNexRequestMapper;
import app.inject.providers.TripItemsMapper;
import app.inject2.AppModelMapper;
import app.injection.factory.GetDistanceBetweenCoordinatesUseCase;
import app.intro.IntroPresenter;
import app.intro.IntroView;
import app.itinerary.rows.ItineraryRowMapper;
import app.map.MarkerIconFactory;
import app.mapper.TripModelMapper;
import app.mapper.carbonemission.CarbonEmissionModelMapper;
import app.mapper2.ApplicationModelMapper;
import app.mapping2.GetAddressInLanguageUseCase;
import app.mapping3.GetEvveNexUseCase;
import app.mapping3.GetRiskAndSafetyTripItemsUseCase;
import app.network.CustomHostInterceptor;
import app.place.AzurePlaceMapper;
import app.place.mapper.PlacePresentationMapper;
import app.place.usecase.FindGooglePlaceImageUrlsUseCase;
import app.place.usecase.FindPlaceUseCase;
import app.place.usecase.GetPlacePhotoUrlsUseCase;
import app.places.TimeoutBackoff;
import app.promotion.ui.PromotionAdapter;
import app.providers.DayThenIndexComparatorProvider;
import app.providers.ItemTimeAscComparatorProvider;
import app.rallelia.ui.PelnoLorAdapter;
import app.rallelia.ui.PelnoLorCardFragment;
import app.rental.RentalPresenter;
import app.rental.RentalView;
import app.reviews.ReviewsCylafenUseCase;
import app.travel.mapping.TravelMapper;
import app.travel.share.ItineraryShareAdapter;
import app.trip.adapter.TripDetailAdapter;
import app.tripedit.TripEditAdapter;
import app.tripitem.TripItemDetailsPresenter;
import app.tripitem.TripItemDetailsView;
import app.trips.EditTripUseCase;
import app.trips.GetLastKnownTripItemUseCase;
import app.trips.GetLastKnownTripItemsOfDayUseCase;
import app.trips.GetLastKnownTripItemsUseCase;
import app.trips.GetLastKnownTripsOfDayUseCase;
import app.trips.GetLatestTripsUseCase;
import app.trips.GetTripItemByTimelineItemIdUseCase;
import app.trips.GetTripUseCase;
import app.trips.TripItemUseCase;
import app.tripstate.CarRentalStateMapper;
import app.tripstate.DateRangeStateMapper;
import app.tripstate.EmptyStateMapper;
import app.tripstate.ErrorStateMapper;
import app.tripstate.LoadingStateMapper;
import app.tripstate.PlaceTypeStateMapper;
import app.tripstate.ReadyStateMapper;
import app.tripstate.SuccessStateMapper;
import app.tripstate.TrainStateMapper;
import app.tripsummary.TripItemMappingHelper;
import app.usecases.fenvovio.GetFenvoVioUrlUseCase;
import app.weather.WeatherForecastMapper;
import app.weather.WeatherForecastUseCase;
import app.weather.mapper.WeatherForecastEnterpriseMapper;
import carbon.footprint.CarbonFootprintPresenter;
import carbon.footprint.CarbonFootprintView;
import carrental.DetailsPresenter;
import carrental.DetailsView;
import com.ixsatix.travel.enterprise.repository.RemoteDataStore;
import com.ixsatix.travel.enterprise.repository.address.AddressRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.address.AddressRepository;
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRepository;
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRepository;
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepository;
import com.ixsatix.travel.enterprise.repository.garvenex.IsosRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.location.LocationRepository;
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepository;
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore;
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.review.ReviewRepository;
import com.ixsatix.travel.enterprise.repository.survey.SurveyLocalDataStore;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRepository;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideFenvoVioRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGarveNexRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvidePelnoLorRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideReviewsRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.enterprise.EnterpriseModule_ProvideWeatherForecastRepository$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideFenvoVioRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGarveNexRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideIsosRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideIsosService$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvidePelnoLorRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.remote.RemoteModule_ProvideWeatherForecastRemote$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.storage.StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CarRentalDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.CarRentalDetailActivityModule_ProvideCarRentalPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CarRentalDetailActivityModule_ProvideCarRentalView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CarServiceDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.CarServiceDetailActivityModule_ProvideCarServicePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CarServiceDetailActivityModule_ProvideCarServiceView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CarbonFootprintActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.CarbonFootprintActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CarbonFootprintActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.CarbonFootprintActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.FenvoVioActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.FenvoVioActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.FenvoVioActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.FlightDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.FlightDetailActivityModule_ProvideFlightPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.FlightDetailActivityModule_ProvideFlightView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.HotelDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.HotelDetailActivityModule_ProvideHotelPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.HotelDetailActivityModule_ProvideHotelView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MeetingDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.MeetingDetailActivityModule_ProvideMeetingPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.MeetingDetailActivityModule_ProvideMeetingView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.PelnoLorActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.PelnoLorActivityModule_ProvidePelnoLorPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.PelnoLorActivityModule_ProvidePelnoLorView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.PlaceDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.PlaceDetailActivityModule_ProvidePoiPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.PlaceDetailActivityModule_ProvidePoiView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TrainDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.TrainDetailActivityModule_ProvideTrainPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TrainDetailActivityModule_ProvideTrainView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripDetailActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.TripDetailActivityModule_ProvideAdapter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripDetailActivityModule_ProvideMappingHelper$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripDetailActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripDetailActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripEditActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.TripEditActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripEditActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripEditActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripItemSelectorActivityModule;
import com.ixsatix.travel.injection.modules.ui.activity.TripItemSelectorActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripItemSelectorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.activity.TripItemSelectorActivityModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.AddressDialogModule;
import com.ixsatix.travel.injection.modules.ui.card.AddressDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.AddressDialogModule_ProvideView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.IxviNexCardModule;
import com.ixsatix.travel.injection.modules.ui.card.IxviNexCardModule_ProvideGarveNexUseCase$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.IxviNexCardModule_ProvideIxviNexCardPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.card.IxviNexCardModule_ProvideIxviNexCardView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.PelnoLorCardModule;
import com.ixsatix.travel.injection.modules.ui.fragment.PelnoLorCardModule_ProvidePelnoLorCardPresenter$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.injection.modules.ui.fragment.PelnoLorCardModule_ProvidePelnoLorCardView$travelMainRoadmap_releaseFactory;
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity;
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity;
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity;
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity;
import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity;
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity;
import com.ixsatix.travel.mobileui.details.trips.edit.TripItemSelectorActivity;
import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity;
import com.ixsatix.travel.remote.IsosService;
import com.ixsatix.travel.remote.azure.AzureService;
import com.ixsatix.travel.remote.cylafen.CylafenService;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;
import com.ixsatix.travel.storage.db.customPlace.CustomPlaceDatabase;
import com.ixsatix.travel.storage.mapper.PlaceCustomFilterMapper;
import com.ixsatix.travel.storage.mapper.PlaceEnterpriseMapper;
import customtabs.CustomTabsConnector;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import emissions.GetCarbonEmissionsUseCase;
import flightdetails.FlightDetailsMapper;
import flightdetails2.FlightDetailsPresenter;
import flightdetails2.FlightDetailsView;
import garvenex.GetGarveNexUseCase;
import inject.providers.first.ActionMapper;
import inject.providers.first.CoordinateMapper;
import inject.providers.first.ForecastMapper;
import inject.providers.first.ItineraryMapper;
import inject.providers.first.SegmentTypeMapper;
import ixvinex.IxviNexDialogFragment;
import javax.inject.Provider;
import mapper.TripDetailsTravelDayMapper;
import place.details.PlaceDetailsPresenter;
import place.details.PlaceDetailsView;
import place.mappers.PlaceReviewsMapper;
import preferences.usecase.SetTemperatureUnitUseCase;
import promotion.slice.PromotionSlice;
import rallelia.PelnoLorMapper;
import survey.usecases.GetTripItemSurveysUseCase;
import tripedit2.DayTimelinePresenter;
import tripedit2.DayTimelineView;
import tripedit2.TripEditPresenter;
import tripedit2.TripEditView;
import triplist.TripListPresenter;
import triplist.TripListView;
import ui.carbon.CarbonFootprintViewBinder;
import weather.WeatherDayAdapter;

/**
 * The item detail screens and the trip screens (overview, edit, item choice, sharing, carbon footprint): their subcomponent factories and injectors, in the shape Dagger generates, as member
 * classes that AppComponent inherits (the providers beside this file name them AppComponent.*).
 */
interface AppComponentDetailScreens {

  /** Adds these screens to AppComponent's injector map, each with its provider. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void putScreens(AppComponent component, MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> screens) {
    // Each value is cast to a raw Provider so it fits the map's value type of
    // Provider<AndroidInjector.Factory<?>> whatever the provider's own declared type; that cast is
    // what the unchecked and rawtypes suppression covers. Every provider gets the same
    // AppComponent, which the factories it yields pass on to their injectors. The injector
    // constructors cast the instance to the key's class, so a key that does not match the
    // provider's screen would fail with ClassCastException at create().
    screens.put(FlightDetailActivity.class, (Provider) new GalleryProviderFactory(component));
    screens.put(HotelDetailActivity.class, (Provider) new HotelDetailActivitySubcomponentFactoryProvider(component));
    screens.put(CarRentalDetailActivity.class, (Provider) new CarRentalDetailActivitySubcomponentFactoryProvider(component));
    screens.put(CarServiceDetailActivity.class, (Provider) new CarServiceDetailActivitySubcomponentFactoryProvider(component));
    screens.put(TrainDetailActivity.class, (Provider) new TrainDetailActivitySubcomponentFactoryProvider(component));
    screens.put(MeetingDetailActivity.class, (Provider) new MeetingDetailActivitySubcomponentFactoryProvider(component));
    screens.put(PlaceDetailActivity.class, (Provider) new PlaceDetailActivitySubcomponentFactoryProvider(component));
    screens.put(AddressDialog.class, (Provider) new AddressDialogSubcomponentFactoryProvider(component));
    // This entry and FlightDetailActivity's are the two whose provider does not follow the
    // <Screen>...FactoryProvider naming; the factory Javadocs below record which provider makes
    // which factory, so renaming one side means updating the other.
    screens.put(PelnoLorActivity.class, (Provider) new SettingsProviderFactory(component));
    screens.put(PelnoLorCardFragment.class, (Provider) new PelnoLorCardSubcomponentFactoryProvider(component));
    screens.put(IxviNexDialogFragment.class, (Provider) new IxviNexCardSubcomponentFactoryProvider(component));
    // The three trip screens here and the carbon footprint screen use ...ComponentFactoryProvider,
    // and their factories and injectors below are named ...ComponentFactory and ...ComponentImpl
    // rather than ...Subcomponent....
    screens.put(TripDetailActivity.class, (Provider) new TripDetailActivityComponentFactoryProvider(component));
    screens.put(TripEditActivity.class, (Provider) new TripEditActivityComponentFactoryProvider(component));
    screens.put(TripItemSelectorActivity.class, (Provider) new TripItemSelectorActivityComponentFactoryProvider(component));
    screens.put(FenvoVioActivity.class, (Provider) new FenvoVioActivitySubcomponentFactoryProvider(component));
    screens.put(CarbonFootprintActivity.class, (Provider) new CarbonFootprintActivityComponentFactoryProvider(component));
  }

  /**
   * Made by GalleryProviderFactory for every FlightDetailActivity injection; the second argument is
   * unused. Each create() gets its own FlightDetailActivityModule.
   */
  public static final class FlightDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The only state a factory keeps; every injector it creates receives this same component and
     * reads its Provider fields.
     */
    private final AppComponent appComponent;

    public FlightDetailActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      // Casting null succeeds in Java, so without this check a null screen would reach the
      // injector's cast and be stored as arg0; Preconditions.checkNotNull throws
      // NullPointerException here instead, before any module or injector is made.
      Preconditions.checkNotNull(instance);
      // The returned injector holds the module for its whole life, so the module is shared by
      // provideFlightPresenter() and provideFlightView() of this one injection but never by
      // another create() call.
      return new FlightDetailActivitySubcomponentImpl(appComponent, new FlightDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one FlightDetailActivity from FlightDetailActivityModule and the application
   * component's providers; bindings the application component does not hold are built here on each
   * injection.
   */
  public static final class FlightDetailActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final FlightDetailActivityModule module;

    /**
     * The screen given to create(), cast once in the constructor; provideFlightView() wraps this
     * object, so the view inside the presenter is the activity that create() received, not
     * whatever is later passed to inject().
     */
    private final FlightDetailActivity arg0;

    FlightDetailActivitySubcomponentImpl(AppComponent appComponent, FlightDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      // A wrong type throws ClassCastException here, at create() time, rather than later in
      // inject().
      this.arg0 = (FlightDetailActivity) instance;
    }

    private FlightDetailsPresenter provideFlightPresenter() {
      // Dependencies are passed positionally to the module's provider method and must follow its
      // parameter order. provideFlightView() is called during this call, so the view is built
      // along with the presenter. weatherForecastUseCase and reviewsCylafenUseCase each build
      // their own repository and remote datastore chain on every injection. The ForecastMapper
      // made here is a different object from the one assigned to weatherMapper in inject().
      return FlightDetailActivityModule_ProvideFlightPresenter$travelMainRoadmap_releaseFactory.provideFlightPresenter$travelMainRoadmap_release(module, appComponent.contextProvider.get(), provideFlightView(), weatherForecastUseCase(appComponent), getLastKnownTripItemUseCase(appComponent), tripItemUseCase(appComponent), new ForecastMapper(), flightDetailsMapper(), new app.mapper.SummaryMapper(), reviewsCylafenUseCase(appComponent), appComponent.getUserPreferencesUseCaseProvider.get(), setTemperatureUnitUseCase(appComponent));
    }

    private FlightDetailsView provideFlightView() {
      // Uses arg0, so calling inject() with a second activity would give it a presenter whose view
      // still wraps the first one.
      return FlightDetailActivityModule_ProvideFlightView$travelMainRoadmap_releaseFactory.provideFlightView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      FlightDetailActivity activity = (FlightDetailActivity) instance;
      // Fields are assigned in this order; if building one value throws, the fields assigned
      // before it stay set and the later ones keep their previous values. Here errorDialog and
      // carbonEmissionHelper are set before the presenter is built.
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.carbonEmissionHelper = carbonFootprintViewBinder(appComponent);
      activity.customTabActivityHelper = new CustomTabsConnector();
      // Everything the presenter needs is built inside this call, so the earlier fields are
      // already in place if any of it throws.
      activity.flightDetailsPresenter = provideFlightPresenter();
      activity.amenitiesMapper = new AmenitiesMapper();
      activity.weatherAdapter = new WeatherDayAdapter();
      // Written fully qualified because app.rallelia.ui.PlaceholderAdapter, a different class, is
      // also built in this interface.
      activity.placeholderAdapter = new weather.PlaceholderAdapter();
      // A second ForecastMapper, separate from the presenter's, so changing one object's state
      // does not reach the other.
      activity.weatherMapper = new ForecastMapper();
      activity.reviewMapper = placeInfoMapper(appComponent);
      // preferencesHelper, appConfiguration and analyticsRepo come straight from AppComponent's
      // providers; whether they match the objects given to other screens depends on those
      // providers' scope, not on this code.
      activity.preferencesHelper = appComponent.preferencesHelperProvider.get();
      activity.appConfiguration = appComponent.appConfigProviderProvider.get();
      activity.coordinateMapper = new TravelMapper();
      // Both this field and errorDialog draw on resultListenerProvider, but through two separate
      // get() calls.
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by HotelDetailActivitySubcomponentFactoryProvider for every HotelDetailActivity injection;
   * the second argument is unused. Each create() gets its own HotelDetailActivityModule.
   */
  public static final class HotelDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public HotelDetailActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Same shape as the flight factory: a null check, then a module that lives as long as the
      // injector.
      return new HotelDetailActivitySubcomponentImpl(appComponent, new HotelDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one HotelDetailActivity from HotelDetailActivityModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class HotelDetailActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final HotelDetailActivityModule module;

    private final HotelDetailActivity arg0;

    HotelDetailActivitySubcomponentImpl(AppComponent appComponent, HotelDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      // The cast fixes the screen the hotel view will wrap, as in the flight injector.
      this.arg0 = (HotelDetailActivity) instance;
    }

    private TripItemDetailsPresenter provideHotelPresenter() {
      // findPlaceUseCase and getPlacePhotoUrlsUseCase each call placeRepository(c), so this
      // presenter gets two separate PlaceRepository graphs. Each repository builds a
      // CylafenRemoteDataStore, and reviewsCylafenUseCase builds a third through reviewRepository,
      // so one hotel injection makes three Cylafen datastores, each with its own CylafenService.
      return HotelDetailActivityModule_ProvideHotelPresenter$travelMainRoadmap_releaseFactory.provideHotelPresenter$travelMainRoadmap_release(module, appComponent.contextProvider.get(), provideHotelView(), getLastKnownTripItemUseCase(appComponent), findPlaceUseCase(appComponent), getTripItemSurveysUseCase(appComponent), tripModelMapper(), getPlacePhotoUrlsUseCase(appComponent), new app.mapper.SummaryMapper(), new CoordinateMapper(), reviewsCylafenUseCase(appComponent));
    }

    private TripItemDetailsView provideHotelView() {
      return HotelDetailActivityModule_ProvideHotelView$travelMainRoadmap_releaseFactory.provideHotelView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      HotelDetailActivity activity = (HotelDetailActivity) instance;
      // Unlike the flight screen, the presenter is built before any other field here, so a failure
      // while building it leaves every field of this injection unset.
      activity.hotelPresenter = provideHotelPresenter();
      activity.coordinateMapper = new TravelMapper();
      activity.customTabActivityHelper = new CustomTabsConnector();
      activity.amenitiesMapper = new AmenitiesMapper();
      activity.errorDialog = errorDialogHelper(appComponent);
      // carbonFootprintViewBinder(c) is called separately for each screen that asks, so the
      // flight, hotel and car rental screens each get their own binder around the context.
      activity.carbonEmissionHelper = carbonFootprintViewBinder(appComponent);
      activity.appConfiguration = appComponent.appConfigProviderProvider.get();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by CarRentalDetailActivitySubcomponentFactoryProvider for every CarRentalDetailActivity
   * injection; the second argument is unused. Each create() gets its own
   * CarRentalDetailActivityModule.
   */
  public static final class CarRentalDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public CarRentalDetailActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh CarRentalDetailActivityModule that lives as long as the injector.
      return new CarRentalDetailActivitySubcomponentImpl(appComponent, new CarRentalDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one CarRentalDetailActivity from CarRentalDetailActivityModule and the application
   * component's providers; bindings the application component does not hold are built here on each
   * injection.
   */
  public static final class CarRentalDetailActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final CarRentalDetailActivityModule module;

    private final CarRentalDetailActivity arg0;

    CarRentalDetailActivitySubcomponentImpl(AppComponent appComponent, CarRentalDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (CarRentalDetailActivity) instance;
    }

    private DetailsPresenter provideCarRentalPresenter() {
      // tripSummaryMapper() here is the interface's static method and returns
      // app.summary.TripSummaryMapper, built with field injection; CarRentalStateMapper is created
      // new, as in the trip screens' converters. This presenter takes no context, unlike the
      // flight, hotel and place presenters.
      return CarRentalDetailActivityModule_ProvideCarRentalPresenter$travelMainRoadmap_releaseFactory.provideCarRentalPresenter$travelMainRoadmap_release(module, provideCarRentalView(), getLastKnownTripItemUseCase(appComponent), tripSummaryMapper(), new CarRentalStateMapper());
    }

    private DetailsView provideCarRentalView() {
      return CarRentalDetailActivityModule_ProvideCarRentalView$travelMainRoadmap_releaseFactory.provideCarRentalView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      CarRentalDetailActivity activity = (CarRentalDetailActivity) instance;
      activity.carRentalPresenter = provideCarRentalPresenter();
      // carAttributeLabelMapper(c) builds a new mapper around the context on each call.
      activity.carClassificationMapper = carAttributeLabelMapper(appComponent);
      activity.appConfiguration = appComponent.appConfigProviderProvider.get();
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.carbonEmissionHelper = carbonFootprintViewBinder(appComponent);
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by CarServiceDetailActivitySubcomponentFactoryProvider for every CarServiceDetailActivity
   * injection; the second argument is unused. Each create() gets its own
   * CarServiceDetailActivityModule.
   */
  public static final class CarServiceDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public CarServiceDetailActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh CarServiceDetailActivityModule that lives as long as the
      // injector.
      return new CarServiceDetailActivitySubcomponentImpl(appComponent, new CarServiceDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one CarServiceDetailActivity from CarServiceDetailActivityModule and the application
   * component's providers; bindings the application component does not hold are built here on each
   * injection.
   */
  public static final class CarServiceDetailActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final CarServiceDetailActivityModule module;

    private final CarServiceDetailActivity arg0;

    CarServiceDetailActivitySubcomponentImpl(AppComponent appComponent, CarServiceDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (CarServiceDetailActivity) instance;
    }

    /**
     * Fully qualified because app.carrental.CarRentalPresenter, a different type, is the meeting
     * screen's presenter below.
     */
    private app.carrental2.CarRentalPresenter provideCarServicePresenter() {
      // carServiceDetailMapper() returns app.detail.mapping.DetailMapper with only its coordinate
      // and address mappers set.
      return CarServiceDetailActivityModule_ProvideCarServicePresenter$travelMainRoadmap_releaseFactory.provideCarServicePresenter$travelMainRoadmap_release(module, provideCarServiceView(), getLastKnownTripItemUseCase(appComponent), carServiceDetailMapper());
    }

    private app.carrental2.CarRentalView provideCarServiceView() {
      return CarServiceDetailActivityModule_ProvideCarServiceView$travelMainRoadmap_releaseFactory.provideCarServiceView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      CarServiceDetailActivity activity = (CarServiceDetailActivity) instance;
      // This screen gets only three fields, with the presenter first, so a failure while building
      // the presenter leaves all three unset.
      activity.carServicePresenter = provideCarServicePresenter();
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by TrainDetailActivitySubcomponentFactoryProvider for every TrainDetailActivity injection;
   * the second argument is unused. Each create() gets its own TrainDetailActivityModule.
   */
  public static final class TrainDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public TrainDetailActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh TrainDetailActivityModule that lives as long as the injector.
      return new TrainDetailActivitySubcomponentImpl(appComponent, new TrainDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one TrainDetailActivity from TrainDetailActivityModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class TrainDetailActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TrainDetailActivityModule module;

    private final TrainDetailActivity arg0;

    TrainDetailActivitySubcomponentImpl(AppComponent appComponent, TrainDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (TrainDetailActivity) instance;
    }

    private RentalPresenter provideTrainPresenter() {
      // Same argument shape as the car service presenter (view, item use case, detail mapper), but
      // trainDetailMapper() supplies an ApplicationModelMapper.
      return TrainDetailActivityModule_ProvideTrainPresenter$travelMainRoadmap_releaseFactory.provideTrainPresenter$travelMainRoadmap_release(module, provideTrainView(), getLastKnownTripItemUseCase(appComponent), trainDetailMapper());
    }

    private RentalView provideTrainView() {
      return TrainDetailActivityModule_ProvideTrainView$travelMainRoadmap_releaseFactory.provideTrainView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      TrainDetailActivity activity = (TrainDetailActivity) instance;
      activity.trainPresenter = provideTrainPresenter();
      activity.errorDialog = errorDialogHelper(appComponent);
      // A TravelMapper is built new per injection, as it is for the flight, hotel, meeting, place
      // and address screens.
      activity.coordinateMapper = new TravelMapper();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by MeetingDetailActivitySubcomponentFactoryProvider for every MeetingDetailActivity
   * injection; the second argument is unused. Each create() gets its own
   * MeetingDetailActivityModule.
   */
  public static final class MeetingDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public MeetingDetailActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh MeetingDetailActivityModule that lives as long as the injector.
      return new MeetingDetailActivitySubcomponentImpl(appComponent, new MeetingDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one MeetingDetailActivity from MeetingDetailActivityModule and the application
   * component's providers; bindings the application component does not hold are built here on each
   * injection.
   */
  public static final class MeetingDetailActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final MeetingDetailActivityModule module;

    private final MeetingDetailActivity arg0;

    MeetingDetailActivitySubcomponentImpl(AppComponent appComponent, MeetingDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (MeetingDetailActivity) instance;
    }

    /**
     * Fully qualified to tell it apart from app.carrental2.CarRentalPresenter used by the car
     * service screen.
     */
    private app.carrental.CarRentalPresenter provideMeetingPresenter() {
      // meetingDetailMapper() builds travel.details.DetailMapper, a different class from the car
      // service screen's app.detail.mapping.DetailMapper, although both get the same two fields.
      return MeetingDetailActivityModule_ProvideMeetingPresenter$travelMainRoadmap_releaseFactory.provideMeetingPresenter$travelMainRoadmap_release(module, provideMeetingView(), getLastKnownTripItemUseCase(appComponent), meetingDetailMapper());
    }

    private app.carrental.CarRentalView provideMeetingView() {
      return MeetingDetailActivityModule_ProvideMeetingView$travelMainRoadmap_releaseFactory.provideMeetingView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      MeetingDetailActivity activity = (MeetingDetailActivity) instance;
      activity.meetingPresenter = provideMeetingPresenter();
      activity.coordinateMapper = new TravelMapper();
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by PlaceDetailActivitySubcomponentFactoryProvider for every PlaceDetailActivity injection;
   * the second argument is unused. Each create() gets its own PlaceDetailActivityModule.
   */
  public static final class PlaceDetailActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public PlaceDetailActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh PlaceDetailActivityModule that lives as long as the injector.
      return new PlaceDetailActivitySubcomponentImpl(appComponent, new PlaceDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one PlaceDetailActivity from PlaceDetailActivityModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class PlaceDetailActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final PlaceDetailActivityModule module;

    private final PlaceDetailActivity arg0;

    PlaceDetailActivitySubcomponentImpl(AppComponent appComponent, PlaceDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (PlaceDetailActivity) instance;
    }

    private PlaceDetailsPresenter providePoiPresenter() {
      // findGooglePlaceImageUrlsUseCase and getPlacePhotoUrlsUseCase each call placeRepository(c),
      // so this presenter holds two repository graphs. From the counts in
      // googlePlacesRemoteDatastore, one injection builds four CustomHostInterceptor and four
      // TimeoutBackoff objects. CoordinateMapper is built new here, and the two app.mapper.place
      // mappers build their own CoordinateMapper as well.
      return PlaceDetailActivityModule_ProvidePoiPresenter$travelMainRoadmap_releaseFactory.providePoiPresenter$travelMainRoadmap_release(module, appComponent.contextProvider.get(), providePoiView(), getLastKnownTripItemUseCase(appComponent), getDistanceBetweenCoordinatesUseCase(appComponent), findGooglePlaceImageUrlsUseCase(appComponent), getPlacePhotoUrlsUseCase(appComponent), placePlaceDetailsMapper(appComponent), placePlaceMapper(appComponent), new CoordinateMapper());
    }

    private PlaceDetailsView providePoiView() {
      return PlaceDetailActivityModule_ProvidePoiView$travelMainRoadmap_releaseFactory.providePoiView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      PlaceDetailActivity activity = (PlaceDetailActivity) instance;
      activity.placePresenter = providePoiPresenter();
      // Two calls give two ScreenDependencies objects, each with its own TravelMapper,
      // MarkerIconFactory and PlaceViewTypeMapper, so placeMapper and addManualMapper share
      // nothing.
      activity.placeMapper = screenDependencies(appComponent);
      activity.addManualMapper = screenDependencies(appComponent);
      activity.coordinateMapper = new TravelMapper();
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by AddressDialogSubcomponentFactoryProvider for every AddressDialog injection; the second
   * argument is unused. Each create() gets its own AddressDialogModule.
   */
  public static final class AddressDialogSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public AddressDialogSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh AddressDialogModule that lives as long as the injector.
      return new AddressDialogSubcomponentImpl(appComponent, new AddressDialogModule(), instance);
    }
  }

  /**
   * Injects one AddressDialog from AddressDialogModule and the application component's providers;
   * bindings the application component does not hold are built here on each injection.
   */
  public static final class AddressDialogSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final AddressDialogModule module;

    private final AddressDialog arg0;

    AddressDialogSubcomponentImpl(AppComponent appComponent, AddressDialogModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (AddressDialog) instance;
    }

    private AddressPresenter providePresenter() {
      // getAddressInLanguageUseCase builds an address repository whose remote datastore calls
      // googleMapsService(c), so each dialog injection also builds a GoogleMapsService and its own
      // interceptor.
      return AddressDialogModule_ProvidePresenter$travelMainRoadmap_releaseFactory.providePresenter$travelMainRoadmap_release(module, provideView(), getAddressInLanguageUseCase(appComponent));
    }

    private AddressView provideView() {
      return AddressDialogModule_ProvideView$travelMainRoadmap_releaseFactory.provideView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      AddressDialog dialog = (AddressDialog) instance;
      dialog.addressPresenter = providePresenter();
      dialog.coordinateMapper = new TravelMapper();
      // languageSpinnerAdapter(c) wraps the context; a new adapter per dialog means spinner state
      // is not carried between dialogs.
      dialog.adapter = languageSpinnerAdapter(appComponent);
      dialog.errorHelper = errorDialogHelper(appComponent);
      dialog.preferencesHelper = appComponent.preferencesHelperProvider.get();
      dialog.analyticsGateway = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by SettingsProviderFactory for every PelnoLorActivity injection; the second argument is
   * unused. Each create() gets its own PelnoLorActivityModule.
   */
  public static final class PelnoLorActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public PelnoLorActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh PelnoLorActivityModule that lives as long as the injector.
      return new PelnoLorActivitySubcomponentImpl(appComponent, new PelnoLorActivityModule(), instance);
    }
  }

  /**
   * Injects one PelnoLorActivity from PelnoLorActivityModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class PelnoLorActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final PelnoLorActivityModule module;

    private final PelnoLorActivity arg0;

    PelnoLorActivitySubcomponentImpl(AppComponent appComponent, PelnoLorActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (PelnoLorActivity) instance;
    }

    private RalleLiaPresenter providePelnoLorPresenter() {
      // getSameRalleLiaUseCase and otherAirlinesUseCase each call ralleLiaGroupMapper() and
      // pelnoLorRepository(c), so the two use cases share no mapper or repository object.
      // itineraryMapper() is a separate graph again, built from the inject.providers.first
      // mappers.
      return PelnoLorActivityModule_ProvidePelnoLorPresenter$travelMainRoadmap_releaseFactory.providePelnoLorPresenter$travelMainRoadmap_release(module, providePelnoLorView(), getSameRalleLiaUseCase(appComponent), otherAirlinesUseCase(appComponent), itineraryMapper());
    }

    private RalleLiaView providePelnoLorView() {
      return PelnoLorActivityModule_ProvidePelnoLorView$travelMainRoadmap_releaseFactory.providePelnoLorView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      PelnoLorActivity activity = (PelnoLorActivity) instance;
      activity.pelnoLorPresenter = providePelnoLorPresenter();
      // The same and other lists get distinct placeholder adapters, and on the next lines distinct
      // PelnoLor adapters, because each helper call constructs a new object.
      activity.samePlaceholderAdapter = placeholderAdapter(appComponent);
      activity.otherPlaceholderAdapter = placeholderAdapter(appComponent);
      activity.samePelnoLorAdapter = pelnoLorAdapter(appComponent);
      activity.otherPelnoLorAdapter = pelnoLorAdapter(appComponent);
      // pelnoLorGroupMapper() is the app.flight.mapping variant, a different class from the
      // airlines.PelnoLorGroupMapper the use cases receive.
      activity.mapper = pelnoLorGroupMapper();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by PelnoLorCardSubcomponentFactoryProvider for every PelnoLorCardFragment injection; the
   * second argument is unused. Each create() gets its own PelnoLorCardModule.
   */
  public static final class PelnoLorCardSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public PelnoLorCardSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh PelnoLorCardModule that lives as long as the injector.
      return new PelnoLorCardSubcomponentImpl(appComponent, new PelnoLorCardModule(), instance);
    }
  }

  /**
   * Injects one PelnoLorCardFragment from PelnoLorCardModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class PelnoLorCardSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final PelnoLorCardModule module;

    private final PelnoLorCardFragment arg0;

    PelnoLorCardSubcomponentImpl(AppComponent appComponent, PelnoLorCardModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (PelnoLorCardFragment) instance;
    }

    private app.flights.TripDetailsPresenter providePelnoLorCardPresenter() {
      // This presenter takes the app configuration from appConfigProviderProvider and no use case.
      // It follows the same itineraryMapper() recipe as PelnoLorActivity's presenter, but gets its
      // own object.
      return PelnoLorCardModule_ProvidePelnoLorCardPresenter$travelMainRoadmap_releaseFactory.providePelnoLorCardPresenter$travelMainRoadmap_release(module, providePelnoLorCardView(), appComponent.appConfigProviderProvider.get(), itineraryMapper());
    }

    private app.flights.TripDetailsView providePelnoLorCardView() {
      return PelnoLorCardModule_ProvidePelnoLorCardView$travelMainRoadmap_releaseFactory.providePelnoLorCardView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      PelnoLorCardFragment fragment = (PelnoLorCardFragment) instance;
      fragment.presenter = providePelnoLorCardPresenter();
      // A new app.flight.mapping.PelnoLorGroupMapper per fragment, with the same field values as
      // the activity's.
      fragment.mapper = pelnoLorGroupMapper();
      fragment.analyticsGateway = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by IxviNexCardSubcomponentFactoryProvider for every IxviNexDialogFragment injection; the
   * second argument is unused. Each create() gets its own IxviNexCardModule.
   */
  public static final class IxviNexCardSubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public IxviNexCardSubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh IxviNexCardModule, which provideGarveNexUseCase() also uses.
      return new IxviNexCardSubcomponentImpl(appComponent, new IxviNexCardModule(), instance);
    }
  }

  /**
   * Injects one IxviNexDialogFragment from IxviNexCardModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class IxviNexCardSubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final IxviNexCardModule module;

    private final IxviNexDialogFragment arg0;

    IxviNexCardSubcomponentImpl(AppComponent appComponent, IxviNexCardModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (IxviNexDialogFragment) instance;
    }

    private IntroPresenter provideIxviNexCardPresenter() {
      // The use case comes from this injector's own provideGarveNexUseCase(), because the module,
      // not a static helper, builds it; AppModelMapper is created new.
      return IxviNexCardModule_ProvideIxviNexCardPresenter$travelMainRoadmap_releaseFactory.provideIxviNexCardPresenter$travelMainRoadmap_release(module, provideIxviNexCardView(), provideGarveNexUseCase(), new AppModelMapper());
    }

    private IntroView provideIxviNexCardView() {
      return IxviNexCardModule_ProvideIxviNexCardView$travelMainRoadmap_releaseFactory.provideIxviNexCardView$travelMainRoadmap_release(module, arg0);
    }

    private GetGarveNexUseCase provideGarveNexUseCase() {
      // The loader is obtained from a MappingProvider built over countryMapperProvider and cast to
      // GarveNexLoader; if its get() returns another type, the cast throws ClassCastException
      // during injection. garveNexRepository(c) joins an Isos datastore and a GarveNex datastore.
      // Three GarveNexMapper classes take part: app.draririx here, app.torlelor (built with the
      // context) and lornelix (no arguments).
      return IxviNexCardModule_ProvideGarveNexUseCase$travelMainRoadmap_releaseFactory.provideGarveNexUseCase$travelMainRoadmap_release(module, appComponent.contextProvider.get(), garveNexRepository(appComponent), appComponent.countryRepositoryProvider.get(), (GarveNexLoader) new app.mapper3.MappingProvider(appComponent.countryMapperProvider, 1).get(), new app.draririx.GarveNexMapper(), appComponent.schedulingExecutorProvider.get(), appComponent.schedulerProviderProvider.get());
    }

    @Override
    public void inject(Object instance) {
      IxviNexDialogFragment dialog = (IxviNexDialogFragment) instance;
      // Only two fields are set; the presenter is built first, so a failure there leaves both
      // unset.
      dialog.ixviNexCardPresenter = provideIxviNexCardPresenter();
      dialog.analyticsGateway = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by TripDetailActivityComponentFactoryProvider for every TripDetailActivity injection; the
   * second argument is unused. Each create() gets its own TripDetailActivityModule.
   */
  public static final class TripDetailActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public TripDetailActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh TripDetailActivityModule that lives as long as the injector.
      return new TripDetailActivityComponentImpl(appComponent, new TripDetailActivityModule(), instance);
    }
  }

  /**
   * Injects one TripDetailActivity from TripDetailActivityModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class TripDetailActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TripDetailActivityModule module;

    private final TripDetailActivity arg0;

    TripDetailActivityComponentImpl(AppComponent appComponent, TripDetailActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (TripDetailActivity) instance;
    }

    private app.trip.details.TripDetailsPresenter providePresenter() {
      // Besides the view, this presenter takes four use cases or config values and three mappers;
      // provideMappingHelper() is built during this call and belongs only to this presenter.
      return TripDetailActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.providePresenter$travelMainRoadmap_release(module, provideView(), getTripUseCase(appComponent), getEvveNexUseCase(appComponent), getRiskAndSafetyTripItemsUseCase(appComponent), appComponent.appConfigProviderProvider.get(), new EvveNexMapper(), new EvveNexRequestMapper(), provideMappingHelper());
    }

    private app.trip.details.TripDetailsView provideView() {
      return TripDetailActivityModule_ProvideView$travelMainRoadmap_releaseFactory.provideView$travelMainRoadmap_release(module, arg0);
    }

    private TripItemsMapper provideMappingHelper() {
      // Eleven mappers, each built new, passed in the module method's order. Here
      // PlaceTypeStateMapper comes eighth, after Error, Success and Ready, while the TripEdit and
      // TripItemSelector converters pass it fifth, each following its own module method's
      // parameter list.
      return TripDetailActivityModule_ProvideMappingHelper$travelMainRoadmap_releaseFactory.provideMappingHelper$travelMainRoadmap_release(module, new EmptyStateMapper(), new CarRentalStateMapper(), new DateRangeStateMapper(), new LoadingStateMapper(), new ErrorStateMapper(), new SuccessStateMapper(), new ReadyStateMapper(), new PlaceTypeStateMapper(), new TrainStateMapper(), new SegmentTypeMapper(), new ActionMapper());
    }

    private TripDetailAdapter provideAdapter() {
      // The adapter is built from the context and a fresh PlacePresentationMapper; it is not the
      // same object as the presentation mapper inside itineraryRowMapper on other screens.
      return TripDetailActivityModule_ProvideAdapter$travelMainRoadmap_releaseFactory.provideAdapter$travelMainRoadmap_release(module, appComponent.contextProvider.get(), placePresentationMapper(appComponent));
    }

    @Override
    public void inject(Object instance) {
      TripDetailActivity activity = (TripDetailActivity) instance;
      activity.tripPresenter = providePresenter();
      activity.tripDaysMapper = new TripDetailsTravelDayMapper();
      // provideAdapter() is called from inject() and not through the presenter, so the presenter
      // and the adapter share no mapper.
      activity.travelDayAdapter = provideAdapter();
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.evveNexAdapter = new CitySafetyListAdapter();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by TripEditActivityComponentFactoryProvider for every TripEditActivity injection; the
   * second argument is unused. Each create() gets its own TripEditActivityModule.
   */
  public static final class TripEditActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public TripEditActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh TripEditActivityModule that lives as long as the injector.
      return new TripEditActivityComponentImpl(appComponent, new TripEditActivityModule(), instance);
    }
  }

  /**
   * Injects one TripEditActivity from TripEditActivityModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class TripEditActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TripEditActivityModule module;

    private final TripEditActivity arg0;

    TripEditActivityComponentImpl(AppComponent appComponent, TripEditActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (TripEditActivity) instance;
    }

    private TripEditPresenter providePresenter() {
      // provideConverter() is called here and again inside tripSummaryMapper(), so the presenter
      // receives two distinct TripItemMappingHelper objects, each with its own eleven mappers.
      // getTripUseCase is the same helper the trip detail screen uses, but it produces a new
      // instance here.
      return TripEditActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.providePresenter$travelMainRoadmap_release(module, provideView(), editTripUseCase(appComponent), getTripItemByTimelineItemIdUseCase(appComponent), getLastKnownTripItemsOfDayUseCase(appComponent), getTripUseCase(appComponent), provideConverter(), tripSummaryMapper());
    }

    private TripEditView provideView() {
      return TripEditActivityModule_ProvideView$travelMainRoadmap_releaseFactory.provideView$travelMainRoadmap_release(module, arg0);
    }

    private TripItemMappingHelper provideConverter() {
      // Eleven mappers in this module method's order, with PlaceTypeStateMapper fifth, after
      // LoadingStateMapper.
      return TripEditActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory.provideConverter$travelMainRoadmap_release(module, new EmptyStateMapper(), new CarRentalStateMapper(), new DateRangeStateMapper(), new LoadingStateMapper(), new PlaceTypeStateMapper(), new ErrorStateMapper(), new SuccessStateMapper(), new ReadyStateMapper(), new TrainStateMapper(), new SegmentTypeMapper(), new ActionMapper());
    }

    /**
     * Declared in this class, so the simple name tripSummaryMapper() inside this class resolves
     * here and hides the interface's static method. The result is
     * app.tripsummary.TripSummaryMapper, built from a new converter and a
     * DayThenIndexComparatorProvider, not the app.summary variant the car rental screen gets.
     */
    private app.tripsummary.TripSummaryMapper tripSummaryMapper() {
      return new app.tripsummary.TripSummaryMapper(provideConverter(), new DayThenIndexComparatorProvider());
    }

    @Override
    public void inject(Object instance) {
      TripEditActivity activity = (TripEditActivity) instance;
      activity.tripPresenter = providePresenter();
      // itineraryRowMapper(c) builds a new row mapper with its own presentation and view-type
      // mappers; the item selector screen gets a separate one.
      activity.tripEditViewModelMapper = itineraryRowMapper(appComponent);
      // The loading and success dialogs are plain new objects, one set per injection.
      activity.loadingDialog = new LoadingIndicator();
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.successDialog = new Defaults();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by TripItemSelectorActivityComponentFactoryProvider for every TripItemSelectorActivity
   * injection; the second argument is unused. Each create() gets its own
   * TripItemSelectorActivityModule.
   */
  public static final class TripItemSelectorActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public TripItemSelectorActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh TripItemSelectorActivityModule that lives as long as the
      // injector.
      return new TripItemSelectorActivityComponentImpl(appComponent, new TripItemSelectorActivityModule(), instance);
    }
  }

  /**
   * Injects one TripItemSelectorActivity from TripItemSelectorActivityModule and the application
   * component's providers; bindings the application component does not hold are built here on each
   * injection.
   */
  public static final class TripItemSelectorActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final TripItemSelectorActivityModule module;

    private final TripItemSelectorActivity arg0;

    TripItemSelectorActivityComponentImpl(AppComponent appComponent, TripItemSelectorActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (TripItemSelectorActivity) instance;
    }

    private DayTimelinePresenter providePresenter() {
      // getLastKnownTripsOfDayUseCase receives its two comparators through its constructor, while
      // the other day use cases have their sorter assigned after construction.
      return TripItemSelectorActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.providePresenter$travelMainRoadmap_release(module, provideView(), getLastKnownTripsOfDayUseCase(appComponent), provideConverter());
    }

    private DayTimelineView provideView() {
      return TripItemSelectorActivityModule_ProvideView$travelMainRoadmap_releaseFactory.provideView$travelMainRoadmap_release(module, arg0);
    }

    private TripItemMappingHelper provideConverter() {
      // The same eleven mappers in the same order as the TripEdit converter, built new for this
      // screen.
      return TripItemSelectorActivityModule_ProvideConverter$travelMainRoadmap_releaseFactory.provideConverter$travelMainRoadmap_release(module, new EmptyStateMapper(), new CarRentalStateMapper(), new DateRangeStateMapper(), new LoadingStateMapper(), new PlaceTypeStateMapper(), new ErrorStateMapper(), new SuccessStateMapper(), new ReadyStateMapper(), new TrainStateMapper(), new SegmentTypeMapper(), new ActionMapper());
    }

    @Override
    public void inject(Object instance) {
      TripItemSelectorActivity activity = (TripItemSelectorActivity) instance;
      activity.selectorPresenter = providePresenter();
      activity.tripEditViewModelMapper = itineraryRowMapper(appComponent);
      // A TripEditAdapter of its own, built with no arguments.
      activity.adapter = new TripEditAdapter();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by FenvoVioActivitySubcomponentFactoryProvider for every FenvoVioActivity injection; the
   * second argument is unused. Each create() gets its own FenvoVioActivityModule.
   */
  public static final class FenvoVioActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public FenvoVioActivitySubcomponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh FenvoVioActivityModule that lives as long as the injector.
      return new FenvoVioActivitySubcomponentImpl(appComponent, new FenvoVioActivityModule(), instance);
    }
  }

  /**
   * Injects one FenvoVioActivity from FenvoVioActivityModule and the application component's
   * providers; bindings the application component does not hold are built here on each injection.
   */
  public static final class FenvoVioActivitySubcomponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final FenvoVioActivityModule module;

    private final FenvoVioActivity arg0;

    FenvoVioActivitySubcomponentImpl(AppComponent appComponent, FenvoVioActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (FenvoVioActivity) instance;
    }

    private TripListPresenter providePresenter() {
      // getLastKnownTripItemsUseCase gets its sorter assigned after construction.
      // getFenvoVioUrlUseCase builds a repository over a remote datastore that takes only
      // roadmapServiceProvider.get(). SummaryCardMapper is created new.
      return FenvoVioActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.providePresenter$travelMainRoadmap_release(module, provideView(), getLastKnownTripItemsUseCase(appComponent), getFenvoVioUrlUseCase(appComponent), new SummaryCardMapper());
    }

    private TripListView provideView() {
      return FenvoVioActivityModule_ProvideView$travelMainRoadmap_releaseFactory.provideView$travelMainRoadmap_release(module, arg0);
    }

    @Override
    public void inject(Object instance) {
      FenvoVioActivity activity = (FenvoVioActivity) instance;
      activity.fenvoVioPresenter = providePresenter();
      // contextHolder(c) and itineraryShareAdapter(c) each wrap the context, and each call makes a
      // new object.
      activity.mapper = contextHolder(appComponent);
      activity.adapter = itineraryShareAdapter(appComponent);
      activity.loadingDialog = new LoadingIndicator();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  /**
   * Made by CarbonFootprintActivityComponentFactoryProvider for every CarbonFootprintActivity
   * injection; the second argument is unused. Each create() gets its own
   * CarbonFootprintActivityModule.
   */
  public static final class CarbonFootprintActivityComponentFactory implements AndroidInjector.Factory<Object> {
    private final AppComponent appComponent;

    public CarbonFootprintActivityComponentFactory(AppComponent appComponent, Object unused) {
      this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
      Preconditions.checkNotNull(instance);
      // Null check, then a fresh CarbonFootprintActivityModule, which provideCallback() also uses.
      return new CarbonFootprintActivityComponentImpl(appComponent, new CarbonFootprintActivityModule(), instance);
    }
  }

  /**
   * Injects one CarbonFootprintActivity from CarbonFootprintActivityModule and the application
   * component's providers; bindings the application component does not hold are built here on each
   * injection.
   */
  public static final class CarbonFootprintActivityComponentImpl implements AndroidInjector<Object> {
    private final AppComponent appComponent;

    private final CarbonFootprintActivityModule module;

    private final CarbonFootprintActivity arg0;

    CarbonFootprintActivityComponentImpl(AppComponent appComponent, CarbonFootprintActivityModule module, Object instance) {
      this.appComponent = appComponent;
      this.module = module;
      this.arg0 = (CarbonFootprintActivity) instance;
    }

    private CarbonFootprintPresenter providePresenter() {
      // getCarbonEmissionsUseCase builds a GetLatestTripsUseCase inside it, which in turn builds
      // its own RemoteDataStore, so one injection walks that whole chain.
      return CarbonFootprintActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory.providePresenter$travelMainRoadmap_release(module, provideView(), getCarbonEmissionsUseCase(appComponent), carbonEmissionModelMapper(appComponent));
    }

    private CarbonFootprintView provideView() {
      return CarbonFootprintActivityModule_ProvideView$travelMainRoadmap_releaseFactory.provideView$travelMainRoadmap_release(module, arg0);
    }

    private PromotionAdapter promotionAdapter() {
      // The adapter needs three things: the context and the result listener from the providers,
      // and the item callback from this injector's module.
      return new PromotionAdapter(appComponent.contextProvider.get(), appComponent.resultListenerProvider.get(), provideCallback());
    }

    private DiffUtil.ItemCallback<PromotionSlice> provideCallback() {
      // Takes only the module, so the callback depends on no AppComponent state.
      return CarbonFootprintActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory.provideCallback$travelMainRoadmap_release(module);
    }

    @Override
    public void inject(Object instance) {
      CarbonFootprintActivity activity = (CarbonFootprintActivity) instance;
      activity.carbonFootprintPresenter = providePresenter();
      // promotionAdapter() is called from inject() only, so the presenter and the adapter share
      // nothing built here.
      activity.adapter = promotionAdapter();
      activity.mapper = carbonFootprintCardsBuilder(appComponent);
      activity.errorDialog = errorDialogHelper(appComponent);
      activity.loadingDialog = new LoadingIndicator();
      activity.analyticsRepo = appComponent.resultListenerProvider.get();
    }
  }

  // Bindings these screens need that AppComponent holds no Provider for. Each is unscoped, as in
  // the modules that declare it, so every call builds a new instance from AppComponent's providers
  // and modules.

  static ErrorDialogHelper errorDialogHelper(AppComponent c) {
    // Called by eleven of the sixteen inject() methods; PelnoLorActivity, PelnoLorCardFragment,
    // IxviNexDialogFragment, TripItemSelectorActivity and FenvoVioActivity do not call it. Each
    // call wraps a fresh resultListenerProvider.get().
    return new ErrorDialogHelper(c.resultListenerProvider.get());
  }

  static CarbonFootprintViewBinder carbonFootprintViewBinder(AppComponent c) {
    return new CarbonFootprintViewBinder(c.contextProvider.get());
  }

  static WeatherForecastUseCase weatherForecastUseCase(AppComponent c) {
    // Every use case built in this interface, and the module-built GarveNex use case, takes
    // schedulingExecutorProvider.get() and then schedulerProviderProvider.get() as its last two
    // arguments. Keep that pair in that order when adding arguments.
    return new WeatherForecastUseCase(new WeatherForecastMapper(), weatherForecastRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static WeatherForecastRepository weatherForecastRepository(AppComponent c) {
    // Use case, then repository, then remote datastore: each level is built by the next helper, so
    // one weatherForecastUseCase call creates all three.
    return EnterpriseModule_ProvideWeatherForecastRepository$travelMainRoadmap_releaseFactory.provideWeatherForecastRepository$travelMainRoadmap_release(c.enterpriseModule, weatherForecastRemoteDatastore(c));
  }

  static WeatherForecastRemoteDatastore weatherForecastRemoteDatastore(AppComponent c) {
    // The datastore gets roadmapServiceProvider.get() and a new WeatherForecastEnterpriseMapper;
    // the remote datastores for survey, PelnoLor, GarveNex, EvveNex and FenvoVio use that same
    // service provider.
    return RemoteModule_ProvideWeatherForecastRemote$travelMainRoadmap_releaseFactory.provideWeatherForecastRemote$travelMainRoadmap_release(c.remoteModule, c.roadmapServiceProvider.get(), new WeatherForecastEnterpriseMapper());
  }

  /** A FlightDetailsMapper with its @Inject fields set. */
  static FlightDetailsMapper flightDetailsMapper() {
    // Built with no arguments and then filled field by field; the object is returned only after
    // every field is set, so no caller sees a half-filled mapper.
    FlightDetailsMapper mapper = new FlightDetailsMapper();
    mapper.coordinateMapper = new inject.providers.first.CoordinateMapper();
    mapper.airlineMapper = new inject.providers.first.AirlineMapper();
    mapper.airportMapper = new inject.providers.first.AirportMapper();
    mapper.amenitiesMapper = new inject.providers.first.RouteMapper();
    // inject.providers.first.SummaryMapper is a different class from app.mapper.SummaryMapper,
    // which the flight and hotel presenters receive directly.
    mapper.carbonEmissionMapper = new inject.providers.first.SummaryMapper();
    return mapper;
  }

  /** The detail mappers of the hotel, car rental, car service, train and meeting screens, with their @Inject fields set. */
  static TripModelMapper tripModelMapper() {
    // The same field-filling pattern as flightDetailsMapper, with addressMapper in place of the
    // airline and airport mappers. It is used for the hotel presenter here.
    TripModelMapper mapper = new TripModelMapper();
    mapper.coordinateMapper = new inject.providers.first.CoordinateMapper();
    mapper.addressMapper = new inject.providers.first.TripMapper();
    mapper.amenitiesMapper = new inject.providers.first.RouteMapper();
    mapper.carbonEmissionMapper = new inject.providers.first.SummaryMapper();
    return mapper;
  }

  static app.summary.TripSummaryMapper tripSummaryMapper() {
    // The app.summary variant, with four fields including an AirportMapper; not to be confused
    // with the app.tripsummary variant built inside TripEditActivityComponentImpl.
    app.summary.TripSummaryMapper mapper = new app.summary.TripSummaryMapper();
    mapper.coordinateMapper = new inject.providers.first.CoordinateMapper();
    mapper.airportMapper = new inject.providers.first.AirportMapper();
    mapper.addressMapper = new inject.providers.first.TripMapper();
    mapper.carbonEmissionMapper = new inject.providers.first.SummaryMapper();
    return mapper;
  }

  static app.detail.mapping.DetailMapper carServiceDetailMapper() {
    // carServiceDetailMapper, trainDetailMapper and meetingDetailMapper each fill the same two
    // fields, coordinateMapper and addressMapper, on three different classes, each with new
    // inject.providers.first objects.
    app.detail.mapping.DetailMapper mapper = new app.detail.mapping.DetailMapper();
    mapper.coordinateMapper = new inject.providers.first.CoordinateMapper();
    mapper.addressMapper = new inject.providers.first.TripMapper();
    return mapper;
  }

  static ApplicationModelMapper trainDetailMapper() {
    // The train screen's mapper.
    ApplicationModelMapper mapper = new ApplicationModelMapper();
    mapper.coordinateMapper = new inject.providers.first.CoordinateMapper();
    mapper.addressMapper = new inject.providers.first.TripMapper();
    return mapper;
  }

  static travel.details.DetailMapper meetingDetailMapper() {
    // travel.details.DetailMapper is fully qualified because app.detail.mapping.DetailMapper is
    // built just above.
    travel.details.DetailMapper mapper = new travel.details.DetailMapper();
    mapper.coordinateMapper = new inject.providers.first.CoordinateMapper();
    mapper.addressMapper = new inject.providers.first.TripMapper();
    return mapper;
  }

  /** The alternative-flight mappers, with their @Inject fields (and their mappers' fields) set. */
  static app.flight.mapping.PelnoLorGroupMapper pelnoLorGroupMapper() {
    // coordinateMapper and airportMapper get two separate app.travel.mapping.TravelMapper objects,
    // while airlineMapper comes from inject.providers.first. The filled FlightMappers is then
    // stored as the group mapper's pelnoLorMapper.
    app.flight.mapping.FlightMappers flights = new app.flight.mapping.FlightMappers();
    flights.coordinateMapper = new app.travel.mapping.TravelMapper();
    flights.airportMapper = new app.travel.mapping.TravelMapper();
    flights.airlineMapper = new inject.providers.first.AirlineMapper();
    app.flight.mapping.PelnoLorGroupMapper mapper = new app.flight.mapping.PelnoLorGroupMapper();
    mapper.pelnoLorMapper = flights;
    return mapper;
  }

  static ItineraryMapper itineraryMapper() {
    // Same two-level shape as pelnoLorGroupMapper, but all three inner mappers come from
    // inject.providers.first and the outer object is an ItineraryMapper.
    inject.providers.first.FlightMapper flights = new inject.providers.first.FlightMapper();
    flights.coordinateMapper = new inject.providers.first.CoordinateMapper();
    flights.airportMapper = new inject.providers.first.AirportMapper();
    flights.airlineMapper = new inject.providers.first.AirlineMapper();
    ItineraryMapper mapper = new ItineraryMapper();
    mapper.pelnoLorMapper = flights;
    return mapper;
  }

  static airlines.PelnoLorGroupMapper ralleLiaGroupMapper() {
    // A third variant, with airlines classes filled from app.mapper3 mappers;
    // getSameRalleLiaUseCase and otherAirlinesUseCase each call it, so they get separate objects.
    airlines.PelnoLorMapper flights = new airlines.PelnoLorMapper();
    flights.coordinateMapper = new app.mapper3.CoordinateMapper();
    flights.airportMapper = new app.mapper3.AirportMapper();
    flights.airlineMapper = new app.mapper3.AirlineMapper();
    airlines.PelnoLorGroupMapper mapper = new airlines.PelnoLorGroupMapper();
    mapper.pelnoLorMapper = flights;
    return mapper;
  }

  static GetLastKnownTripItemUseCase getLastKnownTripItemUseCase(AppComponent c) {
    // Each item detail presenter (flight, hotel, car rental, car service, train, meeting and
    // place) gets a new instance from this call; only the repository, item mapper and schedulers
    // come from providers.
    return new GetLastKnownTripItemUseCase(c.tripsRepositoryProvider.get(), c.mapperTripItemMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static TripItemUseCase tripItemUseCase(AppComponent c) {
    // Like getLastKnownTripItemUseCase, but it also takes preferencesHelperProvider.get(); only
    // the flight presenter uses it.
    return new TripItemUseCase(c.tripsRepositoryProvider.get(), c.mapperTripItemMapperProvider.get(), c.preferencesHelperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static ReviewsCylafenUseCase reviewsCylafenUseCase(AppComponent c) {
    // Builds a whole review chain on each call: ReviewRepository, CylafenRemoteDataStore,
    // CylafenService and the place mappers, plus a new app.review.ReviewMapper.
    return new ReviewsCylafenUseCase(reviewRepository(c), new app.review.ReviewMapper(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static ReviewRepository reviewRepository(AppComponent c) {
    return EnterpriseModule_ProvideReviewsRepository$travelMainRoadmap_releaseFactory.provideReviewsRepository$travelMainRoadmap_release(c.enterpriseModule, cylafenRemoteDataStore(c));
  }

  static CylafenRemoteDataStore cylafenRemoteDataStore(AppComponent c) {
    // A single datastore holds three separate place.mappers.PlaceTypeMapper objects: one built
    // here, one inside placeMapper(c) and one inside placeReviewsMapper(c). placeRepository(c)
    // calls this as well.
    return RemoteModule_ProvideCylafenRemote$travelMainRoadmap_releaseFactory.provideCylafenRemote$travelMainRoadmap_release(c.remoteModule, cylafenService(c), new place.mappers.ReviewMapper(), new place.mappers.PlaceTypeMapper(), placeMapper(c), placeReviewsMapper(c));
  }

  static CylafenService cylafenService(AppComponent c) {
    // Built from the context and cacheProvider.get(), the same two inputs azureService(c) uses.
    return RemoteModule_ProvideCylafenService$travelMainRoadmap_releaseFactory.provideCylafenService$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get(), c.cacheProvider.get());
  }

  static place.mappers.PlaceMapper placeMapper(AppComponent c) {
    // Builds a PlaceMapper from a new PlaceTypeMapper and AddressMapper; placeReviewsMapper below
    // uses the same two-argument recipe for a different class.
    return new place.mappers.PlaceMapper(new place.mappers.PlaceTypeMapper(), new place.mappers.AddressMapper());
  }

  static PlaceReviewsMapper placeReviewsMapper(AppComponent c) {
    return new PlaceReviewsMapper(new place.mappers.PlaceTypeMapper(), new place.mappers.AddressMapper());
  }

  static SetTemperatureUnitUseCase setTemperatureUnitUseCase(AppComponent c) {
    // Reads user preferences through userPreferencesLocalRepositoryProvider; only the flight
    // presenter uses it.
    return new SetTemperatureUnitUseCase(c.userPreferencesLocalRepositoryProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static PlaceInfoMapper placeInfoMapper(AppComponent c) {
    // Built around the context; used for the flight screen's reviewMapper field.
    return new PlaceInfoMapper(c.contextProvider.get());
  }

  static FindPlaceUseCase findPlaceUseCase(AppComponent c) {
    // Calls placeRepository(c), so every FindPlaceUseCase brings its own four-source repository
    // graph.
    return new FindPlaceUseCase(placeRepository(c), c.coordinateMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static PlaceRepository placeRepository(AppComponent c) {
    // Joins four sources, all rebuilt on each call: the Google places remote, the Cylafen remote,
    // the custom places remote and the custom places local store. customPlaceDatabase(c) is also
    // called on each call, so whether the database object is shared depends on what
    // StorageModule's provider returns.
    return EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory.provideGooglePlacesRepository$travelMainRoadmap_release(c.enterpriseModule, googlePlacesRemoteDatastore(c), cylafenRemoteDataStore(c), customPlacesRemoteDatastore(c), customPlacesLocalDataStore(c));
  }

  static GooglePlacesRemoteDatastore googlePlacesRemoteDatastore(AppComponent c) {
    // Calls customHostInterceptor(c) twice (once directly and once inside googleMapsService) and
    // timeoutBackoff(c) twice (once directly and once inside placeDetailsMapper). That makes two
    // interceptors and two backoffs per datastore, or four of each when a presenter holds two
    // place repositories.
    return RemoteModule_ProvideGooglePlacesRemote$travelMainRoadmap_releaseFactory.provideGooglePlacesRemote$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get(), googleMapsService(c), customHostInterceptor(c), timeoutBackoff(c), placeDetailsMapper(c), new app.google.PlacePointMapper(), c.placeTypeMapperProvider.get(), new PlaceDetailsFieldMapper());
  }

  static GoogleMapsService googleMapsService(AppComponent c) {
    // The service gets its own interceptor, separate from the one passed beside it to the places
    // datastore.
    return RemoteModule_ProvideGoogleService$travelMainRoadmap_releaseFactory.provideGoogleService$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get(), customHostInterceptor(c));
  }

  static CustomHostInterceptor customHostInterceptor(AppComponent c) {
    // Takes only the remote module; whether instances share state depends on that module method.
    return RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory.provideSetUseProxyInterceptor$travelMainRoadmap_release(c.remoteModule);
  }

  static TimeoutBackoff timeoutBackoff(AppComponent c) {
    // Built from the remote module and the context on each call; placeDetailsMapper(c) calls it
    // again.
    return RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory.provideGoogleServiceShouldUseProxy$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get());
  }

  static app.google.PlaceDetailsMapper placeDetailsMapper(AppComponent c) {
    // A new GoogleAddressMapper and a TimeoutBackoff of its own go into each place details mapper.
    return RemoteModule_ProvidePlaceRemoteMapper$travelMainRoadmap_releaseFactory.providePlaceRemoteMapper$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get(), new GoogleAddressMapper(), timeoutBackoff(c));
  }

  static CustomPlacesRemoteDatastore customPlacesRemoteDatastore(AppComponent c) {
    // Besides the Azure service and two new mappers, it reads userLocalRepositoryProvider.get().
    return RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory.provideAzureRemote$travelMainRoadmap_release(c.remoteModule, azureService(c), new AzurePlaceMapper(), new app.place.CustomFilterMapper(), c.userLocalRepositoryProvider.get());
  }

  static AzureService azureService(AppComponent c) {
    // Built from the context and the cache, like cylafenService(c), but through the Azure provider
    // method.
    return RemoteModule_ProvideAzureService$travelMainRoadmap_releaseFactory.provideAzureService$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get(), c.cacheProvider.get());
  }

  static CustomPlacesLocalDataStore customPlacesLocalDataStore(AppComponent c) {
    // A database plus two mappers, both of which read stringCipherProvider.get().
    return StorageModule_ProvideCustomPoiStorage$travelMainRoadmap_releaseFactory.provideCustomPoiStorage$travelMainRoadmap_release(c.storageModule, customPlaceDatabase(c), placeCustomFilterMapper(c), placeEnterpriseMapper(c));
  }

  static CustomPlaceDatabase customPlaceDatabase(AppComponent c) {
    return StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory.provideCustomPoiDatabase$travelMainRoadmap_release(c.storageModule, c.contextProvider.get());
  }

  static PlaceCustomFilterMapper placeCustomFilterMapper(AppComponent c) {
    // Each mapper call gets the cipher from the provider; whether every mapper holds the same
    // cipher depends on that provider's scope.
    return new PlaceCustomFilterMapper(c.stringCipherProvider.get());
  }

  static PlaceEnterpriseMapper placeEnterpriseMapper(AppComponent c) {
    // Takes the cipher and the two JSON serializers in this order: place type, then place source.
    return new PlaceEnterpriseMapper(c.stringCipherProvider.get(), c.placeTypeJsonSerializerProvider.get(), c.placeSourceJsonSerializerProvider.get());
  }

  static GetTripItemSurveysUseCase getTripItemSurveysUseCase(AppComponent c) {
    // The hotel presenter's only survey dependency; it builds a repository from a remote store and
    // a local store.
    return new GetTripItemSurveysUseCase(surveyRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static SurveyRepository surveyRepository(AppComponent c) {
    // The remote store comes first and the local store second, matching the module method's
    // parameters.
    return EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory.provideSurveyRepository$travelMainRoadmap_release(c.enterpriseModule, surveyRemoteDataStore(c), surveyLocalDataStore(c));
  }

  static SurveyRemoteDataStore surveyRemoteDataStore(AppComponent c) {
    // app.core.factories.SurveyMapper is a different class from the storage SurveyMapper built for
    // the local store below.
    return RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory.provideSurveyRemote$travelMainRoadmap_release(c.remoteModule, c.roadmapServiceProvider.get(), new app.core.factories.SurveyMapper(), new SurveyAnswerMapper());
  }

  static SurveyLocalDataStore surveyLocalDataStore(AppComponent c) {
    // The storage SurveyMapper is the only survey mapper built with the cipher; the database comes
    // from surveyDatabaseProvider.
    return StorageModule_ProvideSurveyStorage$travelMainRoadmap_releaseFactory.provideSurveyStorage$travelMainRoadmap_release(c.storageModule, c.surveyDatabaseProvider.get(), new com.ixsatix.travel.storage.mapper.SurveyMapper(c.stringCipherProvider.get()));
  }

  static GetPlacePhotoUrlsUseCase getPlacePhotoUrlsUseCase(AppComponent c) {
    // Besides its own placeRepository(c) graph, this takes the di3 mapper chain below.
    return new GetPlacePhotoUrlsUseCase(di3PlaceMapper(c), placeRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static app.di3.PlaceMapper di3PlaceMapper(AppComponent c) {
    // The chain goes PlaceMapper, then PlacePointMapper, then PlaceTypeMapper, then
    // CustomFilterMapper, all built new on each call; only the coordinate mapper comes from a
    // provider.
    return new app.di3.PlaceMapper(placePointMapper(c), new app.mapper3.AddressMapper());
  }

  static app.di3.PlacePointMapper placePointMapper(AppComponent c) {
    return new app.di3.PlacePointMapper(c.coordinateMapperProvider.get(), placeTypeMapper(c));
  }

  static app.di3.PlaceTypeMapper placeTypeMapper(AppComponent c) {
    return new app.di3.PlaceTypeMapper(new app.di3.CustomFilterMapper());
  }

  static CarAttributeLabelMapper carAttributeLabelMapper(AppComponent c) {
    // A new label mapper around the context for each car rental screen.
    return new CarAttributeLabelMapper(c.contextProvider.get());
  }

  static GetDistanceBetweenCoordinatesUseCase getDistanceBetweenCoordinatesUseCase(AppComponent c) {
    // The place presenter's distance use case; it builds a location repository whose remote store
    // takes only the context.
    return new GetDistanceBetweenCoordinatesUseCase(locationRepository(c), c.coordinateMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static LocationRepository locationRepository(AppComponent c) {
    return EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory.provideLocationRepository$travelMainRoadmap_release(c.enterpriseModule, locationRemoteDatastore(c));
  }

  static LocationRemoteDatastore locationRemoteDatastore(AppComponent c) {
    return RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory.provideLocationRemote$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get());
  }

  static FindGooglePlaceImageUrlsUseCase findGooglePlaceImageUrlsUseCase(AppComponent c) {
    // Calls placeRepository(c) again, separate from the one inside getPlacePhotoUrlsUseCase.
    return new FindGooglePlaceImageUrlsUseCase(placeRepository(c), c.coordinateMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static app.mapper.place.PlaceDetailsMapper placePlaceDetailsMapper(AppComponent c) {
    // app.mapper.place.PlaceDetailsMapper, not app.google.PlaceDetailsMapper from
    // placeDetailsMapper(c); it takes a new CoordinateMapper, TripMapper and ActionMapper.
    return new app.mapper.place.PlaceDetailsMapper(new CoordinateMapper(), new inject.providers.first.TripMapper(), new ActionMapper());
  }

  static app.mapper.place.PlaceMapper placePlaceMapper(AppComponent c) {
    // app.mapper.place.PlaceMapper, a different class from place.mappers.PlaceMapper built by
    // placeMapper(c).
    return new app.mapper.place.PlaceMapper(new CoordinateMapper(), new inject.providers.first.TripMapper());
  }

  static ScreenDependencies screenDependencies(AppComponent c) {
    // Three new collaborators per call, so each ScreenDependencies field holds its own set.
    return new ScreenDependencies(new TravelMapper(), new MarkerIconFactory(), new PlaceViewTypeMapper());
  }

  static GetAddressInLanguageUseCase getAddressInLanguageUseCase(AppComponent c) {
    // The AddressDialog presenter's only use case.
    return new GetAddressInLanguageUseCase(addressRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static AddressRepository addressRepository(AppComponent c) {
    return EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory.provideAddressRepository$travelMainRoadmap_release(c.enterpriseModule, addressRemoteDataStore(c));
  }

  static AddressRemoteDataStore addressRemoteDataStore(AppComponent c) {
    // addressmapping.AddressMapper is fully qualified beside place.mappers.AddressMapper and
    // app.mapper3.AddressMapper. googleMapsService(c) gives this store its own service and
    // interceptor.
    return RemoteModule_ProvideAddressRemote$travelMainRoadmap_releaseFactory.provideAddressRemote$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get(), new addressmapping.AddressMapper(), googleMapsService(c), placeDetailsAddressMapper(c), new GeocodeCoordinateMapper());
  }

  static PlaceDetailsAddressMapper placeDetailsAddressMapper(AppComponent c) {
    // Builds yet another GoogleAddressMapper, separate from the one inside placeDetailsMapper(c).
    return new PlaceDetailsAddressMapper(new GoogleAddressMapper());
  }

  static LanguageSpinnerAdapter languageSpinnerAdapter(AppComponent c) {
    return new LanguageSpinnerAdapter(c.contextProvider.get());
  }

  static GetSameRalleLiaUseCase getSameRalleLiaUseCase(AppComponent c) {
    // Shares its shape with otherAirlinesUseCase (group mapper, repository, schedulers), but each
    // builds its own copy of every part.
    return new GetSameRalleLiaUseCase(ralleLiaGroupMapper(), pelnoLorRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static PelnoLorRepository pelnoLorRepository(AppComponent c) {
    return EnterpriseModule_ProvidePelnoLorRepository$travelMainRoadmap_releaseFactory.providePelnoLorRepository$travelMainRoadmap_release(c.enterpriseModule, pelnoLorRemoteDatastore(c));
  }

  static PelnoLorRemoteDatastore pelnoLorRemoteDatastore(AppComponent c) {
    // The datastore gets roadmapServiceProvider.get() and a new rallelia.PelnoLorMapper.
    return RemoteModule_ProvidePelnoLorRemote$travelMainRoadmap_releaseFactory.providePelnoLorRemote$travelMainRoadmap_release(c.remoteModule, c.roadmapServiceProvider.get(), new PelnoLorMapper());
  }

  static OtherAirlinesUseCase otherAirlinesUseCase(AppComponent c) {
    return new OtherAirlinesUseCase(ralleLiaGroupMapper(), pelnoLorRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static app.rallelia.ui.PlaceholderAdapter placeholderAdapter(AppComponent c) {
    // app.rallelia.ui.PlaceholderAdapter, built around the context; PelnoLorActivity calls this
    // twice, once per list.
    return new app.rallelia.ui.PlaceholderAdapter(c.contextProvider.get());
  }

  static PelnoLorAdapter pelnoLorAdapter(AppComponent c) {
    return new PelnoLorAdapter(c.contextProvider.get());
  }

  static GarveNexRepository garveNexRepository(AppComponent c) {
    // Two sources, in this order: the Isos datastore, then the GarveNex datastore.
    return EnterpriseModule_ProvideGarveNexRepository$travelMainRoadmap_releaseFactory.provideGarveNexRepository$travelMainRoadmap_release(c.enterpriseModule, isosRemoteDatastore(c), garveNexRemoteDatastore(c));
  }

  static IsosRemoteDatastore isosRemoteDatastore(AppComponent c) {
    // isosService(c) and garveNexMapper(c) are built new for each datastore.
    return RemoteModule_ProvideIsosRemote$travelMainRoadmap_releaseFactory.provideIsosRemote$travelMainRoadmap_release(c.remoteModule, isosService(c), garveNexMapper(c));
  }

  static IsosService isosService(AppComponent c) {
    return RemoteModule_ProvideIsosService$travelMainRoadmap_releaseFactory.provideIsosService$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get());
  }

  static app.torlelor.GarveNexMapper garveNexMapper(AppComponent c) {
    return new app.torlelor.GarveNexMapper(c.contextProvider.get());
  }

  static GarveNexRemoteDatastore garveNexRemoteDatastore(AppComponent c) {
    return RemoteModule_ProvideGarveNexRemote$travelMainRoadmap_releaseFactory.provideGarveNexRemote$travelMainRoadmap_release(c.remoteModule, c.roadmapServiceProvider.get(), new lornelix.GarveNexMapper());
  }

  static GetTripUseCase getTripUseCase(AppComponent c) {
    // Each call builds a new app.trip.mapper.TripMapper; the trip detail and trip edit presenters
    // both use this helper.
    return new GetTripUseCase(c.tripsRepositoryProvider.get(), new app.trip.mapper.TripMapper(), c.mapperTripItemMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static GetEvveNexUseCase getEvveNexUseCase(AppComponent c) {
    return new GetEvveNexUseCase(evveNexRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static EvveNexRepository evveNexRepository(AppComponent c) {
    return EnterpriseModule_ProvideEvveNexRepository$travelMainRoadmap_releaseFactory.provideEvveNexRepository$travelMainRoadmap_release(c.enterpriseModule, evveNexRemoteDataStore(c));
  }

  static EvveNexRemoteDataStore evveNexRemoteDataStore(AppComponent c) {
    // A new EvveNexEnterpriseMapper and EvveNexMapperFactory per datastore.
    return RemoteModule_ProvideEvveNexRemote$travelMainRoadmap_releaseFactory.provideEvveNexRemote$travelMainRoadmap_release(c.remoteModule, c.roadmapServiceProvider.get(), new EvveNexEnterpriseMapper(), new EvveNexMapperFactory());
  }

  static GetRiskAndSafetyTripItemsUseCase getRiskAndSafetyTripItemsUseCase(AppComponent c) {
    // Same four arguments as getLastKnownTripItemUseCase, but a different class.
    return new GetRiskAndSafetyTripItemsUseCase(c.tripsRepositoryProvider.get(), c.mapperTripItemMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static PlacePresentationMapper placePresentationMapper(AppComponent c) {
    // Used by the trip detail adapter and inside itineraryRowMapper(c), with a new
    // PlaceViewTypeMapper each time.
    return new PlacePresentationMapper(new PlaceViewTypeMapper());
  }

  static EditTripUseCase editTripUseCase(AppComponent c) {
    // Takes no item mapper, only the trips repository and the two schedulers.
    return new EditTripUseCase(c.tripsRepositoryProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static GetTripItemByTimelineItemIdUseCase getTripItemByTimelineItemIdUseCase(AppComponent c) {
    return new GetTripItemByTimelineItemIdUseCase(c.tripsRepositoryProvider.get(), c.mapperTripItemMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static GetLastKnownTripItemsOfDayUseCase getLastKnownTripItemsOfDayUseCase(AppComponent c) {
    // The sorter is assigned after the constructor runs, and the use case is returned only after
    // that, so callers always receive it with a DayThenIndexComparatorProvider in place.
    GetLastKnownTripItemsOfDayUseCase useCase = new GetLastKnownTripItemsOfDayUseCase(c.tripsRepositoryProvider.get(), c.mapperTripItemMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
    useCase.tripItemsAscendingSorter = new DayThenIndexComparatorProvider();
    return useCase;
  }

  static ItineraryRowMapper itineraryRowMapper(AppComponent c) {
    // One PlaceViewTypeMapper goes in directly and placePresentationMapper(c) builds another, so
    // each row mapper holds two.
    return new ItineraryRowMapper(c.contextProvider.get(), placePresentationMapper(c), new PlaceViewTypeMapper());
  }

  static GetLastKnownTripsOfDayUseCase getLastKnownTripsOfDayUseCase(AppComponent c) {
    // The comparators go in through the constructor, DayThenIndexComparatorProvider before
    // ItemTimeAscComparatorProvider.
    return new GetLastKnownTripsOfDayUseCase(c.tripsRepositoryProvider.get(), new app.trip.mapper.TripMapper(), c.mapperTripItemMapperProvider.get(), new DayThenIndexComparatorProvider(), new ItemTimeAscComparatorProvider(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static GetLastKnownTripItemsUseCase getLastKnownTripItemsUseCase(AppComponent c) {
    // The same post-construction sorter assignment as getLastKnownTripItemsOfDayUseCase;
    // FenvoVioActivity's presenter uses this one.
    GetLastKnownTripItemsUseCase useCase = new GetLastKnownTripItemsUseCase(c.tripsRepositoryProvider.get(), c.mapperTripItemMapperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
    useCase.tripItemsAscendingSorter = new DayThenIndexComparatorProvider();
    return useCase;
  }

  static GetFenvoVioUrlUseCase getFenvoVioUrlUseCase(AppComponent c) {
    return new GetFenvoVioUrlUseCase(fenvoVioRepository(c), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static FenvoVioRepository fenvoVioRepository(AppComponent c) {
    // A one-level chain: repository over a remote datastore built from the roadmap service alone.
    return EnterpriseModule_ProvideFenvoVioRepository$travelMainRoadmap_releaseFactory.provideFenvoVioRepository$travelMainRoadmap_release(c.enterpriseModule, fenvoVioRemoteDatastore(c));
  }

  static FenvoVioRemoteDatastore fenvoVioRemoteDatastore(AppComponent c) {
    return RemoteModule_ProvideFenvoVioRemote$travelMainRoadmap_releaseFactory.provideFenvoVioRemote$travelMainRoadmap_release(c.remoteModule, c.roadmapServiceProvider.get());
  }

  static ContextHolder contextHolder(AppComponent c) {
    return new ContextHolder(c.contextProvider.get());
  }

  static ItineraryShareAdapter itineraryShareAdapter(AppComponent c) {
    return new ItineraryShareAdapter(c.contextProvider.get());
  }

  static GetCarbonEmissionsUseCase getCarbonEmissionsUseCase(AppComponent c) {
    // Reads tripsRepositoryProvider and preferencesHelperProvider here and again inside
    // getLatestTripsUseCase(c); whether both use cases hold the same objects depends on those
    // providers.
    return new GetCarbonEmissionsUseCase(c.tripsRepositoryProvider.get(), getLatestTripsUseCase(c), c.preferencesHelperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static GetLatestTripsUseCase getLatestTripsUseCase(AppComponent c) {
    // Builds its own RemoteDataStore through remoteDataStore(c), which takes only the context.
    return new GetLatestTripsUseCase(remoteDataStore(c), c.tripsRepositoryProvider.get(), c.preferencesHelperProvider.get(), c.schedulingExecutorProvider.get(), c.schedulerProviderProvider.get());
  }

  static RemoteDataStore remoteDataStore(AppComponent c) {
    return RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory.provideRemote$travelMainRoadmap_release(c.remoteModule, c.contextProvider.get());
  }

  static CarbonEmissionModelMapper carbonEmissionModelMapper(AppComponent c) {
    // Wraps a new inject.providers.first.SummaryMapper, the same class the flight and trip mappers
    // use for their carbonEmissionMapper field.
    return new CarbonEmissionModelMapper(new inject.providers.first.SummaryMapper());
  }

  static CarbonFootprintCardsBuilder carbonFootprintCardsBuilder(AppComponent c) {
    // Built from the context and the app configuration; each carbon footprint screen gets its own
    // builder.
    return new CarbonFootprintCardsBuilder(c.contextProvider.get(), c.appConfigProviderProvider.get());
  }

}
