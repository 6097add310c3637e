/*
 * Builds the pick-up and drop-off use case by handing a Context, an AppConfigProvider, a
 * TripItemMinovoRepository and an ActionableItemMapper to the ApplicationModule's car-rental
 * method. The provider fields are fixed at construction and read only inside get(), which feeds
 * the static helper. That helper is where a null result from the module is turned into a
 * NullPointerException.
 */
package com.ixsatix.travel.injection.modules.application;

import app.actionable.ActionableItemMapper;

import minovo.PickUpDropOffMinovoUseCase;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;

import appconfig3.AppConfigProvider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The name refers to car rental, but the supplied type is PickUpDropOffMinovoUseCase. Anyone
 * asking for that type gets whatever the module's car-rental method returns.
 */
public final class ApplicationModule_ProvideCarRentalActionableUseCase$travelMainRoadmap_releaseFactory implements Provider<PickUpDropOffMinovoUseCase> {
  /**
   * Called once per get(). Nothing it returns is stored in this class, so repeated get() calls
   * reach the module again.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  private final Provider<TripItemMinovoRepository> minovoRepositoryProvider;

  private final Provider<ActionableItemMapper> actionableMapperProvider;

  /**
   * All four providers are stored without null checks, so a null provider only fails later, when
   * get() calls it.
   */
  public ApplicationModule_ProvideCarRentalActionableUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.minovoRepositoryProvider = minovoRepositoryProvider;
    this.actionableMapperProvider = actionableMapperProvider;
  }

  @Override
  public PickUpDropOffMinovoUseCase get() {
    // The dependencies are fetched in this order: context, app config, minovo repository,
    // mapper. Only then is the module invoked, and a failure in any of them stops the chain.
    return provideCarRentalActionableUseCase$travelMainRoadmap_release(module, contextProvider.get(), appConfigurationProvider.get(), minovoRepositoryProvider.get(), actionableMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; it takes the same five arguments in the same order.
   */
  public static ApplicationModule_ProvideCarRentalActionableUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    return new ApplicationModule_ProvideCarRentalActionableUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, appConfigurationProvider, minovoRepositoryProvider, actionableMapperProvider);
  }

  public static PickUpDropOffMinovoUseCase provideCarRentalActionableUseCase$travelMainRoadmap_release(
      ApplicationModule instance, Context context, AppConfigProvider appConfiguration,
      TripItemMinovoRepository minovoRepository, ActionableItemMapper actionableMapper) {
    return Objects.requireNonNull(instance.provideCarRentalActionableUseCase$travelMainRoadmap_release(context, appConfiguration, minovoRepository, actionableMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
