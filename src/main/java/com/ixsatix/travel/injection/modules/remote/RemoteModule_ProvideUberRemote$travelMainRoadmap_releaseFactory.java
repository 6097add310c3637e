/*
 * Supplies a UberPublicTransportOptionsRemoteDatastore built by the stored RemoteModule from a
 * Context, a UberTransportOptionsMapper and a CredentialsProvider. The constructor and create()
 * hold only the providers. get() resolves them in that order on every call and forwards the values
 * through the static provide method, which throws rather than return null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import api.credentials.CredentialsProvider;

import com.ixsatix.travel.enterprise.repository.transport.UberPublicTransportOptionsRemoteDatastore;

import java.util.Objects;

import javax.inject.Provider;

import app.transport.mapping.UberTransportOptionsMapper;

public final class RemoteModule_ProvideUberRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UberTransportOptionsMapper> mapperProvider;

  private final Provider<CredentialsProvider> resourcesProvider;

  public RemoteModule_ProvideUberRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<UberTransportOptionsMapper> mapperProvider,
      Provider<CredentialsProvider> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UberPublicTransportOptionsRemoteDatastore get() {
    // Each call resolves all three providers again and calls the module again, because this class
    // caches nothing. A throwing provider stops the later ones from being asked.
    return provideUberRemote$travelMainRoadmap_release(
        module, contextProvider.get(), mapperProvider.get(), resourcesProvider.get());
  }

  public static RemoteModule_ProvideUberRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<Context> contextProvider,
      Provider<UberTransportOptionsMapper> mapperProvider,
      Provider<CredentialsProvider> resourcesProvider) {
    return new RemoteModule_ProvideUberRemote$travelMainRoadmap_releaseFactory(
        module, contextProvider, mapperProvider, resourcesProvider);
  }

  /**
   * Takes resolved values directly, so it works without providers; the order matches the module's
   * method: context, mapper, credentials.
   */
  public static UberPublicTransportOptionsRemoteDatastore provideUberRemote$travelMainRoadmap_release(
      RemoteModule module, Context context, UberTransportOptionsMapper mapper, CredentialsProvider resources) {
    UberPublicTransportOptionsRemoteDatastore datastore =
        module.provideUberRemote$travelMainRoadmap_release(context, mapper, resources);
    // Throws a NullPointerException with this message when the module yields null.
    Objects.requireNonNull(datastore, "Cannot return null from a non-@Nullable @Provides method");
    return datastore;
  }
}
