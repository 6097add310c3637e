/*
 * Produces a PromotionLocalDataStore by combining a PromotionDatabase and a PromotionMapper
 * through the StorageModule method of the same name. get fetches the database first and then the
 * mapper from their providers, calls the module and throws NullPointerException if the module
 * returns null. No result is cached here, so repeated get calls repeat the whole chain. create
 * wraps existing providers, and the static provide method runs the module call directly on
 * supplied values.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.promotion.PromotionLocalDataStore;
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase;
import com.ixsatix.travel.storage.mapper.PromotionMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvidePromotionStorage$travelMainRoadmap_releaseFactory implements Provider<PromotionLocalDataStore> {
  private final StorageModule module;

  /**
   * This provider is consulted on each get call and before the mapper provider.
   */
  private final Provider<PromotionDatabase> databaseProvider;

  private final Provider<PromotionMapper> mapperProvider;

  public StorageModule_ProvidePromotionStorage$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<PromotionDatabase> databaseProvider,
      Provider<PromotionMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PromotionLocalDataStore get() {
    // A failure in either provider stops the call before the module is reached, and the mapper is
    // requested only after the database has been obtained.
    PromotionLocalDataStore provided = module.providePromotionStorage$travelMainRoadmap_release(
        databaseProvider.get(), mapperProvider.get());
    // The message mirrors the non-null contract of the module method, and the check keeps a null
    // datastore out of every consumer.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvidePromotionStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<PromotionDatabase> databaseProvider,
      Provider<PromotionMapper> mapperProvider) {
    return new StorageModule_ProvidePromotionStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  /**
   * This bypasses both providers and still enforces the non-null result with
   * Objects.requireNonNull.
   */
  public static PromotionLocalDataStore providePromotionStorage$travelMainRoadmap_release(
      StorageModule instance, PromotionDatabase database, PromotionMapper mapper) {
    return Objects.requireNonNull(instance.providePromotionStorage$travelMainRoadmap_release(database, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
