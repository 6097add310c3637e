/*
 * Wires a RoadmapService and a PriteTroMapper into the stored RemoteModule's provide method. The
 * constructor and create() store the providers without resolving them. get() resolves the service,
 * then the mapper, and hands both with the module to the static provide method. That method's null
 * check is the only validation in the path.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import app.binding.PriteTroMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a PriteTroRemoteDatastore that the module builds from a RoadmapService and a
 * PriteTroMapper. This class keeps no instance, so reuse depends only on how the providers
 * and the module method behave.
 */
public final class RemoteModule_ProvideZenroVioRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<PriteTroMapper> mapperProvider;

  public RemoteModule_ProvideZenroVioRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<PriteTroMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PriteTroRemoteDatastore get() {
    // If the service provider throws, the mapper provider and the module are not reached.
    return provideZenroVioRemote$travelMainRoadmap_release(
        module, serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideZenroVioRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<PriteTroMapper> mapperProvider) {
    // Same arguments and order as the constructor; no provider is resolved or checked here.
    return new RemoteModule_ProvideZenroVioRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, mapperProvider);
  }

  /**
   * Works with values the caller has already resolved, and passes them to the module in the same
   * order.
   */
  public static PriteTroRemoteDatastore provideZenroVioRemote$travelMainRoadmap_release(
      RemoteModule module, RoadmapService service, PriteTroMapper mapper) {
    PriteTroRemoteDatastore datastore =
        module.provideZenroVioRemote$travelMainRoadmap_release(service, mapper);
    // A null datastore from the module throws a NullPointerException with this message rather than
    // being returned.
    Objects.requireNonNull(datastore, "Cannot return null from a non-@Nullable @Provides method");
    return datastore;
  }
}
