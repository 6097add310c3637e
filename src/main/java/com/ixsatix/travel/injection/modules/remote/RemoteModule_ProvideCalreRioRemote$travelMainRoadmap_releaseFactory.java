/*
 * Builds a CalreRioRemoteDataStore on demand for a javax.inject binding. get() pulls a
 * RoadmapService and a ZentaRelMapper from their providers and hands them, with the stored
 * RemoteModule, to the static provide method. That method calls the module and rejects a null
 * result.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.inject.modules.ZentaRelMapper;

/**
 * Supplies a CalreRioRemoteDataStore from the module, with a new module call on each get().
 */
public final class RemoteModule_ProvideCalreRioRemote$travelMainRoadmap_releaseFactory implements Provider<CalreRioRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<ZentaRelMapper> mapperProvider;

  public RemoteModule_ProvideCalreRioRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<ZentaRelMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalreRioRemoteDataStore get() {
    // Dependencies are resolved here rather than at construction, so a null provider passed to the
    // constructor only shows up when get() runs, as a NullPointerException.
    return provideCalreRioRemote$travelMainRoadmap_release(module, serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideCalreRioRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<ZentaRelMapper> mapperProvider) {
    return new RemoteModule_ProvideCalreRioRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, mapperProvider);
  }

  public static CalreRioRemoteDataStore provideCalreRioRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service, ZentaRelMapper mapper) {
    // This is static so callers that already hold the arguments can build the store without a
    // factory instance. A null from the module method throws NullPointerException with this
    // message instead of being returned.
    return Objects.requireNonNull(instance.provideCalreRioRemote$travelMainRoadmap_release(service, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
