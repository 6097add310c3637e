/*
 * Passes the AddFlightFragment from its provider to the module and returns the resulting
 * FlightSearchScreen, throwing NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.trip.lookup.FlightSearchScreen;

public final class AddFlightFragmentModule_ProvideView$travelMainRoadmap_releaseFactory
    implements Provider {
  private final AddFlightFragmentModule module;

  /**
   * Supplies the fragment itself; get() passes it to the module as the only argument besides the
   * receiver.
   */
  private final Provider<AddFlightFragment> viewProvider;

  public AddFlightFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(AddFlightFragmentModule module,
      Provider<AddFlightFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AddFlightFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(AddFlightFragmentModule module,
      Provider<AddFlightFragment> viewProvider) {
    return new AddFlightFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  /**
   * Static form usable with an already-resolved fragment, bypassing the provider.
   */
  public static FlightSearchScreen provideView$travelMainRoadmap_release(
      AddFlightFragmentModule instance, AddFlightFragment fragment) {
    // The null check turns a null screen into an immediate NullPointerException.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlightSearchScreen get() {
    // Queries the fragment provider on every call.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }
}
