/*
 * Turns a DiscoverFilterOverflowActivity into the PlaceTypeView returned by
 * DiscoverFilterOverflowActivityModule. It resolves the activity through its Provider on each
 * get() call and rejects a null result with NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.discover.filterOverflowScreen.DiscoverFilterOverflowActivity;

import java.util.Objects;

import javax.inject.Provider;

import welvatec.PlaceTypeView;

/**
 * Because it implements Provider<PlaceTypeView>, an instance fits the viewProvider slot of the
 * presenter factory for the same module in this package, chaining activity to view to presenter.
 */
public final class DiscoverFilterOverflowActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<PlaceTypeView> {
  private final DiscoverFilterOverflowActivityModule module;

  private final Provider<DiscoverFilterOverflowActivity> viewProvider;

  /**
   * Stores the Provider unresolved; the activity is requested only when get() runs.
   */
  public DiscoverFilterOverflowActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      DiscoverFilterOverflowActivityModule module,
      Provider<DiscoverFilterOverflowActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaceTypeView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static DiscoverFilterOverflowActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      DiscoverFilterOverflowActivityModule module,
      Provider<DiscoverFilterOverflowActivity> viewProvider) {
    return new DiscoverFilterOverflowActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static PlaceTypeView provideView$travelMainRoadmap_release(
      DiscoverFilterOverflowActivityModule instance, DiscoverFilterOverflowActivity view) {
    PlaceTypeView placeTypeView = instance.provideView$travelMainRoadmap_release(view);
    Objects.requireNonNull(placeTypeView, "Cannot return null from a non-@Nullable @Provides method");
    return placeTypeView;
  }
}
