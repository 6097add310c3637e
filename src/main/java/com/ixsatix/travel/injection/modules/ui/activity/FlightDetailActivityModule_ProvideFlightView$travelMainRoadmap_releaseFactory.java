/*
 * Produces the FlightDetailsView for a FlightDetailActivity. On each get() call it resolves the
 * activity from its Provider and passes it to FlightDetailActivityModule's
 * provideFlightView$travelMainRoadmap_release method, which returns the view. A null return is
 * rejected with NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;

import flightdetails2.FlightDetailsView;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Implements Provider<FlightDetailsView>, the type the flight presenter factory in this package
 * expects for its flightViewProvider, so the two can be chained.
 */
public final class FlightDetailActivityModule_ProvideFlightView$travelMainRoadmap_releaseFactory implements Provider<FlightDetailsView> {
  private final FlightDetailActivityModule module;

  private final Provider<FlightDetailActivity> flightDetailActivityProvider;

  public FlightDetailActivityModule_ProvideFlightView$travelMainRoadmap_releaseFactory(
      FlightDetailActivityModule module,
      Provider<FlightDetailActivity> flightDetailActivityProvider) {
    this.module = module;
    this.flightDetailActivityProvider = flightDetailActivityProvider;
  }

  @Override
  public FlightDetailsView get() {
    return provideFlightView$travelMainRoadmap_release(module, flightDetailActivityProvider.get());
  }

  public static FlightDetailActivityModule_ProvideFlightView$travelMainRoadmap_releaseFactory create(
      FlightDetailActivityModule module,
      Provider<FlightDetailActivity> flightDetailActivityProvider) {
    return new FlightDetailActivityModule_ProvideFlightView$travelMainRoadmap_releaseFactory(module, flightDetailActivityProvider);
  }

  /**
   * Usable directly with a concrete activity; get() routes through it, so the null check applies
   * either way.
   */
  public static FlightDetailsView provideFlightView$travelMainRoadmap_release(
      FlightDetailActivityModule instance, FlightDetailActivity flightDetailActivity) {
    FlightDetailsView flightView = instance.provideFlightView$travelMainRoadmap_release(flightDetailActivity);
    Objects.requireNonNull(flightView, "Cannot return null from a non-@Nullable @Provides method");
    return flightView;
  }
}
