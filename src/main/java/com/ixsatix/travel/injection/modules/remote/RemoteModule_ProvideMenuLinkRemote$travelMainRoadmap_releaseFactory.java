/*
 * Builds a MenuLinkRemoteDataStore from a RoadmapService, a MenuLinkRemoteMapper and a
 * UserLocalRepository through the module's provideMenuLinkRemote$travelMainRoadmap_release. The
 * three providers are stored on construction and resolved only in get(), in the order service,
 * mapper, repository. The static method forwards to the module and rejects a null return with a
 * NullPointerException carrying a fixed message.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.menulinks.remote.MenuLinkRemoteMapper;

public final class RemoteModule_ProvideMenuLinkRemote$travelMainRoadmap_releaseFactory
    implements Provider<MenuLinkRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<MenuLinkRemoteMapper> mapperProvider;

  /**
   * Yields the UserLocalRepository, which is handed to the module as its third argument.
   */
  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  public RemoteModule_ProvideMenuLinkRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<RoadmapService> serviceProvider, Provider<MenuLinkRemoteMapper> mapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  /**
   * Stores the arguments as given, so a null provider fails only when get() reaches it.
   */
  public static RemoteModule_ProvideMenuLinkRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<MenuLinkRemoteMapper> mapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    return new RemoteModule_ProvideMenuLinkRemote$travelMainRoadmap_releaseFactory(module,
        serviceProvider, mapperProvider, userLocalRepositoryProvider);
  }

  public static MenuLinkRemoteDataStore provideMenuLinkRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service, MenuLinkRemoteMapper mapper,
      UserLocalRepository userLocalRepository) {
    return Objects.requireNonNull(
        instance.provideMenuLinkRemote$travelMainRoadmap_release(service, mapper, userLocalRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MenuLinkRemoteDataStore get() {
    // Each call makes three provider lookups and one module call. If the service provider throws,
    // neither the mapper nor the repository is requested.
    return provideMenuLinkRemote$travelMainRoadmap_release(module, serviceProvider.get(),
        mapperProvider.get(), userLocalRepositoryProvider.get());
  }
}
