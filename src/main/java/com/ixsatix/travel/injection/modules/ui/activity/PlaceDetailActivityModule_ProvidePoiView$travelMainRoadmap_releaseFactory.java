/*
 * Provides the PlaceDetailsView by resolving the PlaceDetailActivity and passing it to
 * PlaceDetailActivityModule. A null result is rejected with a NullPointerException, and nothing is
 * resolved until get() is called.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity;

import place.details.PlaceDetailsView;

import java.util.Objects;

import javax.inject.Provider;

public final class PlaceDetailActivityModule_ProvidePoiView$travelMainRoadmap_releaseFactory implements Provider<PlaceDetailsView> {
  private final PlaceDetailActivityModule module;

  private final Provider<PlaceDetailActivity> activityProvider;

  public PlaceDetailActivityModule_ProvidePoiView$travelMainRoadmap_releaseFactory(
      PlaceDetailActivityModule module, Provider<PlaceDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceDetailsView get() {
    // Fetches the activity on each call and delegates to the static method with the stored module.
    return providePoiView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static PlaceDetailActivityModule_ProvidePoiView$travelMainRoadmap_releaseFactory create(
      PlaceDetailActivityModule module, Provider<PlaceDetailActivity> activityProvider) {
    return new PlaceDetailActivityModule_ProvidePoiView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static PlaceDetailsView providePoiView$travelMainRoadmap_release(
      PlaceDetailActivityModule instance, PlaceDetailActivity activity) {
    // A null return from the module stops injection here with the fixed message, rather than
    // leaving a null view for dependents.
    return Objects.requireNonNull(instance.providePoiView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
