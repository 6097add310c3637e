/*
 * Supplies the TripDetailsView by resolving the TripDetailActivity from its provider and handing
 * it to the module's provideView method, which returns the view for that activity; a null result
 * is rejected with a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.trip.details.TripDetailsView;

public final class TripDetailActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final TripDetailActivityModule module;

  private final Provider<TripDetailActivity> activityProvider;

  public TripDetailActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      TripDetailActivityModule module, Provider<TripDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved anew on every call, so the module receives whichever activity the
   * provider returns at that moment.
   */
  @Override
  public TripDetailsView get() {
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static TripDetailActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      TripDetailActivityModule module, Provider<TripDetailActivity> activityProvider) {
    return new TripDetailActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static TripDetailsView provideView$travelMainRoadmap_release(
      TripDetailActivityModule instance, TripDetailActivity activity) {
    // The null check sits here, so get() and direct callers share it.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
