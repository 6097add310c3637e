/*
 * Supplies a RecentLocationSearchesDataBase built by the StorageModule method of the same name
 * from a Context. The Context is taken here, not an Application as in the other database factories
 * of this module. get fetches the Context from its provider, calls the module and throws
 * NullPointerException when the module returns null. There is no caching, so each get call repeats
 * both steps. create and the static provide method offer the provider-based and value-based forms
 * of the same call.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideRecentLocationSearchDataBase$travelMainRoadmap_releaseFactory implements Provider<RecentLocationSearchesDataBase> {
  private final StorageModule module;

  /**
   * Whichever Context this provider returns on a given get call is the one the module receives.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideRecentLocationSearchDataBase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentLocationSearchesDataBase get() {
    RecentLocationSearchesDataBase provided = module.provideRecentLocationSearchDataBase$travelMainRoadmap_release(contextProvider.get());
    // A null database is turned into an exception here, so get's callers can rely on a non-null
    // value.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideRecentLocationSearchDataBase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideRecentLocationSearchDataBase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  /**
   * Works on a Context already in hand and keeps the same non-null check through
   * Objects.requireNonNull.
   */
  public static RecentLocationSearchesDataBase provideRecentLocationSearchDataBase$travelMainRoadmap_release(
      StorageModule instance, Context context) {
    return Objects.requireNonNull(instance.provideRecentLocationSearchDataBase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
