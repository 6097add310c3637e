/*
 * Builds the MerchantHeaderInterceptor from a CredentialsProvider and a PreferencesHelper by way
 * of RemoteModule; this is the interceptor type the RoadmapService factory takes. get resolves
 * both inputs, and the static helper calls the module and throws on a null result.
 */
package com.ixsatix.travel.injection.modules.remote;

import api.credentials.CredentialsProvider;

import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import java.util.Objects;

import javax.inject.Provider;

import app.network.MerchantHeaderInterceptor;

public final class RemoteModule_ProvideRoadmapServiceInterceptor$travelMainRoadmap_releaseFactory implements Provider<MerchantHeaderInterceptor> {
  private final RemoteModule module;

  /**
   * Holds CredentialsProvider values even though the field is named for resources; it feeds the
   * first module argument.
   */
  private final Provider<CredentialsProvider> resourcesProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RemoteModule_ProvideRoadmapServiceInterceptor$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<CredentialsProvider> resourcesProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MerchantHeaderInterceptor get() {
    // Credentials are fetched before preferences, since arguments are evaluated left to right;
    // each call fetches both again and keeps neither.
    return provideRoadmapServiceInterceptor$travelMainRoadmap_release(module, resourcesProvider.get(), preferencesHelperProvider.get());
  }

  public static RemoteModule_ProvideRoadmapServiceInterceptor$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<CredentialsProvider> resourcesProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RemoteModule_ProvideRoadmapServiceInterceptor$travelMainRoadmap_releaseFactory(module, resourcesProvider, preferencesHelperProvider);
  }

  public static MerchantHeaderInterceptor provideRoadmapServiceInterceptor$travelMainRoadmap_release(
      RemoteModule instance, CredentialsProvider resources,
      PreferencesHelper preferencesHelper) {
    // Non-null results pass through unchanged; a null raises NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.provideRoadmapServiceInterceptor$travelMainRoadmap_release(resources, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
