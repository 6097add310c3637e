/*
 * Supplies a GDPRRemoteRepository that RemoteModule builds from a single RoadmapService. get()
 * resolves the service provider on every call. The static provide method then calls the module and
 * rejects a null result.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.gdpr.GDPRRemoteRepository;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideGDPRRemoteRepository$travelMainRoadmap_releaseFactory implements Provider<GDPRRemoteRepository> {
  private final RemoteModule module;

  /**
   * The only dependency; it is read in get() and never in the constructor.
   */
  private final Provider<RoadmapService> roadmapServiceProvider;

  public RemoteModule_ProvideGDPRRemoteRepository$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
  }

  @Override
  public GDPRRemoteRepository get() {
    // The RoadmapService is fetched fresh from its provider on each call and handed straight to
    // the static method.
    return provideGDPRRemoteRepository$travelMainRoadmap_release(module, roadmapServiceProvider.get());
  }

  public static RemoteModule_ProvideGDPRRemoteRepository$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider) {
    return new RemoteModule_ProvideGDPRRemoteRepository$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider);
  }

  public static GDPRRemoteRepository provideGDPRRemoteRepository$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService roadmapService) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // returns null.
    return Objects.requireNonNull(instance.provideGDPRRemoteRepository$travelMainRoadmap_release(roadmapService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
