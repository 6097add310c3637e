/*
 * Supplies a ReservationView for the city search screen: get() pulls the current
 * CitySearchActivity from its provider and hands it to the module, which maps it to the view.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.citySearch.CitySearchActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.reservation.ReservationView;

public final class CitySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<ReservationView> {
  private final CitySearchActivityModule module;

  /**
   * Asked again on every get() and nothing is cached here, so the view returned follows whatever
   * activity this provider yields at that moment.
   */
  private final Provider<CitySearchActivity> viewProvider;

  public CitySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      CitySearchActivityModule module, Provider<CitySearchActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReservationView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static CitySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      CitySearchActivityModule module, Provider<CitySearchActivity> viewProvider) {
    return new CitySearchActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static ReservationView provideView$travelMainRoadmap_release(
      CitySearchActivityModule instance, CitySearchActivity view) {
    ReservationView providedView = instance.provideView$travelMainRoadmap_release(view);
    // A null from the module fails here with a NullPointerException instead of reaching whatever
    // asked for the view.
    Objects.requireNonNull(providedView, "Cannot return null from a non-@Nullable @Provides method");
    return providedView;
  }
}
