/*
 * Supplies a MenuLinkDatabase by asking StorageModule to build one from a Context. get() resolves
 * the Context through its provider, then the static helper calls the module and throws a
 * NullPointerException if the module returns null. Each get() repeats both steps, because the
 * factory keeps no built database.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.menulinks.MenuLinkDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideMenuLinkDatabase$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideMenuLinkDatabase$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StorageModule_ProvideMenuLinkDatabase$travelMainRoadmap_releaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideMenuLinkDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static MenuLinkDatabase provideMenuLinkDatabase$travelMainRoadmap_release(StorageModule instance, Context context) {
    MenuLinkDatabase database = instance.provideMenuLinkDatabase$travelMainRoadmap_release(context);
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }

  @Override
  public MenuLinkDatabase get() {
    // The Context is fetched on every call, so the module receives whatever contextProvider yields
    // at that moment.
    return provideMenuLinkDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }
}
