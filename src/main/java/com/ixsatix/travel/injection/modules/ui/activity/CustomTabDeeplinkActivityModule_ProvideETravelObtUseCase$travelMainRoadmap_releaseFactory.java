/*
 * Builds the HomePageUrlUseCase for the custom tab deep link screen from an Android Context, a
 * UserLocalRepository and two scheduling collaborators. get() fetches all four from their
 * providers in field order and passes them with the module to the static provide method, which
 * rejects a null result. The presenter factory in the same package takes a HomePageUrlUseCase as
 * one of its inputs.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import app.injection.factory.HomePageUrlUseCase;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class CustomTabDeeplinkActivityModule_ProvideETravelObtUseCase$travelMainRoadmap_releaseFactory implements Provider<HomePageUrlUseCase> {
  private final CustomTabDeeplinkActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  /**
   * Named for the thread that runs the work, while postExecutionThreadProvider supplies the
   * SchedulerProvider; their types differ, so passing the two in swapped order to the module would
   * not compile.
   */
  private final Provider<SchedulingExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public CustomTabDeeplinkActivityModule_ProvideETravelObtUseCase$travelMainRoadmap_releaseFactory(
      CustomTabDeeplinkActivityModule module, Provider<Context> contextProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public HomePageUrlUseCase get() {
    // Each call asks every provider for a value again; whether the context or the repository is
    // the same instance across calls depends only on those providers.
    return provideETravelObtUseCase$travelMainRoadmap_release(module, contextProvider.get(), userLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static CustomTabDeeplinkActivityModule_ProvideETravelObtUseCase$travelMainRoadmap_releaseFactory create(
      CustomTabDeeplinkActivityModule module, Provider<Context> contextProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<SchedulingExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new CustomTabDeeplinkActivityModule_ProvideETravelObtUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, userLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static HomePageUrlUseCase provideETravelObtUseCase$travelMainRoadmap_release(
      CustomTabDeeplinkActivityModule instance, Context context,
      UserLocalRepository userLocalRepository, SchedulingExecutor threadExecutor,
      SchedulerProvider postExecutionThread) {
    HomePageUrlUseCase useCase = instance.provideETravelObtUseCase$travelMainRoadmap_release(context, userLocalRepository, threadExecutor, postExecutionThread);
    // A null from the module stops here with a NullPointerException.
    Objects.requireNonNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
