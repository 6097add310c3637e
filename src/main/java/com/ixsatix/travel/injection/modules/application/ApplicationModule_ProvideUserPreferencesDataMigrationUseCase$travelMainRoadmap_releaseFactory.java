/*
 * Provides an UpdateLocaleUseCase built by the held ApplicationModule from a PreferencesHelper, a
 * UserPreferencesLocalRepository, a SchedulingExecutor and a SchedulerProvider. get() pulls the
 * four values from their providers and passes them, with the module, to the static helper. The
 * helper calls the module method and throws if it returns null. It can also be called with values
 * already in hand, and no instance is kept between calls.
 */
package com.ixsatix.travel.injection.modules.application;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import java.util.Objects;

import javax.inject.Provider;

import preferences.usecase.UpdateLocaleUseCase;

public final class ApplicationModule_ProvideUserPreferencesDataMigrationUseCase$travelMainRoadmap_releaseFactory implements Provider<UpdateLocaleUseCase> {
  private final ApplicationModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserPreferencesLocalRepository> repositoryProvider;

  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * Keeps the module and four providers without null checks; a null argument shows up as a
   * NullPointerException only on the first get().
   */
  public ApplicationModule_ProvideUserPreferencesDataMigrationUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserPreferencesLocalRepository> repositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static ApplicationModule_ProvideUserPreferencesDataMigrationUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserPreferencesLocalRepository> repositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new ApplicationModule_ProvideUserPreferencesDataMigrationUseCase$travelMainRoadmap_releaseFactory(module, preferencesHelperProvider, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static UpdateLocaleUseCase provideUserPreferencesDataMigrationUseCase$travelMainRoadmap_release(
      ApplicationModule instance, PreferencesHelper preferencesHelper,
      UserPreferencesLocalRepository repository, SchedulingExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    // requireNonNull throws a NullPointerException with this message when the module returns null,
    // so no null use case is handed out.
    return Objects.requireNonNull(instance.provideUserPreferencesDataMigrationUseCase$travelMainRoadmap_release(preferencesHelper, repository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpdateLocaleUseCase get() {
    // The four providers are called in parameter order (helper, repository, executor, scheduler);
    // an exception from one stops the later calls and the module method.
    return provideUserPreferencesDataMigrationUseCase$travelMainRoadmap_release(module, preferencesHelperProvider.get(), repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
