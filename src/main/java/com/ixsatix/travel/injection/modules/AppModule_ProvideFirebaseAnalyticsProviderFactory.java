/*
 * Supplies a FirebaseAnalyticsTracker that AppModule builds from a FirebaseAnalytics and a
 * FlightInjectionHolder. Each get() takes one value from both providers and hands them to the
 * static helper, which calls the module and throws a NullPointerException if it returns null.
 */
package com.ixsatix.travel.injection.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.factory.FlightInjectionHolder;

import app.analytics3.FirebaseAnalyticsTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsProviderFactory implements Provider<FirebaseAnalyticsTracker> {
  private final AppModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Named mapperProvider but yields a FlightInjectionHolder, which becomes the module's mapper
   * argument.
   */
  private final Provider<FlightInjectionHolder> mapperProvider;

  public AppModule_ProvideFirebaseAnalyticsProviderFactory(AppModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FlightInjectionHolder> mapperProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // Both providers are asked on every call; this class holds no tracker of its own.
    return provideFirebaseAnalyticsProvider(module, firebaseAnalyticsProvider.get(), mapperProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsProviderFactory create(AppModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FlightInjectionHolder> mapperProvider) {
    return new AppModule_ProvideFirebaseAnalyticsProviderFactory(module, firebaseAnalyticsProvider, mapperProvider);
  }

  public static FirebaseAnalyticsTracker provideFirebaseAnalyticsProvider(AppModule instance,
      FirebaseAnalytics firebaseAnalytics, FlightInjectionHolder mapper) {
    return Objects.requireNonNull(instance.provideFirebaseAnalyticsProvider(firebaseAnalytics, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
