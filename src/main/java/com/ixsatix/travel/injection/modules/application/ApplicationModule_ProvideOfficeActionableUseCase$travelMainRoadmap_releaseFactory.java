/*
 * Creates a CheckOutMinovoUseCase through the held ApplicationModule from a Context, a
 * TripItemMinovoRepository and an ActionableItemMapper. get() fetches the three values and passes
 * them to the static helper. The helper forwards them to the module and refuses a null result.
 * Callers that already hold the values can use the static helper and skip the providers.
 */
package com.ixsatix.travel.injection.modules.application;

import minovo.CheckOutMinovoUseCase;

import android.content.Context;

import app.actionable.ActionableItemMapper;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the CheckOutMinovoUseCase through ApplicationModule. Nothing is cached here, so
 * each get() asks all three providers and the module again.
 */
public final class ApplicationModule_ProvideOfficeActionableUseCase$travelMainRoadmap_releaseFactory implements Provider<CheckOutMinovoUseCase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TripItemMinovoRepository> minovoRepositoryProvider;

  private final Provider<ActionableItemMapper> actionableMapperProvider;

  /**
   * The module and providers are stored as given; none is checked for null here, so a null one
   * surfaces as a NullPointerException only when get() runs.
   */
  public ApplicationModule_ProvideOfficeActionableUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.minovoRepositoryProvider = minovoRepositoryProvider;
    this.actionableMapperProvider = actionableMapperProvider;
  }

  public static ApplicationModule_ProvideOfficeActionableUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    return new ApplicationModule_ProvideOfficeActionableUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, minovoRepositoryProvider, actionableMapperProvider);
  }

  public static CheckOutMinovoUseCase provideOfficeActionableUseCase$travelMainRoadmap_release(
      ApplicationModule instance, Context context,
      TripItemMinovoRepository minovoRepository,
      ActionableItemMapper actionableMapper) {
    // Throws a NullPointerException with this message when the module returns null, so a null use
    // case never reaches an injection site.
    return Objects.requireNonNull(instance.provideOfficeActionableUseCase$travelMainRoadmap_release(context, minovoRepository, actionableMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckOutMinovoUseCase get() {
    // The provider calls run in argument order, context first, before the module method; an
    // exception from any of them stops the build.
    return provideOfficeActionableUseCase$travelMainRoadmap_release(module, contextProvider.get(), minovoRepositoryProvider.get(), actionableMapperProvider.get());
  }
}
