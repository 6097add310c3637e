/*
 * Builds a UberLoginRemoteRepository from a UberService, a CredentialsProvider and a Context.
 * get() resolves the three providers in that order on each call. It passes the values to the
 * static provide method, which asks the stored RemoteModule for the repository and throws if the
 * module returns null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import api.credentials.CredentialsProvider;

import com.ixsatix.travel.enterprise.repository.uber.UberLoginRemoteRepository;
import com.ixsatix.travel.remote.uber.UberService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideUberLoginRemoteRepository$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<UberService> uberServiceProvider;

  /**
   * Supplies the CredentialsProvider that the module receives second, between the service and the
   * context.
   */
  private final Provider<CredentialsProvider> resourcesProvider;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideUberLoginRemoteRepository$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<UberService> uberServiceProvider,
      Provider<CredentialsProvider> resourcesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.uberServiceProvider = uberServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UberLoginRemoteRepository get() {
    // The service is resolved before the credentials and the context, and an exception from an
    // earlier provider leaves the later ones uncalled and the module untouched.
    return provideUberLoginRemoteRepository$travelMainRoadmap_release(
        module, uberServiceProvider.get(), resourcesProvider.get(), contextProvider.get());
  }

  public static RemoteModule_ProvideUberLoginRemoteRepository$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<UberService> uberServiceProvider,
      Provider<CredentialsProvider> resourcesProvider,
      Provider<Context> contextProvider) {
    return new RemoteModule_ProvideUberLoginRemoteRepository$travelMainRoadmap_releaseFactory(
        module, uberServiceProvider, resourcesProvider, contextProvider);
  }

  /**
   * Accepts ready values instead of providers and passes them to the module in the same order.
   */
  public static UberLoginRemoteRepository provideUberLoginRemoteRepository$travelMainRoadmap_release(
      RemoteModule module, UberService service, CredentialsProvider resources, Context context) {
    UberLoginRemoteRepository repository =
        module.provideUberLoginRemoteRepository$travelMainRoadmap_release(service, resources, context);
    // A null repository becomes a NullPointerException with this message instead of being
    // returned.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
