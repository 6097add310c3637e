/*
 * Supplies a TripsDatabase by passing the Context from its provider into the StorageModule method
 * of the same name and rejecting a null return with NullPointerException. No result is held here,
 * so each get call fetches the Context and calls the module again. create and the static provide
 * method cover construction from providers and a direct null-checked call.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.trips.TripsDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideTripsDatabase$travelMainRoadmap_releaseFactory implements Provider<TripsDatabase> {
  private final StorageModule module;

  /**
   * A fresh value is taken from this provider on every get call.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideTripsDatabase$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TripsDatabase get() {
    TripsDatabase provided = module.provideTripsDatabase$travelMainRoadmap_release(contextProvider.get());
    // Stops a null database from leaving this factory by throwing with the module's contract
    // message.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideTripsDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideTripsDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  /**
   * Works on a caller-supplied Context with the same non-null check through
   * Objects.requireNonNull.
   */
  public static TripsDatabase provideTripsDatabase$travelMainRoadmap_release(StorageModule instance,
      Context context) {
    return Objects.requireNonNull(instance.provideTripsDatabase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
