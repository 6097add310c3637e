/*
 * Turns a RoadmapService provider into a FenvoVioRemoteDatastore provider: get pulls a service and
 * passes it, with the stored RemoteModule, to the static helper, which calls the module and
 * rejects a null result.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the FenvoVioRemoteDatastore from a RoadmapService alone.
 */
public final class RemoteModule_ProvideFenvoVioRemote$travelMainRoadmap_releaseFactory implements Provider<FenvoVioRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  public RemoteModule_ProvideFenvoVioRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FenvoVioRemoteDatastore get() {
    // A service is requested from serviceProvider on every call and nothing is kept here, so
    // whether instances are reused depends on that provider and the module, not on this class.
    return provideFenvoVioRemote$travelMainRoadmap_release(module, serviceProvider.get());
  }

  public static RemoteModule_ProvideFenvoVioRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider) {
    return new RemoteModule_ProvideFenvoVioRemote$travelMainRoadmap_releaseFactory(module, serviceProvider);
  }

  public static FenvoVioRemoteDatastore provideFenvoVioRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service) {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Objects.requireNonNull(instance.provideFenvoVioRemote$travelMainRoadmap_release(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
