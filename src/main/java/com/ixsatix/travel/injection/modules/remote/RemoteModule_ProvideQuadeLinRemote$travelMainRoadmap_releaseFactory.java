/*
 * Gathers a RoadmapService, a QuadeLinTypeMapper, a QuadeLinMapper and a UserLocalRepository and
 * lets RemoteModule assemble a QuadeLinRemoteDataStore from them. get resolves the four inputs,
 * the static helper forwards them in the same order, and a null answer from the module becomes a
 * NullPointerException.
 */
package com.ixsatix.travel.injection.modules.remote;

import app.promotion2.QuadeLinMapper;
import app.promotion2.QuadeLinTypeMapper;

import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a QuadeLinRemoteDataStore by passing four resolved dependencies to the
 * RemoteModule provider method. It holds no store of its own.
 */
public final class RemoteModule_ProvideQuadeLinRemote$travelMainRoadmap_releaseFactory implements Provider<QuadeLinRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<QuadeLinTypeMapper> quadeLinTypeEnterpriseMapperProvider;

  private final Provider<QuadeLinMapper> quadeLinMapperProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  /**
   * No argument is checked here; a null module or provider only shows up later, as a
   * NullPointerException when get runs.
   */
  public RemoteModule_ProvideQuadeLinRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<QuadeLinTypeMapper> quadeLinTypeEnterpriseMapperProvider,
      Provider<QuadeLinMapper> quadeLinMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.quadeLinTypeEnterpriseMapperProvider = quadeLinTypeEnterpriseMapperProvider;
    this.quadeLinMapperProvider = quadeLinMapperProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public QuadeLinRemoteDataStore get() {
    // The four providers are asked in argument order: service, type mapper, mapper, repository. A
    // throw from any one stops the later ones and skips the module call, and since nothing is
    // cached, each call asks all four again.
    return provideQuadeLinRemote$travelMainRoadmap_release(module, serviceProvider.get(), quadeLinTypeEnterpriseMapperProvider.get(), quadeLinMapperProvider.get(), userLocalRepositoryProvider.get());
  }

  public static RemoteModule_ProvideQuadeLinRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<QuadeLinTypeMapper> quadeLinTypeEnterpriseMapperProvider,
      Provider<QuadeLinMapper> quadeLinMapperProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    return new RemoteModule_ProvideQuadeLinRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, quadeLinTypeEnterpriseMapperProvider, quadeLinMapperProvider, userLocalRepositoryProvider);
  }

  public static QuadeLinRemoteDataStore provideQuadeLinRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service,
      QuadeLinTypeMapper quadeLinTypeEnterpriseMapper,
      QuadeLinMapper quadeLinMapper, UserLocalRepository userLocalRepository) {
    // The two mappers have different types, so swapping quadeLinTypeEnterpriseMapper and
    // quadeLinMapper would not compile; the order must still match the module's method signature.
    return Objects.requireNonNull(instance.provideQuadeLinRemote$travelMainRoadmap_release(service, quadeLinTypeEnterpriseMapper, quadeLinMapper, userLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
