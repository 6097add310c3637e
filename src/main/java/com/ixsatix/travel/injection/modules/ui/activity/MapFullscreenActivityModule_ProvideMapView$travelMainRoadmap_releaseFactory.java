/*
 * Adapts a MapFullscreenActivity into the FullscreenMapView that the map presenter factory
 * consumes. get() delegates to the static helper, which calls the module and checks the result for
 * null.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.map.FullscreenMapView;

import com.ixsatix.travel.mobileui.map.MapFullscreenActivity;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Turns the fullscreen map activity into a FullscreenMapView through the module. Only the module and the
 * activity provider are stored, and the activity is fetched again on every get().
 */
public final class MapFullscreenActivityModule_ProvideMapView$travelMainRoadmap_releaseFactory implements Provider<FullscreenMapView> {
  private final MapFullscreenActivityModule module;

  /**
   * Not resolved in the constructor, so the activity only needs to be available when get() runs.
   */
  private final Provider<MapFullscreenActivity> mapActivityProvider;

  public MapFullscreenActivityModule_ProvideMapView$travelMainRoadmap_releaseFactory(
      MapFullscreenActivityModule module, Provider<MapFullscreenActivity> mapActivityProvider) {
    this.module = module;
    this.mapActivityProvider = mapActivityProvider;
  }

  @Override
  public FullscreenMapView get() {
    // No view is cached, so two get() calls return the same view only if the module and activity
    // provider make it so.
    return provideMapView$travelMainRoadmap_release(module, mapActivityProvider.get());
  }

  public static MapFullscreenActivityModule_ProvideMapView$travelMainRoadmap_releaseFactory create(
      MapFullscreenActivityModule module, Provider<MapFullscreenActivity> mapActivityProvider) {
    return new MapFullscreenActivityModule_ProvideMapView$travelMainRoadmap_releaseFactory(module, mapActivityProvider);
  }

  public static FullscreenMapView provideMapView$travelMainRoadmap_release(
      MapFullscreenActivityModule instance, MapFullscreenActivity mapActivity) {
    // requireNonNull throws NullPointerException with this message on a null view; a non-null view
    // is returned as is.
    return Objects.requireNonNull(instance.provideMapView$travelMainRoadmap_release(mapActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
