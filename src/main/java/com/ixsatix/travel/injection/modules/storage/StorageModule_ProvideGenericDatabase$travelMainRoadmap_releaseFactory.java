/*
 * Supplies the GenericDatabase by giving StorageModule a Context from the context provider and
 * refusing a null result.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.GenericDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideGenericDatabase$travelMainRoadmap_releaseFactory implements Provider<GenericDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideGenericDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenericDatabase get() {
    // No result is kept between calls: each get() fetches a Context and invokes the module again.
    return provideGenericDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static StorageModule_ProvideGenericDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideGenericDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  /**
   * Static, so a caller holding a Context and the module can obtain the database without building
   * this factory. It performs the same null check as get().
   */
  public static GenericDatabase provideGenericDatabase$travelMainRoadmap_release(
      StorageModule instance, Context context) {
    return Objects.requireNonNull(instance.provideGenericDatabase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
