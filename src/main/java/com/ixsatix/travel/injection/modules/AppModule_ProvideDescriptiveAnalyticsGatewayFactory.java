/*
 * Supplies a ResultListener that AppModule builds from an AnalyticsManager, an AnalyticsProviders
 * and the EventMappers. Each get() pulls one value from each of the three providers in that order
 * and passes them to the static helper. The helper calls the module and throws a
 * NullPointerException if it returns null. The factory stores only the module and the providers,
 * so no result is reused between calls.
 */
package com.ixsatix.travel.injection.modules;

import app.analytics.AnalyticsManager;

import app.impact.mapping.EventMappers;

import app.analytics3.AnalyticsProviders;

import java.util.Objects;

import javax.inject.Provider;

import app.tracking2.ResultListener;

public final class AppModule_ProvideDescriptiveAnalyticsGatewayFactory implements Provider<ResultListener> {
  private final AppModule module;

  private final Provider<AnalyticsManager> descriptiveProvider;

  /**
   * Named for a diagnostic factory but typed as AnalyticsProviders; it is passed to the module as
   * its second argument.
   */
  private final Provider<AnalyticsProviders> diagnosticFactoryProvider;

  private final Provider<EventMappers> mapperProvider;

  public AppModule_ProvideDescriptiveAnalyticsGatewayFactory(AppModule module,
      Provider<AnalyticsManager> descriptiveProvider,
      Provider<AnalyticsProviders> diagnosticFactoryProvider,
      Provider<EventMappers> mapperProvider) {
    this.module = module;
    this.descriptiveProvider = descriptiveProvider;
    this.diagnosticFactoryProvider = diagnosticFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ResultListener get() {
    return provideDescriptiveAnalyticsGateway(module, descriptiveProvider.get(), diagnosticFactoryProvider.get(), mapperProvider.get());
  }

  public static AppModule_ProvideDescriptiveAnalyticsGatewayFactory create(AppModule module,
      Provider<AnalyticsManager> descriptiveProvider,
      Provider<AnalyticsProviders> diagnosticFactoryProvider,
      Provider<EventMappers> mapperProvider) {
    return new AppModule_ProvideDescriptiveAnalyticsGatewayFactory(module, descriptiveProvider, diagnosticFactoryProvider, mapperProvider);
  }

  public static ResultListener provideDescriptiveAnalyticsGateway(AppModule instance,
      AnalyticsManager descriptive, AnalyticsProviders diagnosticFactory,
      EventMappers mapper) {
    // A null from the module becomes an immediate NullPointerException here instead of being
    // injected into the code that depends on it.
    return Objects.requireNonNull(instance.provideDescriptiveAnalyticsGateway(descriptive, diagnosticFactory, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
