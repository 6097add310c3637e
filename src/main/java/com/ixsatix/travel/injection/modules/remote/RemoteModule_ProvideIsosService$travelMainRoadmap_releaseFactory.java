/*
 * Builds an IsosService by calling the module's provideIsosService$travelMainRoadmap_release with
 * a Context taken from the stored provider on each get(). The static method can also be used on
 * its own with a ready Context. It throws a NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.remote.IsosService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideIsosService$travelMainRoadmap_releaseFactory
    implements Provider<IsosService> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideIsosService$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RemoteModule_ProvideIsosService$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideIsosService$travelMainRoadmap_releaseFactory(module,
        contextProvider);
  }

  public static IsosService provideIsosService$travelMainRoadmap_release(RemoteModule instance,
      Context context) {
    return Objects.requireNonNull(
        instance.provideIsosService$travelMainRoadmap_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IsosService get() {
    // Nothing is cached, so each call asks for the context again and calls the module again.
    return provideIsosService$travelMainRoadmap_release(module, contextProvider.get());
  }
}
