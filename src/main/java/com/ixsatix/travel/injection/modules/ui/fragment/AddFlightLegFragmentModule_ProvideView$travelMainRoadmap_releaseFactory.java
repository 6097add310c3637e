/*
 * Hands the AddFlightLegFragment from its provider to the module and returns the resulting
 * TripListView, failing with NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightLegFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.trip.lookup.TripListView;

public final class AddFlightLegFragmentModule_ProvideView$travelMainRoadmap_releaseFactory
    implements Provider {
  private final AddFlightLegFragmentModule module;

  /**
   * Supplies the fragment argument; it is queried only inside get().
   */
  private final Provider<AddFlightLegFragment> viewProvider;

  public AddFlightLegFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(AddFlightLegFragmentModule module,
      Provider<AddFlightLegFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AddFlightLegFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      AddFlightLegFragmentModule module, Provider<AddFlightLegFragment> viewProvider) {
    return new AddFlightLegFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  /**
   * Static form for a caller that already holds the fragment.
   */
  public static TripListView provideView$travelMainRoadmap_release(
      AddFlightLegFragmentModule instance, AddFlightLegFragment fragment) {
    // A null TripListView from the module is reported here with the fixed message rather than
    // returned.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripListView get() {
    // Resolves the fragment anew on each call; identity across calls depends on the provider.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }
}
