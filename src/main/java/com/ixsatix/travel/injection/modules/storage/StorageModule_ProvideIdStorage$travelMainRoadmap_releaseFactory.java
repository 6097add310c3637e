/*
 * Supplies the IdLocalDatastore that StorageModule builds from a Context. The Context is fetched
 * from its provider on each get(), and a null result is rejected.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.ids.IdLocalDatastore;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory implements Provider<IdLocalDatastore> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdLocalDatastore get() {
    // The Context is requested per call and the datastore is not stored here, so every call
    // reaches the module.
    return provideIdStorage$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideIdStorage$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static IdLocalDatastore provideIdStorage$travelMainRoadmap_release(StorageModule instance,
      Context context) {
    // A null from the module ends in a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideIdStorage$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
