/*
 * Supplies a TimeZoneRemoteDataStore built by RemoteModule from a GoogleMapsService rather than
 * from the RoadmapService the other stores here use.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRemoteDataStore;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideTimeZoneRemote$travelMainRoadmap_releaseFactory implements Provider<TimeZoneRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<GoogleMapsService> googleServiceProvider;

  public RemoteModule_ProvideTimeZoneRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<GoogleMapsService> googleServiceProvider) {
    this.module = module;
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public TimeZoneRemoteDataStore get() {
    // The maps service is fetched on every call and passed straight on; this factory stores
    // neither the service nor the result.
    return provideTimeZoneRemote$travelMainRoadmap_release(module, googleServiceProvider.get());
  }

  /**
   * Does the same as the constructor; being static, it lets a caller build the factory from the
   * module and provider alone.
   */
  public static RemoteModule_ProvideTimeZoneRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<GoogleMapsService> googleServiceProvider) {
    return new RemoteModule_ProvideTimeZoneRemote$travelMainRoadmap_releaseFactory(module, googleServiceProvider);
  }

  public static TimeZoneRemoteDataStore provideTimeZoneRemote$travelMainRoadmap_release(
      RemoteModule instance, GoogleMapsService googleService) {
    // Returns the module's store unchanged; if the module returns null, a NullPointerException
    // with this message is thrown instead.
    return Objects.requireNonNull(instance.provideTimeZoneRemote$travelMainRoadmap_release(googleService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
