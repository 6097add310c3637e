/*
 * Supplies a PreferencesHelper that AppModule builds from the Application. get() fetches the
 * Application from its provider and passes it through the static helper. The helper calls the
 * module and throws a NullPointerException with a fixed message if the result is null. This class
 * caches nothing, so repeated calls return whatever the module returns each time.
 */
package com.ixsatix.travel.injection.modules;

import android.app.Application;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelper$travelMainRoadmap_releaseFactory implements Provider<PreferencesHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidePreferencesHelper$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper$travelMainRoadmap_release(module, applicationProvider.get());
  }

  public static AppModule_ProvidePreferencesHelper$travelMainRoadmap_releaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    // Static alias for the constructor, used when wiring factories together.
    return new AppModule_ProvidePreferencesHelper$travelMainRoadmap_releaseFactory(module, applicationProvider);
  }

  public static PreferencesHelper providePreferencesHelper$travelMainRoadmap_release(
      AppModule instance, Application application) {
    return Objects.requireNonNull(instance.providePreferencesHelper$travelMainRoadmap_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
