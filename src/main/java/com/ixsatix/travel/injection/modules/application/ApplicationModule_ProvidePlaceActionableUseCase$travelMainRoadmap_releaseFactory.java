/*
 * Produces a PlaceMinovoUseCase. get() reads a Context, a TripItemMinovoRepository and an
 * ActionableItemMapper from providers and passes them, with the held ApplicationModule, to a
 * static helper. That helper calls the module and rejects a null result. The static helper also
 * serves callers that have the values in hand.
 */
package com.ixsatix.travel.injection.modules.application;

import minovo.PlaceMinovoUseCase;

import android.content.Context;

import app.actionable.ActionableItemMapper;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides a PlaceMinovoUseCase from the same three inputs as the check-in and check-out
 * factories. No instance is held between calls.
 */
public final class ApplicationModule_ProvidePlaceActionableUseCase$travelMainRoadmap_releaseFactory implements Provider<PlaceMinovoUseCase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TripItemMinovoRepository> minovoRepositoryProvider;

  private final Provider<ActionableItemMapper> actionableMapperProvider;

  public ApplicationModule_ProvidePlaceActionableUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.minovoRepositoryProvider = minovoRepositoryProvider;
    this.actionableMapperProvider = actionableMapperProvider;
  }

  /**
   * Equivalent to calling the constructor; it gives a static entry point and keeps no state of its
   * own.
   */
  public static ApplicationModule_ProvidePlaceActionableUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    return new ApplicationModule_ProvidePlaceActionableUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, minovoRepositoryProvider, actionableMapperProvider);
  }

  public static PlaceMinovoUseCase providePlaceActionableUseCase$travelMainRoadmap_release(
      ApplicationModule instance, Context context,
      TripItemMinovoRepository minovoRepository,
      ActionableItemMapper actionableMapper) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // return.
    return Objects.requireNonNull(instance.providePlaceActionableUseCase$travelMainRoadmap_release(context, minovoRepository, actionableMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlaceMinovoUseCase get() {
    // Each call asks every provider again, so whether use cases share a repository or mapper
    // across calls depends on those providers, not on this class.
    return providePlaceActionableUseCase$travelMainRoadmap_release(module, contextProvider.get(), minovoRepositoryProvider.get(), actionableMapperProvider.get());
  }
}
