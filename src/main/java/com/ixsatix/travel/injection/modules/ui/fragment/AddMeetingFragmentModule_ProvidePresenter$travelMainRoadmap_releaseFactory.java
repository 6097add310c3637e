/*
 * Supplies a LocationPresenter on demand as a javax.inject.Provider. The constructor or create
 * stores an AddMeetingFragmentModule and eight dependency providers. Each get() takes one value
 * from every provider and hands them to the static providePresenter$travelMainRoadmap_release
 * helper. That helper asks the module's method of the same name to build the presenter and throws
 * a NullPointerException if the module returns null. Fields never change after construction, so
 * get() can be called any number of times; whether each call yields a new presenter depends on the
 * module and on what the providers return.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.calendar.events.LocationView;

import app.injection.factory.AddMeetingUseCase;

import app.mapping2.GetGeocodeLocationUseCase;

import app.mapping5.LocationMappers;

import app.timezone.GetTimeZoneUseCase;

import inject.providers.first.CoordinateMapper;

import inject.providers.first.TripMapper;

import java.util.Objects;

import javax.inject.Provider;

import location.GetLastLocationUseCase;

import app.calendar.events.LocationPresenter;

public final class AddMeetingFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<LocationPresenter> {
  /**
   * The module is held directly rather than behind a provider, so the same module instance builds
   * the presenter on every get() call.
   */
  private final AddMeetingFragmentModule module;

  private final Provider<LocationView> viewProvider;

  private final Provider<GetLastLocationUseCase> etCurrentLocationUseCaseProvider;

  private final Provider<GetGeocodeLocationUseCase> geocodeAddressUseCaseProvider;

  private final Provider<LocationMappers> addMeetingMapperProvider;

  private final Provider<AddMeetingUseCase> addMeetingUseCaseProvider;

  private final Provider<CoordinateMapper> coordinateMapperProvider;

  private final Provider<TripMapper> addressMapperProvider;

  private final Provider<GetTimeZoneUseCase> timeZoneUseCaseProvider;

  /**
   * Stores the arguments as given, with no null checks; a null provider only fails later, when
   * get() calls it.
   */
  public AddMeetingFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      AddMeetingFragmentModule module,
      Provider<LocationView> viewProvider,
      Provider<GetLastLocationUseCase> etCurrentLocationUseCaseProvider,
      Provider<GetGeocodeLocationUseCase> geocodeAddressUseCaseProvider,
      Provider<LocationMappers> addMeetingMapperProvider,
      Provider<AddMeetingUseCase> addMeetingUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<GetTimeZoneUseCase> timeZoneUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.etCurrentLocationUseCaseProvider = etCurrentLocationUseCaseProvider;
    this.geocodeAddressUseCaseProvider = geocodeAddressUseCaseProvider;
    this.addMeetingMapperProvider = addMeetingMapperProvider;
    this.addMeetingUseCaseProvider = addMeetingUseCaseProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.timeZoneUseCaseProvider = timeZoneUseCaseProvider;
  }

  @Override
  public LocationPresenter get() {
    // The providers are called in parameter order on every call, from the view to the time-zone
    // use case, so any side effects of those providers happen in that order before the module
    // method runs.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), etCurrentLocationUseCaseProvider.get(), geocodeAddressUseCaseProvider.get(), addMeetingMapperProvider.get(), addMeetingUseCaseProvider.get(), coordinateMapperProvider.get(), addressMapperProvider.get(), timeZoneUseCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same nine arguments in the same order.
   */
  public static AddMeetingFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      AddMeetingFragmentModule module,
      Provider<LocationView> viewProvider,
      Provider<GetLastLocationUseCase> etCurrentLocationUseCaseProvider,
      Provider<GetGeocodeLocationUseCase> geocodeAddressUseCaseProvider,
      Provider<LocationMappers> addMeetingMapperProvider,
      Provider<AddMeetingUseCase> addMeetingUseCaseProvider,
      Provider<CoordinateMapper> coordinateMapperProvider,
      Provider<TripMapper> addressMapperProvider,
      Provider<GetTimeZoneUseCase> timeZoneUseCaseProvider) {
    return new AddMeetingFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, etCurrentLocationUseCaseProvider, geocodeAddressUseCaseProvider, addMeetingMapperProvider, addMeetingUseCaseProvider, coordinateMapperProvider, addressMapperProvider, timeZoneUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies, rather than providers, build the
   * presenter without a factory instance.
   */
  public static LocationPresenter providePresenter$travelMainRoadmap_release(
      AddMeetingFragmentModule instance,
      LocationView view,
      GetLastLocationUseCase etCurrentLocationUseCase,
      GetGeocodeLocationUseCase geocodeAddressUseCase,
      LocationMappers addMeetingMapper,
      AddMeetingUseCase addMeetingUseCase,
      CoordinateMapper coordinateMapper,
      TripMapper addressMapper,
      GetTimeZoneUseCase timeZoneUseCase) {
    // requireNonNull turns a null from the module into an immediate NullPointerException with the
    // message shown, so a null presenter never reaches the caller.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, etCurrentLocationUseCase, geocodeAddressUseCase, addMeetingMapper, addMeetingUseCase, coordinateMapper, addressMapper, timeZoneUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
