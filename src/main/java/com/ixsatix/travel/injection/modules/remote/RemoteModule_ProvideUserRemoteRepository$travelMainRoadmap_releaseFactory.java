/*
 * Supplies a UserRemoteRepository built by the stored RemoteModule from a
 * MerchantHeaderInterceptor, a RoadmapService, a HomeLocationMapper, a Callback and a
 * CredentialsProvider. The constructor and create() keep the five providers. get() resolves them
 * in that order on every call and forwards the values to the static provide method. That method
 * calls the module and throws if it returns null.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import app.network.MerchantHeaderInterceptor;

import factories.HomeLocationMapper;
import factories.Callback;

import api.credentials.CredentialsProvider;

public final class RemoteModule_ProvideUserRemoteRepository$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  /**
   * Provides the interceptor that the module receives first, ahead of the RoadmapService.
   */
  private final Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider;

  private final Provider<RoadmapService> roadmapServiceProvider;

  private final Provider<HomeLocationMapper> homeLocationMapperProvider;

  /**
   * Typed Callback; its value goes to the module fourth, between the home location mapper and the
   * credentials.
   */
  private final Provider<Callback> homeSuggestionMapperProvider;

  private final Provider<CredentialsProvider> resourcesProvider;

  public RemoteModule_ProvideUserRemoteRepository$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<HomeLocationMapper> homeLocationMapperProvider,
      Provider<Callback> homeSuggestionMapperProvider,
      Provider<CredentialsProvider> resourcesProvider) {
    this.module = module;
    this.roadmapInterceptorProvider = roadmapInterceptorProvider;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.homeLocationMapperProvider = homeLocationMapperProvider;
    this.homeSuggestionMapperProvider = homeSuggestionMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UserRemoteRepository get() {
    // Arguments are evaluated left to right, so the interceptor is resolved first and the
    // credentials last. An exception from any provider stops the chain before the module is
    // called.
    return provideUserRemoteRepository$travelMainRoadmap_release(
        module,
        roadmapInterceptorProvider.get(),
        roadmapServiceProvider.get(),
        homeLocationMapperProvider.get(),
        homeSuggestionMapperProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Matches the constructor's parameters and order; it resolves nothing.
   */
  public static RemoteModule_ProvideUserRemoteRepository$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider,
      Provider<RoadmapService> roadmapServiceProvider,
      Provider<HomeLocationMapper> homeLocationMapperProvider,
      Provider<Callback> homeSuggestionMapperProvider,
      Provider<CredentialsProvider> resourcesProvider) {
    return new RemoteModule_ProvideUserRemoteRepository$travelMainRoadmap_releaseFactory(
        module,
        roadmapInterceptorProvider,
        roadmapServiceProvider,
        homeLocationMapperProvider,
        homeSuggestionMapperProvider,
        resourcesProvider);
  }

  /**
   * Lets callers pass ready values instead of providers; the values reach the module in the order
   * received.
   */
  public static UserRemoteRepository provideUserRemoteRepository$travelMainRoadmap_release(
      RemoteModule module,
      MerchantHeaderInterceptor roadmapInterceptor,
      RoadmapService service,
      HomeLocationMapper homeLocationMapper,
      Callback homeSuggestionMapper,
      CredentialsProvider resources) {
    UserRemoteRepository repository = module.provideUserRemoteRepository$travelMainRoadmap_release(
        roadmapInterceptor, service, homeLocationMapper, homeSuggestionMapper, resources);
    // A null repository becomes a NullPointerException with this message, so get() never returns
    // null.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
