/*
 * Builds a MenuLinkLocalDataStore by passing a MenuLinkDatabase and a MenuLinkMapper to
 * StorageModule. Both inputs stay behind providers until get(), which resolves the database first
 * and the mapper second. It then routes through the static helper, which rejects a null store. No
 * store is retained between calls.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkLocalDataStore;
import com.ixsatix.travel.storage.db.menulinks.MenuLinkDatabase;
import com.ixsatix.travel.storage.mapper.MenuLinkMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideMenuLinkStorage$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<MenuLinkDatabase> databaseProvider;

  private final Provider<MenuLinkMapper> mapperProvider;

  public StorageModule_ProvideMenuLinkStorage$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<MenuLinkDatabase> databaseProvider, Provider<MenuLinkMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  public static StorageModule_ProvideMenuLinkStorage$travelMainRoadmap_releaseFactory create(StorageModule module,
      Provider<MenuLinkDatabase> databaseProvider, Provider<MenuLinkMapper> mapperProvider) {
    return new StorageModule_ProvideMenuLinkStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  /**
   * Callers that already hold a database and mapper can call this directly and still get the same
   * null check that get() applies.
   */
  public static MenuLinkLocalDataStore provideMenuLinkStorage$travelMainRoadmap_release(StorageModule instance,
      MenuLinkDatabase menuLinkDatabase, MenuLinkMapper menuLinkMapper) {
    MenuLinkLocalDataStore store = instance.provideMenuLinkStorage$travelMainRoadmap_release(menuLinkDatabase, menuLinkMapper);
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }

  @Override
  public MenuLinkLocalDataStore get() {
    // If databaseProvider.get() throws, mapperProvider is never asked and the module method is not
    // called.
    return provideMenuLinkStorage$travelMainRoadmap_release(module, databaseProvider.get(), mapperProvider.get());
  }
}
