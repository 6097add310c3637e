/*
 * Builds a PromotionRepository from a remote and a local data store. It pulls one of each from its
 * provider and hands both to the module's method, which produces the repository. Nothing is stored
 * between calls, so every get() asks both providers again and calls the module again. A null
 * result is rejected before it is returned.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.promotion.PromotionLocalDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidePromotionRepository$travelMainRoadmap_releaseFactory
    implements Provider<PromotionRepository> {
  /**
   * Owner of the real construction logic; this factory only gathers the inputs for it.
   */
  private final EnterpriseModule module;

  private final Provider<PromotionRemoteDataStore> remoteDataStoreProvider;

  private final Provider<PromotionLocalDataStore> localDataStoreProvider;

  public EnterpriseModule_ProvidePromotionRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<PromotionRemoteDataStore> remoteDataStoreProvider,
      Provider<PromotionLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public PromotionRepository get() {
    // Java evaluates arguments left to right, so the remote store is requested before the local
    // one; a provider that throws stops the call before the module is reached.
    return providePromotionRepository$travelMainRoadmap_release(
        module, remoteDataStoreProvider.get(), localDataStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory over the same three arguments.
   */
  public static EnterpriseModule_ProvidePromotionRepository$travelMainRoadmap_releaseFactory
      create(
          EnterpriseModule module,
          Provider<PromotionRemoteDataStore> remoteDataStoreProvider,
          Provider<PromotionLocalDataStore> localDataStoreProvider) {
    return new EnterpriseModule_ProvidePromotionRepository$travelMainRoadmap_releaseFactory(
        module, remoteDataStoreProvider, localDataStoreProvider);
  }

  public static PromotionRepository providePromotionRepository$travelMainRoadmap_release(
      EnterpriseModule instance,
      PromotionRemoteDataStore remoteDataStore,
      PromotionLocalDataStore localDataStore) {
    return Objects.requireNonNull(
        instance.providePromotionRepository$travelMainRoadmap_release(
            remoteDataStore, localDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
