/*
 * Supplies a CustomPlaceDatabase on demand by asking the context provider for a Context and
 * handing it to StorageModule, rejecting a null result.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.customPlace.CustomPlaceDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory implements Provider<CustomPlaceDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomPlaceDatabase get() {
    // Each call asks contextProvider afresh and calls the module again. No result is held in this
    // class, so whether one database instance is reused depends on the module or the providers.
    return provideCustomPoiDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideCustomPoiDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static CustomPlaceDatabase provideCustomPoiDatabase$travelMainRoadmap_release(StorageModule instance,
      Context context) {
    // A null from the module throws NullPointerException carrying this message instead of passing
    // null on to the caller.
    return Objects.requireNonNull(instance.provideCustomPoiDatabase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
