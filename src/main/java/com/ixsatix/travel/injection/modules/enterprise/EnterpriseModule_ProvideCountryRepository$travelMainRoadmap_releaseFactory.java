/*
 * Creates CountryRepository objects from a single CountryLocalDatastore by way of
 * EnterpriseModule. get pulls the datastore from its provider, and the static provide method
 * builds the repository and rejects a null result. No remote datastore is involved.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.country.CountryLocalDatastore;
import com.ixsatix.travel.enterprise.repository.country.CountryRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideCountryRepository$travelMainRoadmap_releaseFactory implements Provider<CountryRepository> {
  private final EnterpriseModule module;

  /**
   * The only input. The provider is asked once per get call.
   */
  private final Provider<CountryLocalDatastore> localDatastoreProvider;

  public EnterpriseModule_ProvideCountryRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<CountryLocalDatastore> localDatastoreProvider) {
    this.module = module;
    this.localDatastoreProvider = localDatastoreProvider;
  }

  @Override
  public CountryRepository get() {
    // Routes through the static method, so code that already holds a datastore can skip the
    // provider.
    return provideCountryRepository$travelMainRoadmap_release(module, localDatastoreProvider.get());
  }

  public static EnterpriseModule_ProvideCountryRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<CountryLocalDatastore> localDatastoreProvider) {
    return new EnterpriseModule_ProvideCountryRepository$travelMainRoadmap_releaseFactory(module, localDatastoreProvider);
  }

  public static CountryRepository provideCountryRepository$travelMainRoadmap_release(
      EnterpriseModule instance, CountryLocalDatastore localDatastore) {
    // A null from the module becomes a NullPointerException with this message. A null datastore
    // reaches the module unchecked.
    return Objects.requireNonNull(instance.provideCountryRepository$travelMainRoadmap_release(localDatastore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
