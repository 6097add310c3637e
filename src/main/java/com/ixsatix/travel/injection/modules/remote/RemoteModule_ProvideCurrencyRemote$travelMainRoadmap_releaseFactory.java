/*
 * Creates a CurrencyRemoteDataStore from a CurrencyService and a CurrencyRateMapper through
 * RemoteModule. get() resolves both providers. The static provide method then calls the module and
 * turns a null result into a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.remote;

import app.core.providers.CurrencyRateMapper;

import com.ixsatix.travel.enterprise.repository.currency.CurrencyRemoteDataStore;
import com.ixsatix.travel.remote.currency.CurrencyService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideCurrencyRemote$travelMainRoadmap_releaseFactory implements Provider<CurrencyRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<CurrencyService> serviceProvider;

  /**
   * Supplies the CurrencyRateMapper that is handed to the module as its enterpriseMapper argument;
   * it is read only inside get().
   */
  private final Provider<CurrencyRateMapper> enterpriseMapperProvider;

  public RemoteModule_ProvideCurrencyRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<CurrencyService> serviceProvider,
      Provider<CurrencyRateMapper> enterpriseMapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.enterpriseMapperProvider = enterpriseMapperProvider;
  }

  @Override
  public CurrencyRemoteDataStore get() {
    // The service is resolved before the mapper, matching the parameter order of the static
    // method, and both are fetched again on every call.
    return provideCurrencyRemote$travelMainRoadmap_release(module, serviceProvider.get(), enterpriseMapperProvider.get());
  }

  public static RemoteModule_ProvideCurrencyRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<CurrencyService> serviceProvider,
      Provider<CurrencyRateMapper> enterpriseMapperProvider) {
    return new RemoteModule_ProvideCurrencyRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, enterpriseMapperProvider);
  }

  public static CurrencyRemoteDataStore provideCurrencyRemote$travelMainRoadmap_release(
      RemoteModule instance, CurrencyService service, CurrencyRateMapper enterpriseMapper) {
    // The inputs are not cached or null-checked here; only the returned store is checked.
    return Objects.requireNonNull(instance.provideCurrencyRemote$travelMainRoadmap_release(service, enterpriseMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
