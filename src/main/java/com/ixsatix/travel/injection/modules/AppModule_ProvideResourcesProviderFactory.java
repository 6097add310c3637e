/*
 * Supplies a CredentialsProvider that AppModule builds from a Context, although the factory and
 * its method carry the name ResourcesProvider. get() resolves the Context provider and passes it
 * through provideResourcesProvider, which throws a NullPointerException with a fixed message if
 * the module returns null.
 */
package com.ixsatix.travel.injection.modules;

import android.content.Context;

import api.credentials.CredentialsProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesProviderFactory implements Provider<CredentialsProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialsProvider get() {
    // Nothing is cached; the module is called on every request.
    return provideResourcesProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideResourcesProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesProviderFactory(module, contextProvider);
  }

  public static CredentialsProvider provideResourcesProvider(AppModule instance, Context context) {
    return Objects.requireNonNull(instance.provideResourcesProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
