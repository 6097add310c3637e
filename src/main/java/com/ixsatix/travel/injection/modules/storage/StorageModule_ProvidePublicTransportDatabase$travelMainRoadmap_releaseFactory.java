/*
 * Hands out a PublicTransportDatabase by passing the current Application from its provider into
 * the StorageModule method of the same name and checking that the result is not null. Every get
 * call repeats both the provider lookup and the module call, so this class adds no caching of its
 * own. The static create builds the factory from its two dependencies, and the static provide
 * method runs the same null-checked call on a given module and Application.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.app.Application;

import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvidePublicTransportDatabase$travelMainRoadmap_releaseFactory implements Provider<PublicTransportDatabase> {
  private final StorageModule module;

  /**
   * This provider is read anew on each get call rather than once at construction.
   */
  private final Provider<Application> applicationProvider;

  public StorageModule_ProvidePublicTransportDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublicTransportDatabase get() {
    PublicTransportDatabase provided = module.providePublicTransportDatabase$travelMainRoadmap_release(applicationProvider.get());
    // A null database from the module is reported here as a NullPointerException with the module's
    // contract message, not passed on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvidePublicTransportDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Application> applicationProvider) {
    return new StorageModule_ProvidePublicTransportDatabase$travelMainRoadmap_releaseFactory(module, applicationProvider);
  }

  /**
   * This needs an Application already resolved by the caller and applies the identical non-null
   * check via Objects.requireNonNull.
   */
  public static PublicTransportDatabase providePublicTransportDatabase$travelMainRoadmap_release(
      StorageModule instance, Application application) {
    return Objects.requireNonNull(instance.providePublicTransportDatabase$travelMainRoadmap_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
