/*
 * Supplies an OkHttp Cache that AppModule builds from the Application. get() fetches the
 * Application from its provider on every call and passes it through the static helper, which
 * rejects a null result with a NullPointerException. Nothing is cached in this class, so each call
 * reaches the module again.
 */
package com.ixsatix.travel.injection.modules;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideCache$travelMainRoadmap_releaseFactory implements Provider<Cache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCache$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache$travelMainRoadmap_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideCache$travelMainRoadmap_releaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    // Same as calling the constructor; a static entry point for wiring.
    return new AppModule_ProvideCache$travelMainRoadmap_releaseFactory(module, applicationProvider);
  }

  public static Cache provideCache$travelMainRoadmap_release(AppModule instance,
      Application application) {
    return Objects.requireNonNull(instance.provideCache$travelMainRoadmap_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
