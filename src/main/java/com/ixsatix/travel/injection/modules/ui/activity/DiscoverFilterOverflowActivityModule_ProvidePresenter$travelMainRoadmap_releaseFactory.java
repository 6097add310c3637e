/*
 * Produces a PlaceTypePresenter by asking its PlaceTypeView Provider for a view and handing that
 * view to DiscoverFilterOverflowActivityModule's providePresenter$travelMainRoadmap_release
 * method. The view is resolved on every get() call before the module runs. A null presenter from
 * the module raises NullPointerException instead of being returned.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import java.util.Objects;

import javax.inject.Provider;

import welvatec.PlaceTypePresenter;
import welvatec.PlaceTypeView;

public final class DiscoverFilterOverflowActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<PlaceTypePresenter> {
  private final DiscoverFilterOverflowActivityModule module;

  private final Provider<PlaceTypeView> viewProvider;

  public DiscoverFilterOverflowActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      DiscoverFilterOverflowActivityModule module, Provider<PlaceTypeView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaceTypePresenter get() {
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static DiscoverFilterOverflowActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      DiscoverFilterOverflowActivityModule module, Provider<PlaceTypeView> viewProvider) {
    return new DiscoverFilterOverflowActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  /**
   * Can be called directly with a concrete view to bypass the Provider; get() uses it too, so both
   * paths share the null check.
   */
  public static PlaceTypePresenter providePresenter$travelMainRoadmap_release(
      DiscoverFilterOverflowActivityModule instance, PlaceTypeView view) {
    PlaceTypePresenter presenter = instance.providePresenter$travelMainRoadmap_release(view);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
