/*
 * Adapts FenvoVioActivity to TripListView: get() resolves the activity from its provider and
 * passes it to FenvoVioActivityModule, and the view that comes back is checked for null before it
 * is handed out.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity;

import java.util.Objects;

import javax.inject.Provider;

import triplist.TripListView;

public final class FenvoVioActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<TripListView> {
  private final FenvoVioActivityModule module;

  private final Provider<FenvoVioActivity> activityProvider;

  public FenvoVioActivityModule_ProvideView$travelMainRoadmap_releaseFactory(FenvoVioActivityModule module, Provider<FenvoVioActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TripListView get() {
    // The activity is looked up on every call rather than at construction, so building this
    // factory does not touch the activity provider.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static FenvoVioActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(FenvoVioActivityModule module, Provider<FenvoVioActivity> activityProvider) {
    return new FenvoVioActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static TripListView provideView$travelMainRoadmap_release(FenvoVioActivityModule module, FenvoVioActivity activity) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Objects.requireNonNull(module.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
