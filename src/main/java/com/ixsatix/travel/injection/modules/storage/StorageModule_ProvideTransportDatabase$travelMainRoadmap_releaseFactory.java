/*
 * Returns a TransportDatabase made by the StorageModule method of the same name from the Context
 * its provider currently supplies. A null result is rejected with NullPointerException, and no
 * value is cached, so each get call both resolves the Context and calls the module anew. The
 * static create and provide methods expose the same wiring for providers and for direct values.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.transport.TransportDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideTransportDatabase$travelMainRoadmap_releaseFactory implements Provider<TransportDatabase> {
  private final StorageModule module;

  /**
   * This provider is asked on each get call, not once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideTransportDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransportDatabase get() {
    TransportDatabase provided = module.provideTransportDatabase$travelMainRoadmap_release(contextProvider.get());
    // The check makes a null database fail at this factory rather than later at the point of use.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideTransportDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideTransportDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  /**
   * This needs a resolved Context and keeps the non-null guarantee through Objects.requireNonNull.
   */
  public static TransportDatabase provideTransportDatabase$travelMainRoadmap_release(
      StorageModule instance, Context context) {
    return Objects.requireNonNull(instance.provideTransportDatabase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
