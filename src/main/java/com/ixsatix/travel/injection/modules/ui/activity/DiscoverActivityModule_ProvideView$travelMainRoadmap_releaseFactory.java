/*
 * Produces the DiscoverMapView for a DiscoverActivity. get() pulls the activity from its Provider,
 * passes it to DiscoverActivityModule's provideView$travelMainRoadmap_release method and returns
 * the result, throwing NullPointerException if the module returns null. No result is kept, so each
 * get() asks for the activity and calls the module again.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.discover.DiscoverActivity;

import discover.DiscoverMapView;

import java.util.Objects;

import javax.inject.Provider;

public final class DiscoverActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<DiscoverMapView> {
  private final DiscoverActivityModule module;

  private final Provider<DiscoverActivity> viewProvider;

  public DiscoverActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      DiscoverActivityModule module, Provider<DiscoverActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DiscoverMapView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static DiscoverActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      DiscoverActivityModule module, Provider<DiscoverActivity> viewProvider) {
    return new DiscoverActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static DiscoverMapView provideView$travelMainRoadmap_release(
      DiscoverActivityModule instance, DiscoverActivity view) {
    DiscoverMapView mapView = instance.provideView$travelMainRoadmap_release(view);
    // A null view from the module is rejected here instead of being handed on.
    Objects.requireNonNull(mapView, "Cannot return null from a non-@Nullable @Provides method");
    return mapView;
  }
}
