/*
 * Resolves a Context and passes it to StorageModule's MelroRenDatabase method, checking the answer
 * for null. get(), create() and the static method follow the same pattern as the other database
 * factories in this package.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.melroRen.MelroRenDatabase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the MelroRenDatabase from StorageModule, using the Context provider. Nothing is
 * cached in this class.
 */
public final class StorageModule_ProvideMelroRenDatabase$travelMainRoadmap_releaseFactory implements Provider<MelroRenDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideMelroRenDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MelroRenDatabase get() {
    // Each call fetches the Context and then reaches the module, so an exception from either one
    // comes straight out of get().
    return provideMelroRenDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static StorageModule_ProvideMelroRenDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideMelroRenDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static MelroRenDatabase provideMelroRenDatabase$travelMainRoadmap_release(
      StorageModule instance, Context context) {
    // Turns a null return into a NullPointerException with this message instead of returning null.
    return Objects.requireNonNull(instance.provideMelroRenDatabase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
