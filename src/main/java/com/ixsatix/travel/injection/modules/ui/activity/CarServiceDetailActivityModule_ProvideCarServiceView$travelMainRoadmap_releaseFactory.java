/*
 * Supplies a CarRentalView by giving the CarServiceDetailActivity from its provider to the
 * module's view method and rejecting a null return; no view is stored between calls.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.carrental2.CarRentalView;

public final class CarServiceDetailActivityModule_ProvideCarServiceView$travelMainRoadmap_releaseFactory
    implements Provider {

  private final CarServiceDetailActivityModule module;

  /**
   * Asked on every get(); this factory never holds the activity itself.
   */
  private final Provider<CarServiceDetailActivity> activityProvider;

  public CarServiceDetailActivityModule_ProvideCarServiceView$travelMainRoadmap_releaseFactory(
      CarServiceDetailActivityModule module,
      Provider<CarServiceDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static CarServiceDetailActivityModule_ProvideCarServiceView$travelMainRoadmap_releaseFactory create(
      CarServiceDetailActivityModule module,
      Provider<CarServiceDetailActivity> activityProvider) {
    return new CarServiceDetailActivityModule_ProvideCarServiceView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  /**
   * Takes a CarServiceDetailActivity yet returns the CarRentalView type, so the conversion from
   * activity to view is entirely the module's.
   */
  public static CarRentalView provideCarServiceView$travelMainRoadmap_release(
      CarServiceDetailActivityModule instance, CarServiceDetailActivity activity) {
    CarRentalView view = instance.provideCarServiceView$travelMainRoadmap_release(activity);
    // Null from the module throws NullPointerException here with this message.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override
  public CarRentalView get() {
    return provideCarServiceView$travelMainRoadmap_release(module, activityProvider.get());
  }
}
