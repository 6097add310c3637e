/*
 * Assembles an AuthenticationRemoteRepository from a RoadmapService, an AuthenticationModelMapper,
 * a LoginAcceptedDomainsModelMapper, a PreferencesHelper and a CredentialsProvider. The
 * constructor and create() just record RemoteModule and a provider for each input. get() fetches
 * all five values in that order and passes them to the static helper. That helper calls the module
 * method in the same order and throws NullPointerException when the module returns null. No result
 * is held here, so each get() yields whatever the module builds for that call.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.remote.RoadmapService;

import api.credentials.CredentialsProvider;

import app.authentication.mapper.AuthenticationModelMapper;
import app.authentication.mapper.LoginAcceptedDomainsModelMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideAuthenticationRemoteRepository$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<RoadmapService> roadmapServiceProvider;

  /**
   * Holds AuthenticationModelMapper values, passed as the module's second argument.
   */
  private final Provider<AuthenticationModelMapper> emailVerificationCodeMapperProvider;

  /**
   * Supplies the LoginAcceptedDomainsModelMapper, the third argument.
   */
  private final Provider<LoginAcceptedDomainsModelMapper> loginAcceptedDomainsMapperProvider;

  /**
   * Supplies the PreferencesHelper, the fourth argument.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Holds CredentialsProvider values, the fifth and last module argument.
   */
  private final Provider<CredentialsProvider> resourcesProvider;

  public RemoteModule_ProvideAuthenticationRemoteRepository$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider,
      Provider<AuthenticationModelMapper> emailVerificationCodeMapperProvider,
      Provider<LoginAcceptedDomainsModelMapper> loginAcceptedDomainsMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CredentialsProvider> resourcesProvider) {
    this.module = module;
    this.roadmapServiceProvider = roadmapServiceProvider;
    this.emailVerificationCodeMapperProvider = emailVerificationCodeMapperProvider;
    this.loginAcceptedDomainsMapperProvider = loginAcceptedDomainsMapperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuthenticationRemoteRepository get() {
    // Five provider calls run left to right before the module is reached; an exception from any of
    // them aborts get() with no module call.
    return provideAuthenticationRemoteRepository$travelMainRoadmap_release(module, roadmapServiceProvider.get(), emailVerificationCodeMapperProvider.get(), loginAcceptedDomainsMapperProvider.get(), preferencesHelperProvider.get(), resourcesProvider.get());
  }

  public static RemoteModule_ProvideAuthenticationRemoteRepository$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> roadmapServiceProvider,
      Provider<AuthenticationModelMapper> emailVerificationCodeMapperProvider,
      Provider<LoginAcceptedDomainsModelMapper> loginAcceptedDomainsMapperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CredentialsProvider> resourcesProvider) {
    return new RemoteModule_ProvideAuthenticationRemoteRepository$travelMainRoadmap_releaseFactory(module, roadmapServiceProvider, emailVerificationCodeMapperProvider, loginAcceptedDomainsMapperProvider, preferencesHelperProvider, resourcesProvider);
  }

  /**
   * The parameter named service receives the RoadmapService fetched from roadmapServiceProvider.
   */
  public static AuthenticationRemoteRepository provideAuthenticationRemoteRepository$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service,
      AuthenticationModelMapper emailVerificationCodeMapper,
      LoginAcceptedDomainsModelMapper loginAcceptedDomainsMapper,
      PreferencesHelper preferencesHelper, CredentialsProvider resources) {
    // A null result triggers NullPointerException with this message.
    return Objects.requireNonNull(instance.provideAuthenticationRemoteRepository$travelMainRoadmap_release(service, emailVerificationCodeMapper, loginAcceptedDomainsMapper, preferencesHelper, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
