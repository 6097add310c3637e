/*
 * Supplies a MessagesDatabase by asking StorageModule to build one from a Context. get() resolves
 * the Context first, then the static helper calls the module and throws a NullPointerException on
 * a null result. Nothing is cached, so each get() asks the module again.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.messages.MessagesDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideMessagesDatabase$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideMessagesDatabase$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StorageModule_ProvideMessagesDatabase$travelMainRoadmap_releaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideMessagesDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static MessagesDatabase provideMessagesDatabase$travelMainRoadmap_release(StorageModule instance, Context context) {
    MessagesDatabase database = instance.provideMessagesDatabase$travelMainRoadmap_release(context);
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }

  @Override
  public MessagesDatabase get() {
    // A fresh contextProvider.get() happens on every call; the factory never holds a Context
    // itself.
    return provideMessagesDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }
}
