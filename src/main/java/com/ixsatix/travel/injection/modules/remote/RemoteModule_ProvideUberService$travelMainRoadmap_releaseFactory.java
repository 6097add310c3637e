/*
 * Supplies a UberService that the stored RemoteModule builds from a Context. get() resolves the
 * context provider each time and passes the result through the static provide method, which
 * rejects a null service.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.remote.uber.UberService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideUberService$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideUberService$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UberService get() {
    // The context is looked up anew on every call, and the module is asked again each time.
    return provideUberService$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static RemoteModule_ProvideUberService$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideUberService$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static UberService provideUberService$travelMainRoadmap_release(RemoteModule module, Context context) {
    UberService service = module.provideUberService$travelMainRoadmap_release(context);
    // A null from the module surfaces here as a NullPointerException with this message.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
