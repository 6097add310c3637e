/*
 * Supplies HotelMinovoUseCase: get() resolves a Context, an AppConfigProvider, a
 * TripItemMinovoRepository and an ActionableItemMapper and passes them to the ApplicationModule's
 * hotel method through the static helper. The providers are set once in the constructor and read
 * only inside get(). The helper is where a null result from the module becomes a
 * NullPointerException.
 */
package com.ixsatix.travel.injection.modules.application;

import app.actionable.ActionableItemMapper;

import minovo.HotelMinovoUseCase;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;

import appconfig3.AppConfigProvider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies HotelMinovoUseCase. It takes the same four dependencies, in the same order, as the
 * car-rental provider and the first four of the flight provider.
 */
public final class ApplicationModule_ProvideHotelActionableUseCase$travelMainRoadmap_releaseFactory implements Provider<HotelMinovoUseCase> {
  /**
   * The module's hotel method is called once per get(), and its result is not stored in this
   * class.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  private final Provider<TripItemMinovoRepository> minovoRepositoryProvider;

  private final Provider<ActionableItemMapper> actionableMapperProvider;

  /**
   * Stores the providers without invoking them, so a null provider is only noticed when get()
   * calls it.
   */
  public ApplicationModule_ProvideHotelActionableUseCase$travelMainRoadmap_releaseFactory(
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
  public HotelMinovoUseCase get() {
    // Context, app config, minovo repository and mapper are resolved in that order. If any
    // provider throws, the module is never called.
    return provideHotelActionableUseCase$travelMainRoadmap_release(module, contextProvider.get(), appConfigurationProvider.get(), minovoRepositoryProvider.get(), actionableMapperProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same five arguments in the same order.
   */
  public static ApplicationModule_ProvideHotelActionableUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    return new ApplicationModule_ProvideHotelActionableUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, appConfigurationProvider, minovoRepositoryProvider, actionableMapperProvider);
  }

  public static HotelMinovoUseCase provideHotelActionableUseCase$travelMainRoadmap_release(
      ApplicationModule instance, Context context, AppConfigProvider appConfiguration,
      TripItemMinovoRepository minovoRepository, ActionableItemMapper actionableMapper) {
    return Objects.requireNonNull(instance.provideHotelActionableUseCase$travelMainRoadmap_release(context, appConfiguration, minovoRepository, actionableMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
