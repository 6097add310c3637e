/*
 * Gives out a ConfigFlagSelector made by the held ApplicationModule from a Context and an
 * AppConfigProvider. get() fetches both values from their providers and passes them through a
 * static helper. The helper calls the module and rejects a null result, and nothing is kept
 * between calls.
 */
package com.ixsatix.travel.injection.modules.application;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import appconfig3.AppConfigProvider;

import app.injection.factory.ConfigFlagSelector;

public final class ApplicationModule_ProvideTravelPolicyUseCase$travelMainRoadmap_releaseFactory implements Provider<ConfigFlagSelector> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  public ApplicationModule_ProvideTravelPolicyUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static ApplicationModule_ProvideTravelPolicyUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigProvider> appConfigurationProvider) {
    return new ApplicationModule_ProvideTravelPolicyUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, appConfigurationProvider);
  }

  public static ConfigFlagSelector provideTravelPolicyUseCase$travelMainRoadmap_release(
      ApplicationModule instance, Context context, AppConfigProvider appConfiguration) {
    // A null from the module throws a NullPointerException here with this message, so callers
    // never see null.
    return Objects.requireNonNull(instance.provideTravelPolicyUseCase$travelMainRoadmap_release(context, appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigFlagSelector get() {
    // Context is fetched before the configuration provider; if either throws, the module method is
    // not reached.
    return provideTravelPolicyUseCase$travelMainRoadmap_release(module, contextProvider.get(), appConfigurationProvider.get());
  }
}
