/*
 * Supplies a WeatherForecastRemoteDatastore that the stored RemoteModule builds from a
 * RoadmapService and a WeatherForecastEnterpriseMapper. get() resolves the service and then the
 * mapper on each call. It passes both through the static provide method, which throws instead of
 * returning null.
 */
package com.ixsatix.travel.injection.modules.remote;

import app.weather.mapper.WeatherForecastEnterpriseMapper;

import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRemoteDatastore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideWeatherForecastRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<WeatherForecastEnterpriseMapper> mapperProvider;

  public RemoteModule_ProvideWeatherForecastRemote$travelMainRoadmap_releaseFactory(
      RemoteModule module,
      Provider<RoadmapService> serviceProvider,
      Provider<WeatherForecastEnterpriseMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WeatherForecastRemoteDatastore get() {
    // Nothing is cached, so every call resolves both providers and calls the module again. If the
    // service provider throws, the mapper provider is not called.
    return provideWeatherForecastRemote$travelMainRoadmap_release(
        module, serviceProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideWeatherForecastRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module,
      Provider<RoadmapService> serviceProvider,
      Provider<WeatherForecastEnterpriseMapper> mapperProvider) {
    return new RemoteModule_ProvideWeatherForecastRemote$travelMainRoadmap_releaseFactory(
        module, serviceProvider, mapperProvider);
  }

  /**
   * Accepts resolved values directly; the module gets the service first and the mapper second.
   */
  public static WeatherForecastRemoteDatastore provideWeatherForecastRemote$travelMainRoadmap_release(
      RemoteModule module, RoadmapService service, WeatherForecastEnterpriseMapper mapper) {
    WeatherForecastRemoteDatastore datastore =
        module.provideWeatherForecastRemote$travelMainRoadmap_release(service, mapper);
    // Turns a null datastore into a NullPointerException carrying this message.
    Objects.requireNonNull(datastore, "Cannot return null from a non-@Nullable @Provides method");
    return datastore;
  }
}
