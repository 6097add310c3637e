/*
 * Supplies the AppConfigProvider by resolving a Context, an AppConfigLocalDataStore and an
 * InjectedPlaceholderFactory and passing them to the ApplicationModule's app-config method. The
 * static helper rejects a null return with a NullPointerException, so get() never hands out null.
 */
package com.ixsatix.travel.injection.modules.application;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore;

import appconfig3.AppConfigProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.inject.helper.InjectedPlaceholderFactory;

public final class ApplicationModule_ProvideAppConfig$travelMainRoadmap_releaseFactory implements Provider<AppConfigProvider> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigLocalDataStore> localDataStoreProvider;

  /**
   * Its value fills the module's mapper parameter, which is the last argument of the app-config
   * method.
   */
  private final Provider<InjectedPlaceholderFactory> mapperProvider;

  public ApplicationModule_ProvideAppConfig$travelMainRoadmap_releaseFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppConfigLocalDataStore> localDataStoreProvider,
      Provider<InjectedPlaceholderFactory> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppConfigProvider get() {
    // Arguments resolve in the order context, local data store, mapper. A provider that throws
    // stops both the module call and the providers after it.
    return provideAppConfig$travelMainRoadmap_release(module, contextProvider.get(), localDataStoreProvider.get(), mapperProvider.get());
  }

  public static ApplicationModule_ProvideAppConfig$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppConfigLocalDataStore> localDataStoreProvider,
      Provider<InjectedPlaceholderFactory> mapperProvider) {
    return new ApplicationModule_ProvideAppConfig$travelMainRoadmap_releaseFactory(module, contextProvider, localDataStoreProvider, mapperProvider);
  }

  /**
   * Can be called without a factory instance, as long as the caller supplies the module and all
   * three dependencies itself.
   */
  public static AppConfigProvider provideAppConfig$travelMainRoadmap_release(ApplicationModule instance,
      Context context, AppConfigLocalDataStore localDataStore, InjectedPlaceholderFactory mapper) {
    return Objects.requireNonNull(instance.provideAppConfig$travelMainRoadmap_release(context, localDataStore, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
