/*
 * Supplies an OIDC WebAuthClient: get() resolves a Context and an OIDCConfig from their providers,
 * passes both to the held AppModule's web-client method, and the static helper turns a null result
 * into a NullPointerException.
 */
package com.ixsatix.travel.injection.modules;

import android.content.Context;

import com.okta.oidc.OIDCConfig;
import com.okta.oidc.clients.web.WebAuthClient;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideWebClient$travelMainRoadmap_releaseFactory implements Provider<WebAuthClient> {
  /**
   * The module whose web-client method builds the client; it is called again on every get().
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OIDCConfig> oidcConfigProvider;

  public AppModule_ProvideWebClient$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<OIDCConfig> oidcConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oidcConfigProvider = oidcConfigProvider;
  }

  @Override
  public WebAuthClient get() {
    // Nothing is cached, so each call resolves the context first, then the config, and then
    // invokes the module.
    return provideWebClient$travelMainRoadmap_release(module, contextProvider.get(), oidcConfigProvider.get());
  }

  public static AppModule_ProvideWebClient$travelMainRoadmap_releaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OIDCConfig> oidcConfigProvider) {
    return new AppModule_ProvideWebClient$travelMainRoadmap_releaseFactory(module, contextProvider, oidcConfigProvider);
  }

  public static WebAuthClient provideWebClient$travelMainRoadmap_release(AppModule instance, Context context,
      OIDCConfig oidcConfig) {
    return Objects.requireNonNull(instance.provideWebClient$travelMainRoadmap_release(context, oidcConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
