/*
 * Supplies a StringCipher that AppModule builds from a Context. get() resolves the Context
 * provider on every call and passes it through the static helper, which throws a
 * NullPointerException with a fixed message if the module returns null. No instance is stored
 * here, so any reuse of one cipher across requests depends on the module or the injector's scope.
 */
package com.ixsatix.travel.injection.modules;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.crypto.StringCipher;

public final class AppModule_ProvideRoadmapCrypto$travelMainRoadmap_releaseFactory implements Provider<StringCipher> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRoadmapCrypto$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringCipher get() {
    return provideRoadmapCrypto$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static AppModule_ProvideRoadmapCrypto$travelMainRoadmap_releaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRoadmapCrypto$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static StringCipher provideRoadmapCrypto$travelMainRoadmap_release(AppModule instance,
      Context context) {
    return Objects.requireNonNull(instance.provideRoadmapCrypto$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
