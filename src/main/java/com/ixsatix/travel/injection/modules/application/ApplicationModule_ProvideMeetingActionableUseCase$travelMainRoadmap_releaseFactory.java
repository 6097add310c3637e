/*
 * Builds a CheckInMinovoUseCase on demand. get() pulls a Context, a TripItemMinovoRepository and
 * an ActionableItemMapper from their providers and hands them, with the held ApplicationModule, to
 * the static helper. That helper calls the module's method and rejects a null result. Callers that
 * already hold the three values can call the helper directly and skip the providers.
 */
package com.ixsatix.travel.injection.modules.application;

import minovo.CheckInMinovoUseCase;

import android.content.Context;

import app.actionable.ActionableItemMapper;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a CheckInMinovoUseCase by delegating to ApplicationModule. It keeps no instance,
 * so every get() returns whatever the module method builds anew.
 */
public final class ApplicationModule_ProvideMeetingActionableUseCase$travelMainRoadmap_releaseFactory implements Provider<CheckInMinovoUseCase> {
  /**
   * The module is stored without a null check; if it is null, the first get() fails with a
   * NullPointerException when the module method is invoked, not at construction.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TripItemMinovoRepository> minovoRepositoryProvider;

  private final Provider<ActionableItemMapper> actionableMapperProvider;

  public ApplicationModule_ProvideMeetingActionableUseCase$travelMainRoadmap_releaseFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.minovoRepositoryProvider = minovoRepositoryProvider;
    this.actionableMapperProvider = actionableMapperProvider;
  }

  /**
   * Same as calling the constructor; it adds no checks or caching.
   */
  public static ApplicationModule_ProvideMeetingActionableUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<TripItemMinovoRepository> minovoRepositoryProvider,
      Provider<ActionableItemMapper> actionableMapperProvider) {
    return new ApplicationModule_ProvideMeetingActionableUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, minovoRepositoryProvider, actionableMapperProvider);
  }

  public static CheckInMinovoUseCase provideMeetingActionableUseCase$travelMainRoadmap_release(
      ApplicationModule instance, Context context,
      TripItemMinovoRepository minovoRepository,
      ActionableItemMapper actionableMapper) {
    // If the module method returns null, requireNonNull throws a NullPointerException with this
    // message instead of passing null on to the caller.
    return Objects.requireNonNull(instance.provideMeetingActionableUseCase$travelMainRoadmap_release(context, minovoRepository, actionableMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckInMinovoUseCase get() {
    // Java evaluates the three provider calls left to right before the module runs, so if one of
    // them throws, the module method is never called.
    return provideMeetingActionableUseCase$travelMainRoadmap_release(module, contextProvider.get(), minovoRepositoryProvider.get(), actionableMapperProvider.get());
  }
}
