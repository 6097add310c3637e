/*
 * Supplies a CurrencyService that RemoteModule builds from an Android Context. The Context is read
 * from its provider on every get(), and the module's result is checked for null before it is
 * returned.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.remote.currency.CurrencyService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideCurrencyService$travelMainRoadmap_releaseFactory implements Provider<CurrencyService> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideCurrencyService$travelMainRoadmap_releaseFactory(
      RemoteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyService get() {
    // No reference to the Context is kept between calls; each call looks it up again through
    // contextProvider.
    return provideCurrencyService$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static RemoteModule_ProvideCurrencyService$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideCurrencyService$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static CurrencyService provideCurrencyService$travelMainRoadmap_release(
      RemoteModule instance, Context context) {
    // A null module result fails here with NullPointerException rather than reaching the caller.
    return Objects.requireNonNull(instance.provideCurrencyService$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
