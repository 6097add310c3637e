/*
 * Supplies the UserDatabase to the injection graph. Each get() fetches a Context, hands it to
 * StorageModule and passes back the module's result, refusing a null one.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.user.UserDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideUserDatabase$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideUserDatabase$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the module again on every invocation and keeps no result, so repeated calls return
   * whatever the module gives back each time.
   */
  @Override
  public UserDatabase get() {
    return provideUserDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static StorageModule_ProvideUserDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideUserDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static UserDatabase provideUserDatabase$travelMainRoadmap_release(StorageModule instance,
      Context context) {
    UserDatabase database = instance.provideUserDatabase$travelMainRoadmap_release(context);
    // A null from the module fails fast with a NullPointerException here rather than reaching an
    // injection site.
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
