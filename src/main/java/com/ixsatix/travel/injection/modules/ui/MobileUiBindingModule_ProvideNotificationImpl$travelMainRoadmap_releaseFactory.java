/*
 * Supplies a NotificationLocalDatastore to Dagger by delegating to the provider method of
 * MobileUiBindingModule. On every call, the instance get resolves a Context and a ContextHolder
 * from its two providers. It passes them, with the module, to the static helper, which invokes the
 * module and rejects a null result. Nothing is cached here, so each get call runs the module
 * method again.
 */
package com.ixsatix.travel.injection.modules.ui;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.notification.NotificationLocalDatastore;

import java.util.Objects;

import javax.inject.Provider;

import app.inject4.ContextHolder;

public final class MobileUiBindingModule_ProvideNotificationImpl$travelMainRoadmap_releaseFactory implements Provider {
  private final MobileUiBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ContextHolder argument passed to the module method.
   */
  private final Provider<ContextHolder> mapperProvider;

  public MobileUiBindingModule_ProvideNotificationImpl$travelMainRoadmap_releaseFactory(
      MobileUiBindingModule module, Provider<Context> contextProvider,
      Provider<ContextHolder> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationLocalDatastore get() {
    return provideNotificationImpl$travelMainRoadmap_release(module, contextProvider.get(), mapperProvider.get());
  }

  public static MobileUiBindingModule_ProvideNotificationImpl$travelMainRoadmap_releaseFactory create(
      MobileUiBindingModule module, Provider<Context> contextProvider,
      Provider<ContextHolder> contextHolderProvider) {
    return new MobileUiBindingModule_ProvideNotificationImpl$travelMainRoadmap_releaseFactory(module, contextProvider, contextHolderProvider);
  }

  public static NotificationLocalDatastore provideNotificationImpl$travelMainRoadmap_release(
      MobileUiBindingModule instance, Context context, ContextHolder contextHolder) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller of get.
    return Objects.requireNonNull(instance.provideNotificationImpl$travelMainRoadmap_release(context, contextHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
