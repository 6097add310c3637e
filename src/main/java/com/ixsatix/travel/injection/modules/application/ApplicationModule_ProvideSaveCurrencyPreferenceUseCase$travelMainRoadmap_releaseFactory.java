/*
 * Supplies a SetCurrencyUseCase built by the held ApplicationModule from a
 * UserPreferencesLocalRepository, a SchedulingExecutor and a SchedulerProvider. get() fetches
 * those three values and passes them to the static helper. The helper calls the module and throws
 * if it returns null. Nothing is cached, so each get() asks the module again.
 */
package com.ixsatix.travel.injection.modules.application;

import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import java.util.Objects;

import javax.inject.Provider;

import preferences.usecase.SetCurrencyUseCase;

public final class ApplicationModule_ProvideSaveCurrencyPreferenceUseCase$travelMainRoadmap_releaseFactory implements Provider<SetCurrencyUseCase> {
  private final ApplicationModule module;

  private final Provider<UserPreferencesLocalRepository> repositoryProvider;

  /**
   * The executor and scheduler come from separate providers, and get() keeps them in the module
   * method's parameter order: executor before scheduler.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public ApplicationModule_ProvideSaveCurrencyPreferenceUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<UserPreferencesLocalRepository> repositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ApplicationModule_ProvideSaveCurrencyPreferenceUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<UserPreferencesLocalRepository> repositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new ApplicationModule_ProvideSaveCurrencyPreferenceUseCase$travelMainRoadmap_releaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SetCurrencyUseCase provideSaveCurrencyPreferenceUseCase$travelMainRoadmap_release(
      ApplicationModule instance, UserPreferencesLocalRepository repository,
      SchedulingExecutor threadExecutor, SchedulerProvider postExecutionThread) {
    // requireNonNull turns a null from the module into a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideSaveCurrencyPreferenceUseCase$travelMainRoadmap_release(repository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SetCurrencyUseCase get() {
    // Arguments are read left to right (repository, executor, scheduler), so a failure in an
    // earlier provider keeps the later ones from being asked.
    return provideSaveCurrencyPreferenceUseCase$travelMainRoadmap_release(module, repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
