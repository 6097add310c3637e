/*
 * Returns the QuadeLinLocalDataStore that StorageModule builds from a PromotionDatabase and a
 * QuadeLinMapper. get() resolves the database first and the mapper second, then passes both
 * through the static helper. The helper throws a NullPointerException on a null result, and the
 * factory retains nothing between calls.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinLocalDataStore;
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase;
import com.ixsatix.travel.storage.mapper.QuadeLinMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a QuadeLinLocalDataStore that StorageModule builds from a PromotionDatabase
 * and a QuadeLinMapper. Both are resolved only inside get().
 */
public final class StorageModule_ProvideQuadeLinStorage$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<PromotionDatabase> databaseProvider;

  /**
   * Holds the QuadeLinMapper provider; it is the second value resolved in get().
   */
  private final Provider<QuadeLinMapper> locationMapperProvider;

  public StorageModule_ProvideQuadeLinStorage$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<PromotionDatabase> databaseProvider,
      Provider<QuadeLinMapper> locationMapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  public static StorageModule_ProvideQuadeLinStorage$travelMainRoadmap_releaseFactory create(StorageModule module,
      Provider<PromotionDatabase> databaseProvider,
      Provider<QuadeLinMapper> locationMapperProvider) {
    return new StorageModule_ProvideQuadeLinStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, locationMapperProvider);
  }

  /**
   * Callers holding a PromotionDatabase and a QuadeLinMapper can run the module method directly
   * through here, with the same null check that get() uses.
   */
  public static QuadeLinLocalDataStore provideQuadeLinStorage$travelMainRoadmap_release(
      StorageModule instance, PromotionDatabase promotionDatabase,
      QuadeLinMapper quadeLinMapper) {
    QuadeLinLocalDataStore store = instance.provideQuadeLinStorage$travelMainRoadmap_release(promotionDatabase, quadeLinMapper);
    // A null store from the module fails here with a NullPointerException rather than reaching the
    // code that injected it.
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }

  @Override
  public QuadeLinLocalDataStore get() {
    // If databaseProvider.get() throws, locationMapperProvider is never called and the module is
    // not invoked.
    return provideQuadeLinStorage$travelMainRoadmap_release(module, databaseProvider.get(), locationMapperProvider.get());
  }
}
