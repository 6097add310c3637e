/*
 * Supplies a PromotionDatabase by asking StorageModule to build one from a Context. get() resolves
 * the Context, then the static helper calls the module and throws a NullPointerException if it
 * returns null. Nothing is retained, so each get() makes the module run again.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.promotion.PromotionDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvidePromotionDatabase$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePromotionDatabase$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StorageModule_ProvidePromotionDatabase$travelMainRoadmap_releaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidePromotionDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static PromotionDatabase providePromotionDatabase$travelMainRoadmap_release(StorageModule instance,
      Context context) {
    PromotionDatabase database = instance.providePromotionDatabase$travelMainRoadmap_release(context);
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }

  @Override
  public PromotionDatabase get() {
    // The only dependency is the Context, fetched afresh on each call before the module is
    // invoked.
    return providePromotionDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }
}
