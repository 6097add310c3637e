/*
 * Supplies an ItineraryPresenterView by giving an AddTrainFragment to the AddTrainFragmentModule.
 * get() fetches the fragment from its provider and calls the static helper. The helper calls the
 * module's provideView$travelMainRoadmap_release and throws a NullPointerException if that returns
 * null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.itinerary.ItineraryPresenterView;

import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class AddTrainFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<ItineraryPresenterView> {
  private final AddTrainFragmentModule module;

  private final Provider<AddTrainFragment> viewProvider;

  public AddTrainFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      AddTrainFragmentModule module, Provider<AddTrainFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ItineraryPresenterView get() {
    // The fragment provider is consulted on every call, so this factory holds no view state of its
    // own.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static AddTrainFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      AddTrainFragmentModule module, Provider<AddTrainFragment> viewProvider) {
    return new AddTrainFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static ItineraryPresenterView provideView$travelMainRoadmap_release(
      AddTrainFragmentModule instance, AddTrainFragment view) {
    // Rejecting null here means a missing view shows up as a NullPointerException at this point
    // instead of further along.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
