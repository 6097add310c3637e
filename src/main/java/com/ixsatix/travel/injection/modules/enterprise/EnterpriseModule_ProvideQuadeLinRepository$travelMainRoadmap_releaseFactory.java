/*
 * Hands out QuadeLinRepository instances by combining a remote and a local data store through the
 * module's provide method, which checks that the result is not null. The factory keeps the module
 * and both providers for its whole life and caches nothing. The result of each get() therefore
 * depends only on what the module returns for that call.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinLocalDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provider of QuadeLinRepository. The two data stores are taken from their providers each
 * time get() runs, not when this object is built.
 */
public final class EnterpriseModule_ProvideQuadeLinRepository$travelMainRoadmap_releaseFactory
    implements Provider<QuadeLinRepository> {
  /**
   * Owner of the real construction logic; a null here surfaces as a NullPointerException on the
   * first get(), not in the constructor.
   */
  private final EnterpriseModule module;

  private final Provider<QuadeLinRemoteDataStore> remoteDataStoreProvider;

  private final Provider<QuadeLinLocalDataStore> localDataStoreProvider;

  public EnterpriseModule_ProvideQuadeLinRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<QuadeLinRemoteDataStore> remoteDataStoreProvider,
      Provider<QuadeLinLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public QuadeLinRepository get() {
    // Remote is requested before local because Java evaluates arguments left to right.
    return provideQuadeLinRepository$travelMainRoadmap_release(
        module, remoteDataStoreProvider.get(), localDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideQuadeLinRepository$travelMainRoadmap_releaseFactory
      create(
          EnterpriseModule module,
          Provider<QuadeLinRemoteDataStore> remoteDataStoreProvider,
          Provider<QuadeLinLocalDataStore> localDataStoreProvider) {
    return new EnterpriseModule_ProvideQuadeLinRepository$travelMainRoadmap_releaseFactory(
        module, remoteDataStoreProvider, localDataStoreProvider);
  }

  /**
   * Forwards both stores to the module unchanged and rejects a null return with a
   * NullPointerException carrying the given message.
   */
  public static QuadeLinRepository provideQuadeLinRepository$travelMainRoadmap_release(
      EnterpriseModule instance,
      QuadeLinRemoteDataStore remoteDataStore,
      QuadeLinLocalDataStore localDataStore) {
    return Objects.requireNonNull(
        instance.provideQuadeLinRepository$travelMainRoadmap_release(
            remoteDataStore, localDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
