/*
 * Supplies an EditViewState by giving an AddPlaceFragment to the AddPlaceFragmentModule. get()
 * takes the fragment from its provider and passes it to the static helper. The helper calls the
 * module's provideView$travelMainRoadmap_release and throws a NullPointerException if that returns
 * null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import com.ixsatix.travel.mobileui.addManual.place.AddPlaceFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.reservation.edit.EditViewState;

public final class AddPlaceFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<EditViewState> {
  private final AddPlaceFragmentModule module;

  private final Provider<AddPlaceFragment> viewProvider;

  public AddPlaceFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      AddPlaceFragmentModule module, Provider<AddPlaceFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditViewState get() {
    // The fragment provider is called on each get(), so nothing is cached between calls.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static AddPlaceFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      AddPlaceFragmentModule module, Provider<AddPlaceFragment> viewProvider) {
    return new AddPlaceFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static EditViewState provideView$travelMainRoadmap_release(
      AddPlaceFragmentModule instance, AddPlaceFragment view) {
    // The non-null check guarantees that any consumer of this provider gets a usable EditViewState
    // or an exception, never null.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
