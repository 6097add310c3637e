/*
 * Produces an AboutRemoteDataStore by collecting a Context, a RoadmapService and a
 * UserLocalRepository from their providers and passing them to RemoteModule. Each get() asks the
 * three providers in that order and then calls the module through a static helper. That helper
 * turns a null result into a NullPointerException. Nothing is cached here, so whether callers
 * share one data store depends on the providers and the module.
 */
package com.ixsatix.travel.injection.modules.remote;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.about.AboutRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideAboutRemote$travelMainRoadmap_releaseFactory implements Provider {
  private final RemoteModule module;

  /**
   * Android Context handed to the module as its first argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  public RemoteModule_ProvideAboutRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<RoadmapService> serviceProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public AboutRemoteDataStore get() {
    // Arguments are evaluated left to right: context, then service, then user repository; an
    // exception from one stops the later providers from being asked.
    return provideAboutRemote$travelMainRoadmap_release(module, contextProvider.get(), serviceProvider.get(), userLocalRepositoryProvider.get());
  }

  public static RemoteModule_ProvideAboutRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<Context> contextProvider,
      Provider<RoadmapService> serviceProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider) {
    return new RemoteModule_ProvideAboutRemote$travelMainRoadmap_releaseFactory(module, contextProvider, serviceProvider, userLocalRepositoryProvider);
  }

  public static AboutRemoteDataStore provideAboutRemote$travelMainRoadmap_release(
      RemoteModule instance, Context context, RoadmapService service,
      UserLocalRepository userLocalRepository) {
    // Rejects a null module result with this message.
    return Objects.requireNonNull(instance.provideAboutRemote$travelMainRoadmap_release(context, service, userLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
