/*
 * Supplies the SchedulerProvider that AppModule builds from a UiThread, so code that asks for a
 * SchedulerProvider receives one derived from the UiThread binding. get() resolves the UiThread
 * provider and passes it through the static helper, which throws a NullPointerException if the
 * module returns null.
 */
package com.ixsatix.travel.injection.modules;

import com.ixsatix.travel.injection.modules.ui.UiThread;

import app.scheduling.SchedulerProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvidePostExecutionThread$travelMainRoadmap_releaseFactory implements Provider<SchedulerProvider> {
  private final AppModule module;

  private final Provider<UiThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThread$travelMainRoadmap_releaseFactory(AppModule module,
      Provider<UiThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public SchedulerProvider get() {
    // The UiThread is fetched fresh from its provider each time; this class holds no result.
    return providePostExecutionThread$travelMainRoadmap_release(module, uiThreadProvider.get());
  }

  public static AppModule_ProvidePostExecutionThread$travelMainRoadmap_releaseFactory create(
      AppModule module, Provider<UiThread> uiThreadProvider) {
    return new AppModule_ProvidePostExecutionThread$travelMainRoadmap_releaseFactory(module, uiThreadProvider);
  }

  public static SchedulerProvider providePostExecutionThread$travelMainRoadmap_release(
      AppModule instance, UiThread uiThread) {
    return Objects.requireNonNull(instance.providePostExecutionThread$travelMainRoadmap_release(uiThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
