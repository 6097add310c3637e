/*
 * Supplies the TripEditView by resolving the TripEditActivity from its provider and passing it to
 * the module's provideView method; a null view is rejected with a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity;

import java.util.Objects;

import javax.inject.Provider;

import tripedit2.TripEditView;

public final class TripEditActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final TripEditActivityModule module;

  private final Provider<TripEditActivity> activityProvider;

  public TripEditActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      TripEditActivityModule module, Provider<TripEditActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity provider is asked on every call, with no caching, so the module receives whatever
   * activity the provider returns at that moment.
   */
  @Override
  public TripEditView get() {
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static TripEditActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      TripEditActivityModule module, Provider<TripEditActivity> activityProvider) {
    return new TripEditActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  /**
   * This is shared by get() and by callers that already hold the activity, and both paths get the
   * same null check.
   */
  public static TripEditView provideView$travelMainRoadmap_release(
      TripEditActivityModule instance, TripEditActivity activity) {
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
