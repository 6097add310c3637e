/*
 * Builds the DiscoverView for the discover screen by handing twenty-seven dependencies to
 * DiscoverActivityModule's providePresenter$travelMainRoadmap_release method. The factory holds
 * the module instance and one javax.inject Provider per dependency. Each get() call asks every
 * Provider for a value in declaration order. It then passes the module and those values to the
 * static helper of the same name, which calls the module method and rejects a null result with a
 * NullPointerException. No result is kept between calls, so whether repeated get() calls share one
 * presenter depends only on the module method and the Providers supplied.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import appconfig3.AppConfigProvider;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import discover.DiscoverMapView;
import discover.DiscoverView;
import app.mapping6.ApplicationModelMapper;
import app.mapping6.ModelConverter;
import app.mapping6.PlacePresentationMapper;
import app.mapping6.PlaceSummaryMapper;
import location.GetLastLocationUseCase;
import inject.providers.first.ActionMapper;
import inject.providers.first.CoordinateMapper;
import app.place.usecase.FindPlaceByProviderUseCase;
import app.place.usecase.GetDistanceToNearestOfficeUseCase;
import app.place.usecase.GetGooglePlaceDetailsUseCase;
import app.place.usecase.GetLastKnownCustomPlaceUseCase;
import app.place.usecase.GetLatestCustomFiltersUseCase;
import app.place.usecase.GetLatestCustomPlacesByFilterUseCase;
import app.place.usecase.GetPlacePhotoUrlsUseCase;
import app.place.usecase.GetCylafenPlaceDetailsUseCase;
import promotion.GetLatestQuadeLinPlacesUseCase;
import promotion.GetQuadeLinUseCase;
import app.place2.PlaceModelMapper;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.trips.GetLastKnownHotelTripItemsUseCase;
import app.trips.GetLatestTripsUseCase;
import app.trips.GetUpcomingTripsUseCase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements Provider<DiscoverView>, so code that needs a DiscoverView can hold this object and
 * call get() without knowing the twenty-seven inputs behind it. The class and all of its fields
 * are final, so the wiring fixed at construction cannot change afterwards.
 */
public final class DiscoverActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<DiscoverView> {
  /**
   * Module whose providePresenter$travelMainRoadmap_release method does the real construction; it
   * is passed directly rather than through a Provider, so the same instance receives every get()
   * call.
   */
  private final DiscoverActivityModule module;

  /**
   * Supplies the Android Context, the first value resolved on each get() call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the view argument.
   * DiscoverActivityModule_ProvideView$travelMainRoadmap_releaseFactory in this package implements
   * Provider<DiscoverMapView>, so it matches this slot's type.
   */
  private final Provider<DiscoverMapView> viewProvider;

  private final Provider<GetLastLocationUseCase> getCurrentLocationUseCaseProvider;

  /**
   * Despite the field name, this Provider yields a GetLastKnownHotelTripItemsUseCase, and its
   * value becomes the fourth argument of the module method, after context, view and location.
   */
  private final Provider<GetLastKnownHotelTripItemsUseCase> getCurrentAndUpcomingHotelFromCurrentTripUseCaseProvider;

  private final Provider<GetDistanceToNearestOfficeUseCase> getDistanceToNearestOfficeUseCaseProvider;

  private final Provider<FindPlaceByProviderUseCase> findPlacesUseCaseProvider;

  /**
   * Several mapper Providers here have types whose names differ from their field names:
   * PlaceSummaryMapper, ActionMapper, ModelConverter, PlaceModelMapper, PlacePresentationMapper
   * and ApplicationModelMapper. The declared type, not the field name, fixes what the constructor
   * accepts.
   */
  private final Provider<PlaceSummaryMapper> discoverPlacePresentationMapperProvider;

  private final Provider<ActionMapper> placePresentationTypeMapperProvider;

  private final Provider<GetLatestCustomFiltersUseCase> getLatestCustomPlaceFiltersUseCaseProvider;

  private final Provider<GetLatestCustomPlacesByFilterUseCase> getLatestCustomPlacesByFilterUseCaseProvider;

  private final Provider<GetLastKnownCustomPlaceUseCase> getLastKnownCustomPlaceUseCaseProvider;

  private final Provider<ModelConverter> placePresentationTypeCustomFilterMapperProvider;

  /**
   * The two QuadeLin use cases and the PlaceModelMapper after them are resolved thirteenth to
   * fifteenth in get().
   */
  private final Provider<GetLatestQuadeLinPlacesUseCase> getLatestQuadeLinPlacesUseCaseProvider;

  private final Provider<GetQuadeLinUseCase> getQuadeLinPlaceUseCaseProvider;

  private final Provider<PlaceModelMapper> quadeLinPresentationMapperProvider;

  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  private final Provider<GetCylafenPlaceDetailsUseCase> getCylafenPlaceDetailsUseCaseProvider;

  private final Provider<PlacePresentationMapper> discoverPlaceDetailsPresentationMapperProvider;

  private final Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  /**
   * Yields a GetUpcomingTripsUseCase even though the field name speaks of last-known items; get()
   * resolves it twenty-first, right after the coordinate mapper.
   */
  private final Provider<GetUpcomingTripsUseCase> getLastKnownUpcomingTripItemsUseCaseProvider;

  private final Provider<GetLatestTripsUseCase> fetchLatestTripsUseCaseProvider;

  private final Provider<ApplicationModelMapper> discoverTripItemPresentationModelMapperProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * These last two Providers feed a SchedulingExecutor and a SchedulerProvider. They are resolved
   * last in get(), so an exception from any earlier Provider ends the call before either one is
   * asked for a value.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * Stores each Provider without calling it, so no dependency is built at construction time.
   * Nothing is checked for null here: a null Provider shows up only as a NullPointerException when
   * get() dereferences it.
   */
  public DiscoverActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      DiscoverActivityModule module,
      Provider<Context> contextProvider,
      Provider<DiscoverMapView> viewProvider,
      Provider<GetLastLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLastKnownHotelTripItemsUseCase> getCurrentAndUpcomingHotelFromCurrentTripUseCaseProvider,
      Provider<GetDistanceToNearestOfficeUseCase> getDistanceToNearestOfficeUseCaseProvider,
      Provider<FindPlaceByProviderUseCase> findPlacesUseCaseProvider,
      Provider<PlaceSummaryMapper> discoverPlacePresentationMapperProvider,
      Provider<ActionMapper> placePresentationTypeMapperProvider,
      Provider<GetLatestCustomFiltersUseCase> getLatestCustomPlaceFiltersUseCaseProvider,
      Provider<GetLatestCustomPlacesByFilterUseCase> getLatestCustomPlacesByFilterUseCaseProvider,
      Provider<GetLastKnownCustomPlaceUseCase> getLastKnownCustomPlaceUseCaseProvider,
      Provider<ModelConverter> placePresentationTypeCustomFilterMapperProvider,
      Provider<GetLatestQuadeLinPlacesUseCase> getLatestQuadeLinPlacesUseCaseProvider,
      Provider<GetQuadeLinUseCase> getQuadeLinPlaceUseCaseProvider,
      Provider<PlaceModelMapper> quadeLinPresentationMapperProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<GetCylafenPlaceDetailsUseCase> getCylafenPlaceDetailsUseCaseProvider,
      Provider<PlacePresentationMapper> discoverPlaceDetailsPresentationMapperProvider,
      Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<GetUpcomingTripsUseCase> getLastKnownUpcomingTripItemsUseCaseProvider,
      Provider<GetLatestTripsUseCase> fetchLatestTripsUseCaseProvider,
      Provider<ApplicationModelMapper> discoverTripItemPresentationModelMapperProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Each assignment pairs a parameter with the field of the same name. Every Provider parameter
    // has a distinct generic type, so pairing a field with the wrong parameter would not compile,
    // which keeps this long list from silently crossing wires.
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getCurrentAndUpcomingHotelFromCurrentTripUseCaseProvider = getCurrentAndUpcomingHotelFromCurrentTripUseCaseProvider;
    this.getDistanceToNearestOfficeUseCaseProvider = getDistanceToNearestOfficeUseCaseProvider;
    this.findPlacesUseCaseProvider = findPlacesUseCaseProvider;
    this.discoverPlacePresentationMapperProvider = discoverPlacePresentationMapperProvider;
    this.placePresentationTypeMapperProvider = placePresentationTypeMapperProvider;
    this.getLatestCustomPlaceFiltersUseCaseProvider = getLatestCustomPlaceFiltersUseCaseProvider;
    this.getLatestCustomPlacesByFilterUseCaseProvider = getLatestCustomPlacesByFilterUseCaseProvider;
    this.getLastKnownCustomPlaceUseCaseProvider = getLastKnownCustomPlaceUseCaseProvider;
    this.placePresentationTypeCustomFilterMapperProvider = placePresentationTypeCustomFilterMapperProvider;
    this.getLatestQuadeLinPlacesUseCaseProvider = getLatestQuadeLinPlacesUseCaseProvider;
    this.getQuadeLinPlaceUseCaseProvider = getQuadeLinPlaceUseCaseProvider;
    this.quadeLinPresentationMapperProvider = quadeLinPresentationMapperProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
    this.getCylafenPlaceDetailsUseCaseProvider = getCylafenPlaceDetailsUseCaseProvider;
    this.discoverPlaceDetailsPresentationMapperProvider = discoverPlaceDetailsPresentationMapperProvider;
    this.placePhotoUrlsUseCaseProvider = placePhotoUrlsUseCaseProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.getLastKnownUpcomingTripItemsUseCaseProvider = getLastKnownUpcomingTripItemsUseCaseProvider;
    this.fetchLatestTripsUseCaseProvider = fetchLatestTripsUseCaseProvider;
    this.discoverTripItemPresentationModelMapperProvider = discoverTripItemPresentationModelMapperProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DiscoverView get() {
    // Java evaluates arguments left to right, so the Providers are queried in exactly this order,
    // context first and the post-execution scheduler last, before the module runs. If one throws,
    // the rest are not called and no presenter is built. Every call queries all of them again,
    // because nothing from an earlier call is kept.
    return providePresenter$travelMainRoadmap_release(
        module,
        contextProvider.get(),
        viewProvider.get(),
        getCurrentLocationUseCaseProvider.get(),
        getCurrentAndUpcomingHotelFromCurrentTripUseCaseProvider.get(),
        getDistanceToNearestOfficeUseCaseProvider.get(),
        findPlacesUseCaseProvider.get(),
        discoverPlacePresentationMapperProvider.get(),
        placePresentationTypeMapperProvider.get(),
        getLatestCustomPlaceFiltersUseCaseProvider.get(),
        getLatestCustomPlacesByFilterUseCaseProvider.get(),
        getLastKnownCustomPlaceUseCaseProvider.get(),
        placePresentationTypeCustomFilterMapperProvider.get(),
        getLatestQuadeLinPlacesUseCaseProvider.get(),
        getQuadeLinPlaceUseCaseProvider.get(),
        quadeLinPresentationMapperProvider.get(),
        getGooglePlaceDetailsUseCaseProvider.get(),
        getCylafenPlaceDetailsUseCaseProvider.get(),
        discoverPlaceDetailsPresentationMapperProvider.get(),
        placePhotoUrlsUseCaseProvider.get(),
        coordinateMapperProvider.get(),
        getLastKnownUpcomingTripItemsUseCaseProvider.get(),
        fetchLatestTripsUseCaseProvider.get(),
        discoverTripItemPresentationModelMapperProvider.get(),
        appConfigurationProvider.get(),
        preferencesHelperProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; it adds no checks and no
   * caching, so choosing create or new changes nothing in behavior.
   */
  public static DiscoverActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      DiscoverActivityModule module,
      Provider<Context> contextProvider,
      Provider<DiscoverMapView> viewProvider,
      Provider<GetLastLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLastKnownHotelTripItemsUseCase> getCurrentAndUpcomingHotelFromCurrentTripUseCaseProvider,
      Provider<GetDistanceToNearestOfficeUseCase> getDistanceToNearestOfficeUseCaseProvider,
      Provider<FindPlaceByProviderUseCase> findPlacesUseCaseProvider,
      Provider<PlaceSummaryMapper> discoverPlacePresentationMapperProvider,
      Provider<ActionMapper> placePresentationTypeMapperProvider,
      Provider<GetLatestCustomFiltersUseCase> getLatestCustomPlaceFiltersUseCaseProvider,
      Provider<GetLatestCustomPlacesByFilterUseCase> getLatestCustomPlacesByFilterUseCaseProvider,
      Provider<GetLastKnownCustomPlaceUseCase> getLastKnownCustomPlaceUseCaseProvider,
      Provider<ModelConverter> placePresentationTypeCustomFilterMapperProvider,
      Provider<GetLatestQuadeLinPlacesUseCase> getLatestQuadeLinPlacesUseCaseProvider,
      Provider<GetQuadeLinUseCase> getQuadeLinPlaceUseCaseProvider,
      Provider<PlaceModelMapper> quadeLinPresentationMapperProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider,
      Provider<GetCylafenPlaceDetailsUseCase> getCylafenPlaceDetailsUseCaseProvider,
      Provider<PlacePresentationMapper> discoverPlaceDetailsPresentationMapperProvider,
      Provider<GetPlacePhotoUrlsUseCase> placePhotoUrlsUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<GetUpcomingTripsUseCase> getLastKnownUpcomingTripItemsUseCaseProvider,
      Provider<GetLatestTripsUseCase> fetchLatestTripsUseCaseProvider,
      Provider<ApplicationModelMapper> discoverTripItemPresentationModelMapperProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    // Passes every argument straight through in declaration order; no Provider is invoked, so
    // creating the factory only records references.
    return new DiscoverActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, contextProvider, viewProvider, getCurrentLocationUseCaseProvider, getCurrentAndUpcomingHotelFromCurrentTripUseCaseProvider, getDistanceToNearestOfficeUseCaseProvider, findPlacesUseCaseProvider, discoverPlacePresentationMapperProvider, placePresentationTypeMapperProvider, getLatestCustomPlaceFiltersUseCaseProvider, getLatestCustomPlacesByFilterUseCaseProvider, getLastKnownCustomPlaceUseCaseProvider, placePresentationTypeCustomFilterMapperProvider, getLatestQuadeLinPlacesUseCaseProvider, getQuadeLinPlaceUseCaseProvider, quadeLinPresentationMapperProvider, getGooglePlaceDetailsUseCaseProvider, getCylafenPlaceDetailsUseCaseProvider, discoverPlaceDetailsPresentationMapperProvider, placePhotoUrlsUseCaseProvider, coordinateMapperProvider, getLastKnownUpcomingTripItemsUseCaseProvider, fetchLatestTripsUseCaseProvider, discoverTripItemPresentationModelMapperProvider, appConfigurationProvider, preferencesHelperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a DiscoverView from already-resolved values rather than Providers, so a caller holding
   * concrete instances can skip the Provider layer. get() also routes through here, so both paths
   * share the same null check.
   */
  public static DiscoverView providePresenter$travelMainRoadmap_release(
      DiscoverActivityModule instance, Context context, DiscoverMapView view,
      GetLastLocationUseCase getCurrentLocationUseCase,
      GetLastKnownHotelTripItemsUseCase getCurrentAndUpcomingHotelFromCurrentTripUseCase,
      GetDistanceToNearestOfficeUseCase getDistanceToNearestOfficeUseCase,
      FindPlaceByProviderUseCase findPlacesUseCase,
      PlaceSummaryMapper discoverPlacePresentationMapper,
      ActionMapper placePresentationTypeMapper,
      GetLatestCustomFiltersUseCase getLatestCustomPlaceFiltersUseCase,
      GetLatestCustomPlacesByFilterUseCase getLatestCustomPlacesByFilterUseCase,
      GetLastKnownCustomPlaceUseCase getLastKnownCustomPlaceUseCase,
      ModelConverter placePresentationTypeCustomFilterMapper,
      GetLatestQuadeLinPlacesUseCase getLatestQuadeLinPlacesUseCase,
      GetQuadeLinUseCase getQuadeLinPlaceUseCase,
      PlaceModelMapper quadeLinPresentationMapper,
      GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase,
      GetCylafenPlaceDetailsUseCase getCylafenPlaceDetailsUseCase,
      PlacePresentationMapper discoverPlaceDetailsPresentationMapper,
      GetPlacePhotoUrlsUseCase placePhotoUrlsUseCase, CoordinateMapper coordinateMapper,
      GetUpcomingTripsUseCase getLastKnownUpcomingTripItemsUseCase,
      GetLatestTripsUseCase fetchLatestTripsUseCase,
      ApplicationModelMapper discoverTripItemPresentationModelMapper,
      AppConfigProvider appConfiguration, PreferencesHelper preferencesHelper,
      SchedulingExecutor threadExecutor, SchedulerProvider postExecutionThread) {
    // Delegates to the module with the same twenty-seven values in the same order; the module
    // itself becomes the receiver, so a null instance throws NullPointerException here before any
    // dependency is used.
    DiscoverView presenter = instance.providePresenter$travelMainRoadmap_release(context, view, getCurrentLocationUseCase, getCurrentAndUpcomingHotelFromCurrentTripUseCase, getDistanceToNearestOfficeUseCase, findPlacesUseCase, discoverPlacePresentationMapper, placePresentationTypeMapper, getLatestCustomPlaceFiltersUseCase, getLatestCustomPlacesByFilterUseCase, getLastKnownCustomPlaceUseCase, placePresentationTypeCustomFilterMapper, getLatestQuadeLinPlacesUseCase, getQuadeLinPlaceUseCase, quadeLinPresentationMapper, getGooglePlaceDetailsUseCase, getCylafenPlaceDetailsUseCase, discoverPlaceDetailsPresentationMapper, placePhotoUrlsUseCase, coordinateMapper, getLastKnownUpcomingTripItemsUseCase, fetchLatestTripsUseCase, discoverTripItemPresentationModelMapper, appConfiguration, preferencesHelper, threadExecutor, postExecutionThread);
    // A null presenter from the module becomes an immediate NullPointerException with this
    // message. Callers of get() therefore never receive null, and the failure points at the
    // provide method rather than at some later use.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the module's object as is; nothing here copies or wraps it.
    return presenter;
  }
}
