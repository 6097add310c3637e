/*
 * Supplies a TripPlanPresenter by giving an AddRentalCarFragment to the
 * AddRentalCarFragmentModule. get() fetches the fragment and calls the static helper. The helper
 * asks the module's provideView$travelMainRoadmap_release for the result and throws a
 * NullPointerException if it is null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarFragment;

import java.util.Objects;

import javax.inject.Provider;

import booking.presenter.TripPlanPresenter;

public final class AddRentalCarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<TripPlanPresenter> {
  private final AddRentalCarFragmentModule module;

  private final Provider<AddRentalCarFragment> viewProvider;

  public AddRentalCarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      AddRentalCarFragmentModule module, Provider<AddRentalCarFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public TripPlanPresenter get() {
    // The fragment is resolved anew on each call instead of being stored when the factory is
    // built.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static AddRentalCarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      AddRentalCarFragmentModule module, Provider<AddRentalCarFragment> viewProvider) {
    return new AddRentalCarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static TripPlanPresenter provideView$travelMainRoadmap_release(
      AddRentalCarFragmentModule instance, AddRentalCarFragment view) {
    // The null check ensures this provider hands a non-null value to whatever consumes it, such as
    // a presenter factory that takes a TripPlanPresenter as its view.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
