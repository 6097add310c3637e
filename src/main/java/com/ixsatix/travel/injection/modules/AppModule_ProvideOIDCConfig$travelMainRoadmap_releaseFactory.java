/*
 * Supplies the OIDCConfig that AppModule builds from a Context. Each get() resolves the Context
 * provider and passes it through the static helper, which throws a NullPointerException with a
 * fixed message if the module returns null. No config is kept here, so every call reaches the
 * module again unless the injector scopes the binding.
 */
package com.ixsatix.travel.injection.modules;

import android.content.Context;

import com.okta.oidc.OIDCConfig;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideOIDCConfig$travelMainRoadmap_releaseFactory implements Provider<OIDCConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideOIDCConfig$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OIDCConfig get() {
    return provideOIDCConfig$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static AppModule_ProvideOIDCConfig$travelMainRoadmap_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOIDCConfig$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static OIDCConfig provideOIDCConfig$travelMainRoadmap_release(AppModule instance,
      Context context) {
    return Objects.requireNonNull(instance.provideOIDCConfig$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
