/*
 * Yields a DetailsView by fetching a CarRentalDetailActivity from its provider and passing it to
 * the module's view method, with a null result rejected; each get() repeats both steps.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;

import java.util.Objects;

import javax.inject.Provider;

import carrental.DetailsView;

public final class CarRentalDetailActivityModule_ProvideCarRentalView$travelMainRoadmap_releaseFactory
    implements Provider {

  private final CarRentalDetailActivityModule module;

  private final Provider<CarRentalDetailActivity> activityProvider;

  public CarRentalDetailActivityModule_ProvideCarRentalView$travelMainRoadmap_releaseFactory(
      CarRentalDetailActivityModule module,
      Provider<CarRentalDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static CarRentalDetailActivityModule_ProvideCarRentalView$travelMainRoadmap_releaseFactory create(
      CarRentalDetailActivityModule module,
      Provider<CarRentalDetailActivity> activityProvider) {
    return new CarRentalDetailActivityModule_ProvideCarRentalView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  /**
   * Callable without a factory instance when the activity is already at hand; a null module throws
   * NullPointerException here on the method call.
   */
  public static DetailsView provideCarRentalView$travelMainRoadmap_release(
      CarRentalDetailActivityModule instance, CarRentalDetailActivity activity) {
    DetailsView view = instance.provideCarRentalView$travelMainRoadmap_release(activity);
    // A null view stops here with NullPointerException and this message.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override
  public DetailsView get() {
    // Each call asks the provider for the activity again rather than caching it.
    return provideCarRentalView$travelMainRoadmap_release(module, activityProvider.get());
  }
}
