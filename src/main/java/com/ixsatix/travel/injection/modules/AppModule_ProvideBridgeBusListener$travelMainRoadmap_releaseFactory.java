/*
 * Supplies NavigationDependencies to the injector by delegating to AppModule. Each get() asks its
 * four dependency providers for a value, in constructor order, and hands them to the module's
 * provide method through the static helper. That helper throws a NullPointerException if the
 * module returns null. The class keeps no instance of its own, so any caching comes from the
 * providers or the scope around this factory; create is a static alias for the constructor.
 */
package com.ixsatix.travel.injection.modules;

import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;

import app.startup.AppStartInitializer;

import java.util.Objects;

import javax.inject.Provider;

import app.transport.fares.GetLastKnownPriteTroUseCase;

import preferences.usecase.GetUserPreferencesUseCase;

import app.navigation3.NavigationDependencies;

public final class AppModule_ProvideBridgeBusListener$travelMainRoadmap_releaseFactory implements Provider<NavigationDependencies> {
  /**
   * Module instance whose provide method builds the result; every get() call uses it.
   */
  private final AppModule module;

  private final Provider<GetLastKnownPriteTroUseCase> getLastKnownPriteTroUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<AppStartInitializer> initProvider;

  public AppModule_ProvideBridgeBusListener$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<GetLastKnownPriteTroUseCase> getLastKnownPriteTroUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<AppStartInitializer> initProvider) {
    this.module = module;
    this.getLastKnownPriteTroUseCaseProvider = getLastKnownPriteTroUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.initProvider = initProvider;
  }

  @Override
  public NavigationDependencies get() {
    // The get() of every provider runs on each call here, so all four dependencies are resolved
    // each time a NavigationDependencies is requested.
    return provideBridgeBusListener$travelMainRoadmap_release(module, getLastKnownPriteTroUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), userLocalRepositoryProvider.get(), initProvider.get());
  }

  public static AppModule_ProvideBridgeBusListener$travelMainRoadmap_releaseFactory create(
      AppModule module,
      Provider<GetLastKnownPriteTroUseCase> getLastKnownPriteTroUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<AppStartInitializer> initProvider) {
    return new AppModule_ProvideBridgeBusListener$travelMainRoadmap_releaseFactory(module, getLastKnownPriteTroUseCaseProvider, getUserPreferencesUseCaseProvider, userLocalRepositoryProvider, initProvider);
  }

  public static NavigationDependencies provideBridgeBusListener$travelMainRoadmap_release(
      AppModule instance, GetLastKnownPriteTroUseCase getLastKnownPriteTroUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase, UserLocalRepository userLocalRepository,
      AppStartInitializer init) {
    // Turns a null from the module into a NullPointerException with this message at injection
    // time, rather than a later failure at the point where the value is used.
    return Objects.requireNonNull(instance.provideBridgeBusListener$travelMainRoadmap_release(getLastKnownPriteTroUseCase, getUserPreferencesUseCase, userLocalRepository, init), "Cannot return null from a non-@Nullable @Provides method");
  }
}
