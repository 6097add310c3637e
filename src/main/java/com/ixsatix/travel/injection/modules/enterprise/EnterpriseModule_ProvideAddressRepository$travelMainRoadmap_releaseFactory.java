/*
 * Builds AddressRepository from one AddressRemoteDataStore through EnterpriseModule. It has the
 * same constructor, create, get and static provide shape as the other factories in this package.
 * Each get asks the datastore provider again and calls the module again.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.address.AddressRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.address.AddressRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory implements Provider<AddressRepository> {
  private final EnterpriseModule module;

  /**
   * This is the only dependency: no local datastore takes part in building an AddressRepository.
   */
  private final Provider<AddressRemoteDataStore> remoteDataStoreProvider;

  public EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<AddressRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public AddressRepository get() {
    // The call delegates to the static method below, so the null check on the result is kept in
    // one place.
    return provideAddressRepository$travelMainRoadmap_release(module, remoteDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<AddressRemoteDataStore> remoteDataStoreProvider) {
    return new EnterpriseModule_ProvideAddressRepository$travelMainRoadmap_releaseFactory(module, remoteDataStoreProvider);
  }

  public static AddressRepository provideAddressRepository$travelMainRoadmap_release(
      EnterpriseModule instance, AddressRemoteDataStore remoteDataStore) {
    // Throws NullPointerException with this message when the module returns null. A null datastore
    // is not checked and goes straight to the module.
    return Objects.requireNonNull(instance.provideAddressRepository$travelMainRoadmap_release(remoteDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
