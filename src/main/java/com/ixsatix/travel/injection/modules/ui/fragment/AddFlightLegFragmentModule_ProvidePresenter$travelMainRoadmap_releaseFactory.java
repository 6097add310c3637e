/*
 * Creates a TripSelectionView for the flight-leg module by resolving a TripListView and an
 * AddFlightsUseCase and passing them to the module's providePresenter through a static helper.
 * Construction only stores references; work happens in get(). The helper throws
 * NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import java.util.Objects;

import javax.inject.Provider;

import app.trip.lookup.TripListView;

import app.trip.lookup.TripSelectionView;

import app.injection.factory.AddFlightsUseCase;

public final class AddFlightLegFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory
    implements Provider {
  private final AddFlightLegFragmentModule module;

  private final Provider<TripListView> viewProvider;

  /**
   * Passed second, after the view, to the module method.
   */
  private final Provider<AddFlightsUseCase> addFlightsUseCaseProvider;

  /**
   * Stores the module and both providers without querying them.
   */
  public AddFlightLegFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(AddFlightLegFragmentModule module,
      Provider<TripListView> viewProvider,
      Provider<AddFlightsUseCase> addFlightsUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.addFlightsUseCaseProvider = addFlightsUseCaseProvider;
  }

  public static AddFlightLegFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      AddFlightLegFragmentModule module, Provider<TripListView> viewProvider,
      Provider<AddFlightsUseCase> addFlightsUseCaseProvider) {
    return new AddFlightLegFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, addFlightsUseCaseProvider);
  }

  /**
   * Callable directly with resolved values; it forwards them to the module in view, use case
   * order.
   */
  public static TripSelectionView providePresenter$travelMainRoadmap_release(
      AddFlightLegFragmentModule instance, TripListView view,
      AddFlightsUseCase addFlightsUseCase) {
    // requireNonNull guarantees a non-null TripSelectionView or an exception.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, 
        addFlightsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripSelectionView get() {
    // Queries both providers on every call, view first; if the view provider throws, the use case
    // is not resolved.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), 
        addFlightsUseCaseProvider.get());
  }
}
