/*
 * Builds the TimeoutBackoff that the module's
 * provideGoogleServiceShouldUseProxy$travelMainRoadmap_release makes from a Context. get() reads
 * the stored context provider and then calls the static method. That method forwards to the module
 * and throws a NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import app.places.TimeoutBackoff;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory
    implements Provider<TimeoutBackoff> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideGoogleServiceShouldUseProxy$travelMainRoadmap_releaseFactory(
        module, contextProvider);
  }

  public static TimeoutBackoff provideGoogleServiceShouldUseProxy$travelMainRoadmap_release(
      RemoteModule instance, Context context) {
    return Objects.requireNonNull(
        instance.provideGoogleServiceShouldUseProxy$travelMainRoadmap_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeoutBackoff get() {
    // No result is stored, so two get() calls make two context lookups and two module calls.
    return provideGoogleServiceShouldUseProxy$travelMainRoadmap_release(module, contextProvider.get());
  }
}
