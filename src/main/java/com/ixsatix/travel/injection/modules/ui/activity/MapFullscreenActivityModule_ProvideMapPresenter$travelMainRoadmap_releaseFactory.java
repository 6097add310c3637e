/*
 * Supplies a MapPresenter by passing a FullscreenMapView to the module's map-presenter method and
 * refusing a null result. The static helper carries the actual call, so it also serves callers
 * that already hold a view.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.map.MapPresenter;
import app.map.FullscreenMapView;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the fullscreen map presenter from a FullscreenMapView. The view is fetched from its provider on
 * every get(), so whether presenters share a view depends on that provider.
 */
public final class MapFullscreenActivityModule_ProvideMapPresenter$travelMainRoadmap_releaseFactory implements Provider<MapPresenter> {
  private final MapFullscreenActivityModule module;

  /**
   * Its FullscreenMapView type matches what the map view factory yields, so that factory can be
   * passed here.
   */
  private final Provider<FullscreenMapView> mapViewProvider;

  public MapFullscreenActivityModule_ProvideMapPresenter$travelMainRoadmap_releaseFactory(
      MapFullscreenActivityModule module, Provider<FullscreenMapView> mapViewProvider) {
    this.module = module;
    this.mapViewProvider = mapViewProvider;
  }

  @Override
  public MapPresenter get() {
    return provideMapPresenter$travelMainRoadmap_release(module, mapViewProvider.get());
  }

  public static MapFullscreenActivityModule_ProvideMapPresenter$travelMainRoadmap_releaseFactory create(
      MapFullscreenActivityModule module, Provider<FullscreenMapView> mapViewProvider) {
    return new MapFullscreenActivityModule_ProvideMapPresenter$travelMainRoadmap_releaseFactory(module, mapViewProvider);
  }

  public static MapPresenter provideMapPresenter$travelMainRoadmap_release(
      MapFullscreenActivityModule instance, FullscreenMapView mapView) {
    // A null presenter from the module throws NullPointerException with this message, and a null
    // module throws before the call.
    return Objects.requireNonNull(instance.provideMapPresenter$travelMainRoadmap_release(mapView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
