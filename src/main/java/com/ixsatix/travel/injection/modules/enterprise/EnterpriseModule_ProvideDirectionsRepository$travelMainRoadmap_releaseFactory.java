/*
 * Yields DirectionsRepository objects built by EnterpriseModule from one
 * DirectionsRemoteDatastore. get draws the datastore from its provider on each call and passes it
 * through the static provide method, which rejects a null result from the module.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.distance.DirectionsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.distance.DirectionsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideDirectionsRepository$travelMainRoadmap_releaseFactory implements Provider<DirectionsRepository> {
  private final EnterpriseModule module;

  /**
   * This is the sole dependency, kept under the plain name datastoreProvider.
   */
  private final Provider<DirectionsRemoteDatastore> datastoreProvider;

  public EnterpriseModule_ProvideDirectionsRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<DirectionsRemoteDatastore> datastoreProvider) {
    this.module = module;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public DirectionsRepository get() {
    // A provider that throws stops the call before the module runs.
    return provideDirectionsRepository$travelMainRoadmap_release(module, datastoreProvider.get());
  }

  public static EnterpriseModule_ProvideDirectionsRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<DirectionsRemoteDatastore> datastoreProvider) {
    return new EnterpriseModule_ProvideDirectionsRepository$travelMainRoadmap_releaseFactory(module, datastoreProvider);
  }

  public static DirectionsRepository provideDirectionsRepository$travelMainRoadmap_release(
      EnterpriseModule instance, DirectionsRemoteDatastore datastore) {
    // A null repository from the module throws NullPointerException with this message. A null
    // datastore is not checked here.
    return Objects.requireNonNull(instance.provideDirectionsRepository$travelMainRoadmap_release(datastore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
