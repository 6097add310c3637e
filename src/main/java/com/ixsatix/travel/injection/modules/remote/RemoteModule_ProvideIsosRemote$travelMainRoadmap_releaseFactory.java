/*
 * Builds an IsosRemoteDatastore by passing an IsosService and a GarveNexMapper to the module's
 * provideIsosRemote$travelMainRoadmap_release. In get(), the service provider is read before the
 * mapper provider. The static method then makes the module call and rejects a null return with a
 * NullPointerException. The IsosService factory in this package has the matching Provider type, so
 * it can be used as serviceProvider.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.garvenex.IsosRemoteDatastore;
import com.ixsatix.travel.remote.IsosService;

import java.util.Objects;

import javax.inject.Provider;

import app.torlelor.GarveNexMapper;

/**
 * Provides the IsosRemoteDatastore from an IsosService and a GarveNexMapper. No instance is
 * kept; every get() builds through the module again.
 */
public final class RemoteModule_ProvideIsosRemote$travelMainRoadmap_releaseFactory
    implements Provider<IsosRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<IsosService> serviceProvider;

  private final Provider<GarveNexMapper> mapperProvider;

  public RemoteModule_ProvideIsosRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<IsosService> serviceProvider, Provider<GarveNexMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RemoteModule_ProvideIsosRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<IsosService> serviceProvider,
      Provider<GarveNexMapper> mapperProvider) {
    return new RemoteModule_ProvideIsosRemote$travelMainRoadmap_releaseFactory(module,
        serviceProvider, mapperProvider);
  }

  public static IsosRemoteDatastore provideIsosRemote$travelMainRoadmap_release(
      RemoteModule instance, IsosService service, GarveNexMapper mapper) {
    // The message names the rule being broken: a provide method that is not marked nullable must
    // return a value.
    return Objects.requireNonNull(
        instance.provideIsosRemote$travelMainRoadmap_release(service, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IsosRemoteDatastore get() {
    // If the service provider throws, the mapper is never requested and the module is not called.
    return provideIsosRemote$travelMainRoadmap_release(module, serviceProvider.get(),
        mapperProvider.get());
  }
}
