/*
 * Produces a CustomPlacesRemoteDatastore by giving RemoteModule an AzureService, an
 * AzurePlaceMapper, a CustomFilterMapper and a UserLocalRepository. Each get() obtains those four
 * from their providers in that order and runs the static helper. That helper performs the module
 * call and rejects null. The factory itself keeps only the module and the providers, and building
 * it asks none of them for a value.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.remote.azure.AzureService;

import java.util.Objects;

import javax.inject.Provider;

import app.place.AzurePlaceMapper;
import app.place.CustomFilterMapper;

public final class RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  /**
   * Supplies the AzureService given to the module first.
   */
  private final Provider<AzureService> serviceProvider;

  /**
   * Supplies the place mapper, the second argument.
   */
  private final Provider<AzurePlaceMapper> placeMapperProvider;

  /**
   * Supplies the filter mapper, the third argument.
   */
  private final Provider<CustomFilterMapper> filterMapperProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  public RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<AzureService> serviceProvider, Provider<AzurePlaceMapper> placeMapperProvider,
      Provider<CustomFilterMapper> filterMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.placeMapperProvider = placeMapperProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public CustomPlacesRemoteDatastore get() {
    // Providers are asked once each per call, in declaration order, before the module runs.
    return provideAzureRemote$travelMainRoadmap_release(module, serviceProvider.get(), placeMapperProvider.get(), filterMapperProvider.get(), userLocalRepositoryProvider.get());
  }

  public static RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<AzureService> serviceProvider,
      Provider<AzurePlaceMapper> placeMapperProvider,
      Provider<CustomFilterMapper> filterMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    return new RemoteModule_ProvideAzureRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, placeMapperProvider, filterMapperProvider, userLocalRepositoryProvider);
  }

  public static CustomPlacesRemoteDatastore provideAzureRemote$travelMainRoadmap_release(
      RemoteModule instance, AzureService service, AzurePlaceMapper placeMapper,
      CustomFilterMapper filterMapper, UserLocalRepository userLocalRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(instance.provideAzureRemote$travelMainRoadmap_release(service, placeMapper, filterMapper, userLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
