/*
 * Builds a LocationRemoteDatastore from a Context through the module's
 * provideLocationRemote$travelMainRoadmap_release. Construction only stores the module and the
 * context provider. get() resolves the context and hands it to the static method, which throws a
 * NullPointerException with a fixed message when the result is null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory
    implements Provider<LocationRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideLocationRemote$travelMainRoadmap_releaseFactory(module,
        contextProvider);
  }

  public static LocationRemoteDatastore provideLocationRemote$travelMainRoadmap_release(
      RemoteModule instance, Context context) {
    return Objects.requireNonNull(
        instance.provideLocationRemote$travelMainRoadmap_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationRemoteDatastore get() {
    // If the context provider throws, the exception passes straight through and the module is not
    // called. Every call repeats the lookup and the module call.
    return provideLocationRemote$travelMainRoadmap_release(module, contextProvider.get());
  }
}
