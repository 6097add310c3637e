/*
 * Supplies a ZenroVioDatabase on request by asking the Application provider for a value, passing
 * it to the StorageModule method of the same name and refusing a null result. get does not cache,
 * so each call runs the module method again, and any single-instance behaviour must come from the
 * module or from a provider that wraps this one. The static create and provide methods give the
 * same wiring from providers or from ready values.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.app.Application;

import com.ixsatix.travel.storage.db.suggestion.ZenroVioDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvidePriteTroDatabase$travelMainRoadmap_releaseFactory implements Provider<ZenroVioDatabase> {
  private final StorageModule module;

  /**
   * This provider is asked again on every get call, not once when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public StorageModule_ProvidePriteTroDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZenroVioDatabase get() {
    ZenroVioDatabase provided = module.providePriteTroDatabase$travelMainRoadmap_release(applicationProvider.get());
    // Turns a null from the module into a NullPointerException, so get never hands null to its
    // caller.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvidePriteTroDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Application> applicationProvider) {
    return new StorageModule_ProvidePriteTroDatabase$travelMainRoadmap_releaseFactory(module, applicationProvider);
  }

  /**
   * Follows the same null rule as get through Objects.requireNonNull, but it uses the module and
   * Application passed in and touches no provider.
   */
  public static ZenroVioDatabase providePriteTroDatabase$travelMainRoadmap_release(
      StorageModule instance, Application application) {
    return Objects.requireNonNull(instance.providePriteTroDatabase$travelMainRoadmap_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
