/*
 * Assembles a DirectionsRemoteDatastore from four dependencies: a GoogleMapsService, a
 * CustomHostInterceptor, a TimeoutBackoff and a DirectionsMapper. It passes them, with the stored
 * RemoteModule, to the module's provide method. get() resolves every provider on each call, and
 * the static method enforces a non-null result. The factory holds no state beyond its constructor
 * arguments.
 */
package com.ixsatix.travel.injection.modules.remote;

import com.ixsatix.travel.enterprise.repository.distance.DirectionsRemoteDatastore;
import com.ixsatix.travel.remote.google.maps.GoogleMapsService;

import app.places.TimeoutBackoff;

import java.util.Objects;

import javax.inject.Provider;

import app.google.DirectionsMapper;

import app.network.CustomHostInterceptor;

public final class RemoteModule_ProvideDistanceRemote$travelMainRoadmap_releaseFactory implements Provider<DirectionsRemoteDatastore> {
  private final RemoteModule module;

  private final Provider<GoogleMapsService> serviceProvider;

  /**
   * Yields the CustomHostInterceptor, which is passed as the module's second argument after the
   * service.
   */
  private final Provider<CustomHostInterceptor> setUseProxyInterceptorProvider;

  /**
   * Yields the TimeoutBackoff, which is passed as the module's third argument.
   */
  private final Provider<TimeoutBackoff> shouldUseProxyProvider;

  private final Provider<DirectionsMapper> mapperProvider;

  public RemoteModule_ProvideDistanceRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<GoogleMapsService> serviceProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider,
      Provider<TimeoutBackoff> shouldUseProxyProvider, Provider<DirectionsMapper> mapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.setUseProxyInterceptorProvider = setUseProxyInterceptorProvider;
    this.shouldUseProxyProvider = shouldUseProxyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DirectionsRemoteDatastore get() {
    // The argument order must match the module method's parameters: service, interceptor, backoff,
    // mapper. All four types differ, so a misordered call fails at compile time rather than at run
    // time.
    return provideDistanceRemote$travelMainRoadmap_release(module, serviceProvider.get(), setUseProxyInterceptorProvider.get(), shouldUseProxyProvider.get(), mapperProvider.get());
  }

  public static RemoteModule_ProvideDistanceRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<GoogleMapsService> serviceProvider,
      Provider<CustomHostInterceptor> setUseProxyInterceptorProvider,
      Provider<TimeoutBackoff> shouldUseProxyProvider, Provider<DirectionsMapper> mapperProvider) {
    return new RemoteModule_ProvideDistanceRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, setUseProxyInterceptorProvider, shouldUseProxyProvider, mapperProvider);
  }

  public static DirectionsRemoteDatastore provideDistanceRemote$travelMainRoadmap_release(
      RemoteModule instance, GoogleMapsService service,
      CustomHostInterceptor setUseProxyInterceptor, TimeoutBackoff shouldUseProxy,
      DirectionsMapper mapper) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.provideDistanceRemote$travelMainRoadmap_release(service, setUseProxyInterceptor, shouldUseProxy, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
