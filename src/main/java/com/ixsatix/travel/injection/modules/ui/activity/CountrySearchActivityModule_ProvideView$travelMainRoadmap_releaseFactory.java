/*
 * Turns a CountrySearchActivity into the TripItemFilterView that the country search presenter
 * takes, and has the module do the mapping each time get() runs.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.tripfilter.TripItemFilterView;

import com.ixsatix.travel.mobileui.country.CountrySearchActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class CountrySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<TripItemFilterView> {
  private final CountrySearchActivityModule module;

  /**
   * Typed to the concrete activity; the module's method decides which TripItemFilterView that
   * activity becomes.
   */
  private final Provider<CountrySearchActivity> activityProvider;

  public CountrySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      CountrySearchActivityModule module, Provider<CountrySearchActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TripItemFilterView get() {
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  /**
   * Gives the same object the constructor builds; both only store the module and the provider
   * without calling them, so no activity is needed until get().
   */
  public static CountrySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      CountrySearchActivityModule module, Provider<CountrySearchActivity> activityProvider) {
    return new CountrySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static TripItemFilterView provideView$travelMainRoadmap_release(
      CountrySearchActivityModule instance, CountrySearchActivity activity) {
    TripItemFilterView providedView = instance.provideView$travelMainRoadmap_release(activity);
    Objects.requireNonNull(providedView, "Cannot return null from a non-@Nullable @Provides method");
    return providedView;
  }
}
