/*
 * Creates the add-flight FlightSearchView: get() resolves a FlightSearchScreen, a
 * GetFlightsUseCase, an AddFlightUseCase and a DefaultFactory, then passes them with the module to
 * a static helper that calls the module's providePresenter. The constructor and create only store
 * the providers. A null result from the module is turned into a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import java.util.Objects;

import javax.inject.Provider;

import app.trip.lookup.FlightSearchScreen;
import app.trip.lookup.FlightSearchView;

import app.usecases.flights.GetFlightsUseCase;

import app.injection.factory.AddFlightUseCase;

import app.di.p8.DefaultFactory;

public final class AddFlightFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory
    implements Provider {
  private final AddFlightFragmentModule module;

  private final Provider<FlightSearchScreen> viewProvider;

  private final Provider<GetFlightsUseCase> getFlightsUseCaseProvider;

  private final Provider<AddFlightUseCase> addFlightUseCaseProvider;

  /**
   * Typed as DefaultFactory and passed fourth, after both use cases.
   */
  private final Provider<DefaultFactory> addFlightMapperProvider;

  /**
   * Stores the module and four providers without querying any of them.
   */
  public AddFlightFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(AddFlightFragmentModule module,
      Provider<FlightSearchScreen> viewProvider,
      Provider<GetFlightsUseCase> getFlightsUseCaseProvider,
      Provider<AddFlightUseCase> addFlightUseCaseProvider,
      Provider<DefaultFactory> addFlightMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getFlightsUseCaseProvider = getFlightsUseCaseProvider;
    this.addFlightUseCaseProvider = addFlightUseCaseProvider;
    this.addFlightMapperProvider = addFlightMapperProvider;
  }

  public static AddFlightFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(AddFlightFragmentModule module, 
      Provider<FlightSearchScreen> viewProvider,
      Provider<GetFlightsUseCase> getFlightsUseCaseProvider,
      Provider<AddFlightUseCase> addFlightUseCaseProvider,
      Provider<DefaultFactory> addFlightMapperProvider) {
    return new AddFlightFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getFlightsUseCaseProvider, addFlightUseCaseProvider, addFlightMapperProvider);
  }

  /**
   * Takes a FlightSearchScreen and returns a FlightSearchView; how one relates to the other is
   * decided inside the module method.
   */
  public static FlightSearchView providePresenter$travelMainRoadmap_release(
      AddFlightFragmentModule instance, FlightSearchScreen view,
      GetFlightsUseCase getFlightsUseCase,
      AddFlightUseCase addFlightUseCase, DefaultFactory addFlightMapper) {
    // Throws NullPointerException with the fixed message if the module returns null, so get()
    // never hands out null.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, 
        getFlightsUseCase, addFlightUseCase, addFlightMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlightSearchView get() {
    // All four providers are queried on each call, left to right; a throw from one leaves the
    // later ones uncalled.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), 
        getFlightsUseCaseProvider.get(), addFlightUseCaseProvider.get(), addFlightMapperProvider.get());
  }
}
