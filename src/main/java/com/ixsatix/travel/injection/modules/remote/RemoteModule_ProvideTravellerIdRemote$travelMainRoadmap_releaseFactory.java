/*
 * Supplies a TravellerIdRemoteDataStore by passing a RoadmapService to RemoteModule; it has the
 * same shape as the FenvoVio factory, with one service input and no mappers.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.travellerid.TravellerIdRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideTravellerIdRemote$travelMainRoadmap_releaseFactory implements Provider<TravellerIdRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> roadmapServiceProvider;

  /**
   * Neither the module nor the provider is checked for null here; a null shows up only when get
   * runs.
   */
  public RemoteModule_ProvideTravellerIdRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
  }

  @Override
  public TravellerIdRemoteDataStore get() {
    // Each call fetches a RoadmapService and asks the module again; whether these are new or
    // shared instances depends on the provider and the module, not on this class.
    return provideTravellerIdRemote$travelMainRoadmap_release(module, roadmapServiceProvider.get());
  }

  public static RemoteModule_ProvideTravellerIdRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider) {
    return new RemoteModule_ProvideTravellerIdRemote$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider);
  }

  public static TravellerIdRemoteDataStore provideTravellerIdRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService roadmapService) {
    // A null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideTravellerIdRemote$travelMainRoadmap_release(roadmapService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
