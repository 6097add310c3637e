/*
 * Supplies the SchedulingExecutor that AppModule builds from a PooledExecutor, so consumers depend
 * on the SchedulingExecutor type rather than the pooled one. get() resolves the PooledExecutor
 * provider and passes it through the static helper, which throws a NullPointerException with a
 * fixed message if the module returns null. Nothing is cached in this class, so each call reaches
 * the module.
 */
package com.ixsatix.travel.injection.modules;

import app.scheduling.PooledExecutor;
import app.scheduling.SchedulingExecutor;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideThreadExecutor$travelMainRoadmap_releaseFactory implements Provider<SchedulingExecutor> {
  private final AppModule module;

  private final Provider<PooledExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutor$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<PooledExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public SchedulingExecutor get() {
    return provideThreadExecutor$travelMainRoadmap_release(module, jobExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutor$travelMainRoadmap_releaseFactory create(
      AppModule module, Provider<PooledExecutor> jobExecutorProvider) {
    return new AppModule_ProvideThreadExecutor$travelMainRoadmap_releaseFactory(module, jobExecutorProvider);
  }

  public static SchedulingExecutor provideThreadExecutor$travelMainRoadmap_release(
      AppModule instance, PooledExecutor jobExecutor) {
    return Objects.requireNonNull(instance.provideThreadExecutor$travelMainRoadmap_release(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
