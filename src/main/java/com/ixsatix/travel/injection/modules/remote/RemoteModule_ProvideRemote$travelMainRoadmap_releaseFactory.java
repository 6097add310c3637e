/*
 * Supplies the RemoteDataStore by handing an Android Context to RemoteModule; get fetches the
 * Context, and the static helper calls the module and refuses a null result.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.RemoteDataStore;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory implements Provider<RemoteDataStore> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteDataStore get() {
    // The Context is fetched on each call and handed straight on; this class keeps no reference to
    // it or to the store it returns.
    return provideRemote$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideRemote$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static RemoteDataStore provideRemote$travelMainRoadmap_release(RemoteModule instance,
      Context context) {
    // A null from the module ends here as a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideRemote$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
