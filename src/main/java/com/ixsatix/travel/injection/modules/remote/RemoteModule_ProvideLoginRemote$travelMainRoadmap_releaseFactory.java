/*
 * Builds a LoginRemoteDatastore from a CredentialsProvider, a MerchantHeaderInterceptor, a
 * PreferencesHelper, a RoadmapService and three token mappers. The constructor and create only
 * keep the module and the seven providers. Each get() asks every provider once, in declaration
 * order, and passes the values to the static provide method. That method calls the module and
 * turns a null result into a NullPointerException. Nothing is cached between calls.
 */
package com.ixsatix.travel.injection.modules.remote;

import api.credentials.CredentialsProvider;

import com.ixsatix.travel.enterprise.repository.login.LoginRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

import authentication.mappers.AuthenticationMapper;
import authentication.mappers.TokenMapper;
import authentication.mappers.TokenWrapperMapper;

import app.network.MerchantHeaderInterceptor;

public final class RemoteModule_ProvideLoginRemote$travelMainRoadmap_releaseFactory
    implements Provider<LoginRemoteDatastore> {
  private final RemoteModule module;

  /**
   * Yields the CredentialsProvider, which is passed to the module as its resources argument.
   */
  private final Provider<CredentialsProvider> resourcesProvider;

  /**
   * Yields the MerchantHeaderInterceptor, which is passed to the module as roadmapInterceptor.
   */
  private final Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<TokenMapper> tokenMapperProvider;

  private final Provider<TokenWrapperMapper> tokenWrapperMapperProvider;

  /**
   * Yields an AuthenticationMapper, which is passed to the module as tokenResponseMapper and comes
   * last in every argument list.
   */
  private final Provider<AuthenticationMapper> tokenResponseMapperProvider;

  public RemoteModule_ProvideLoginRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<CredentialsProvider> resourcesProvider,
      Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoadmapService> serviceProvider, Provider<TokenMapper> tokenMapperProvider,
      Provider<TokenWrapperMapper> tokenWrapperMapperProvider,
      Provider<AuthenticationMapper> tokenResponseMapperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.roadmapInterceptorProvider = roadmapInterceptorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.serviceProvider = serviceProvider;
    this.tokenMapperProvider = tokenMapperProvider;
    this.tokenWrapperMapperProvider = tokenWrapperMapperProvider;
    this.tokenResponseMapperProvider = tokenResponseMapperProvider;
  }

  /**
   * Has the same effect as the constructor, and the arguments are stored as given without null
   * checks.
   */
  public static RemoteModule_ProvideLoginRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<CredentialsProvider> resourcesProvider,
      Provider<MerchantHeaderInterceptor> roadmapInterceptorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RoadmapService> serviceProvider, Provider<TokenMapper> tokenMapperProvider,
      Provider<TokenWrapperMapper> tokenWrapperMapperProvider,
      Provider<AuthenticationMapper> tokenResponseMapperProvider) {
    return new RemoteModule_ProvideLoginRemote$travelMainRoadmap_releaseFactory(module,
        resourcesProvider, roadmapInterceptorProvider, preferencesHelperProvider, serviceProvider,
        tokenMapperProvider, tokenWrapperMapperProvider, tokenResponseMapperProvider);
  }

  public static LoginRemoteDatastore provideLoginRemote$travelMainRoadmap_release(
      RemoteModule instance, CredentialsProvider resources,
      MerchantHeaderInterceptor roadmapInterceptor, PreferencesHelper preferencesHelper,
      RoadmapService service, TokenMapper tokenMapper, TokenWrapperMapper tokenWrapperMapper,
      AuthenticationMapper tokenResponseMapper) {
    // The module receives the seven values in the same order as this method's parameters, leaving
    // out the module itself.
    return Objects.requireNonNull(
        instance.provideLoginRemote$travelMainRoadmap_release(resources, roadmapInterceptor,
            preferencesHelper, service, tokenMapper, tokenWrapperMapper, tokenResponseMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginRemoteDatastore get() {
    // Arguments are evaluated left to right, so resources is resolved first and the
    // AuthenticationMapper last. A provider that throws stops the remaining lookups and the module
    // call. One get() makes seven provider calls and one module call.
    return provideLoginRemote$travelMainRoadmap_release(module, resourcesProvider.get(),
        roadmapInterceptorProvider.get(), preferencesHelperProvider.get(), serviceProvider.get(),
        tokenMapperProvider.get(), tokenWrapperMapperProvider.get(),
        tokenResponseMapperProvider.get());
  }
}
