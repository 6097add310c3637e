/*
 * Supplies the Context that AppModule derives from the Application, for consumers that ask for a
 * Context rather than an Application. Each get() resolves the Application provider and passes it
 * through provideContext, which throws a NullPointerException with a fixed message if the module
 * returns null.
 */
package com.ixsatix.travel.injection.modules;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Provider<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    return Objects.requireNonNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
