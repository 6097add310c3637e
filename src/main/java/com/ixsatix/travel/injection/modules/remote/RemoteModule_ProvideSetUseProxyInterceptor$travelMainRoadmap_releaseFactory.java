/*
 * Asks RemoteModule for a CustomHostInterceptor with no inputs; the factory holds only the module
 * and forwards each get to the static helper.
 */
package com.ixsatix.travel.injection.modules.remote;

import java.util.Objects;

import javax.inject.Provider;

import app.network.CustomHostInterceptor;

public final class RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory implements Provider<CustomHostInterceptor> {
  private final RemoteModule module;

  public RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory(
      RemoteModule module) {
    this.module = module;
  }

  @Override
  public CustomHostInterceptor get() {
    // With no dependencies to resolve, each call goes straight to the module; this class keeps no
    // interceptor between calls.
    return provideSetUseProxyInterceptor$travelMainRoadmap_release(module);
  }

  public static RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory create(
      RemoteModule module) {
    return new RemoteModule_ProvideSetUseProxyInterceptor$travelMainRoadmap_releaseFactory(module);
  }

  public static CustomHostInterceptor provideSetUseProxyInterceptor$travelMainRoadmap_release(
      RemoteModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Objects.requireNonNull(instance.provideSetUseProxyInterceptor$travelMainRoadmap_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
