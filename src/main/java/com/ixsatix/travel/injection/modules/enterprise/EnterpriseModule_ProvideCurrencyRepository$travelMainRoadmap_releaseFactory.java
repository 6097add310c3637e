/*
 * Supplies CurrencyRepository objects, built by EnterpriseModule from a remote and a local
 * currency datastore. get fetches both from their providers, remote first, and forwards them to
 * the static provide method. That method calls the module and applies a null check. The static
 * method can also be called directly with datastores already in hand.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.currency.CurrencyLocalDataStore;
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideCurrencyRepository$travelMainRoadmap_releaseFactory implements Provider<CurrencyRepository> {
  private final EnterpriseModule module;

  private final Provider<CurrencyRemoteDataStore> remoteDataStoreProvider;

  /**
   * Generic types differ between this field and the previous one, so the compiler catches any
   * mix-up of the two providers.
   */
  private final Provider<CurrencyLocalDataStore> localDataStoreProvider;

  public EnterpriseModule_ProvideCurrencyRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<CurrencyRemoteDataStore> remoteDataStoreProvider,
      Provider<CurrencyLocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public CurrencyRepository get() {
    // Left-to-right evaluation means the remote datastore is fetched before the local one on each
    // call.
    return provideCurrencyRepository$travelMainRoadmap_release(module, remoteDataStoreProvider.get(), localDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideCurrencyRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<CurrencyRemoteDataStore> remoteDataStoreProvider,
      Provider<CurrencyLocalDataStore> localDataStoreProvider) {
    return new EnterpriseModule_ProvideCurrencyRepository$travelMainRoadmap_releaseFactory(module, remoteDataStoreProvider, localDataStoreProvider);
  }

  public static CurrencyRepository provideCurrencyRepository$travelMainRoadmap_release(
      EnterpriseModule instance, CurrencyRemoteDataStore remoteDataStore,
      CurrencyLocalDataStore localDataStore) {
    // Fails with NullPointerException and this message when the module returns null, and otherwise
    // passes the repository through.
    return Objects.requireNonNull(instance.provideCurrencyRepository$travelMainRoadmap_release(remoteDataStore, localDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
