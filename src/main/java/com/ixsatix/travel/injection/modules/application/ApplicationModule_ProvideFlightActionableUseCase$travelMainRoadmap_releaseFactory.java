/*
 * Supplies a TimelineItemsProvider by resolving six dependencies and passing them, in order, to
 * the ApplicationModule's flight method: a Context, an AppConfigProvider, a
 * TripItemMinovoRepository, an ActionableItemMapper, a TripsRepository and a CountryRepository.
 * get() is the only place the providers are read. The static helper can also be called directly
 * with ready objects and applies the same non-null check to the module's result.
 */
package com.ixsatix.travel.injection.modules.application;

import app.actionable.ActionableItemMapper;

import minovo.TimelineItemsProvider;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;
import com.ixsatix.travel.enterprise.repository.country.CountryRepository;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;

import appconfig3.AppConfigProvider;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Named for flight minovo but supplies TimelineItemsProvider. The module method takes the
 * same four dependencies as the hotel and car-rental use cases, plus the trips and country
 * repositories.
 */
public final class ApplicationModule_ProvideFlightActionableUseCase$travelMainRoadmap_releaseFactory implements Provider<TimelineItemsProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  private final Provider<TripItemMinovoRepository> minovoRepositoryProvider;

  private final Provider<ActionableItemMapper> actionableMapperProvider;

  /**
   * The trips and country providers are read last, after the mapper, so their get() calls run only
   * if the four earlier ones succeed.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Fields are assigned exactly as passed. A null provider is not caught here and would only throw
   * when get() dereferences it.
   */
  public ApplicationModule_ProvideFlightActionableUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.minovoRepositoryProvider = minovoRepositoryProvider;
    this.actionableMapperProvider = actionableMapperProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public TimelineItemsProvider get() {
    // Six provider calls run left to right before the module call. Since nothing is cached, two
    // get() calls mean twelve provider calls and two module calls.
    return provideFlightActionableUseCase$travelMainRoadmap_release(module, contextProvider.get(), appConfigurationProvider.get(), minovoRepositoryProvider.get(), actionableMapperProvider.get(), tripsRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  /**
   * Takes the same seven arguments, in the same order, as the constructor.
   */
  public static ApplicationModule_ProvideFlightActionableUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new ApplicationModule_ProvideFlightActionableUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, appConfigurationProvider, minovoRepositoryProvider, actionableMapperProvider, tripsRepositoryProvider, countryRepositoryProvider);
  }

  public static TimelineItemsProvider provideFlightActionableUseCase$travelMainRoadmap_release(
      ApplicationModule instance, Context context, AppConfigProvider appConfiguration,
      TripItemMinovoRepository minovoRepository, ActionableItemMapper actionableMapper,
      TripsRepository tripsRepository, CountryRepository countryRepository) {
    return Objects.requireNonNull(instance.provideFlightActionableUseCase$travelMainRoadmap_release(context, appConfiguration, minovoRepository, actionableMapper, tripsRepository, countryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
