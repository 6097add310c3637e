/*
 * Supplies a WeatherForecastRepository by taking a WeatherForecastRemoteDatastore from its
 * provider and handing it to the matching EnterpriseModule method. The constructor or create()
 * fixes the module and the provider. get() then pulls the datastore and goes through the static
 * helper, which rejects a null result. No instance is kept here, so each get() returns whatever
 * the module builds on that call.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideWeatherForecastRepository$travelMainRoadmap_releaseFactory implements Provider {
  /**
   * The module whose method builds the repository; it is not checked for null, so a null module
   * only fails when get() runs.
   */
  private final EnterpriseModule module;

  private final Provider<WeatherForecastRemoteDatastore> weatherForecastRemoteProvider;

  public EnterpriseModule_ProvideWeatherForecastRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<WeatherForecastRemoteDatastore> weatherForecastRemoteProvider) {
    this.module = module;
    this.weatherForecastRemoteProvider = weatherForecastRemoteProvider;
  }

  @Override
  public WeatherForecastRepository get() {
    // The datastore provider is asked once per call, before the module method runs.
    return provideWeatherForecastRepository$travelMainRoadmap_release(module, weatherForecastRemoteProvider.get());
  }

  public static EnterpriseModule_ProvideWeatherForecastRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<WeatherForecastRemoteDatastore> weatherForecastRemoteProvider) {
    return new EnterpriseModule_ProvideWeatherForecastRepository$travelMainRoadmap_releaseFactory(module, weatherForecastRemoteProvider);
  }

  public static WeatherForecastRepository provideWeatherForecastRepository$travelMainRoadmap_release(
      EnterpriseModule instance, WeatherForecastRemoteDatastore weatherForecastRemote) {
    // If the module returns null, requireNonNull throws NullPointerException with this message
    // instead of handing null to the caller.
    return Objects.requireNonNull(instance.provideWeatherForecastRepository$travelMainRoadmap_release(weatherForecastRemote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
