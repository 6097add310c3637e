/*
 * Supplies UserPreferencesDatabase with the same steps as the user database factory. A Context is
 * obtained from the provider on each get() and passed to StorageModule, and a null result is
 * rejected.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.userPreferences.UserPreferencesDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideUserPreferencesDatabase$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideUserPreferencesDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesDatabase get() {
    return provideUserPreferencesDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }

  /**
   * Only stores its arguments; no provider is queried until get() is called, so building the
   * factory touches nothing else in the graph.
   */
  public static StorageModule_ProvideUserPreferencesDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideUserPreferencesDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static UserPreferencesDatabase provideUserPreferencesDatabase$travelMainRoadmap_release(
      StorageModule instance, Context context) {
    UserPreferencesDatabase database = instance.provideUserPreferencesDatabase$travelMainRoadmap_release(context);
    // Fails with a NullPointerException when the module returns null, so consumers never receive a
    // missing database.
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
