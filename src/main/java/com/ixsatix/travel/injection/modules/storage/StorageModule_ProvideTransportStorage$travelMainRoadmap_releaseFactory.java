/*
 * Builds a TransportLocalDataStore from a TransportDatabase and a TransportRegionPreferenceMapper,
 * each taken from its own provider, through the StorageModule method of the same name. get asks
 * for the database first and the mapper second, calls the module and throws NullPointerException
 * if it returns null. Nothing is cached, so each get call repeats the provider lookups and the
 * module call. create stores a module and two providers, and the static provide method skips the
 * providers and works on supplied values.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.transport.TransportLocalDataStore;
import com.ixsatix.travel.storage.db.transport.TransportDatabase;
import com.ixsatix.travel.storage.mapper.TransportRegionPreferenceMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideTransportStorage$travelMainRoadmap_releaseFactory implements Provider<TransportLocalDataStore> {
  private final StorageModule module;

  private final Provider<TransportDatabase> databaseProvider;

  /**
   * The name of this provider differs from the mapper type it supplies, but it supplies a
   * TransportRegionPreferenceMapper, which is passed as the module's second argument.
   */
  private final Provider<TransportRegionPreferenceMapper> transportPreferenceMapperProvider;

  public StorageModule_ProvideTransportStorage$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<TransportDatabase> databaseProvider,
      Provider<TransportRegionPreferenceMapper> transportPreferenceMapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.transportPreferenceMapperProvider = transportPreferenceMapperProvider;
  }

  @Override
  public TransportLocalDataStore get() {
    // Arguments are evaluated left to right, so the database provider runs first, and if it
    // throws, the preference mapper provider is not asked.
    TransportLocalDataStore provided = module.provideTransportStorage$travelMainRoadmap_release(databaseProvider.get(), transportPreferenceMapperProvider.get());
    if (provided == null) {
      // Any null from the module becomes an exception here, so the datastore that reaches callers
      // is never null.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideTransportStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<TransportDatabase> databaseProvider,
      Provider<TransportRegionPreferenceMapper> transportPreferenceMapperProvider) {
    return new StorageModule_ProvideTransportStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, transportPreferenceMapperProvider);
  }

  /**
   * Use this with a database and a preference mapper already resolved; it keeps the same null rule
   * through Objects.requireNonNull.
   */
  public static TransportLocalDataStore provideTransportStorage$travelMainRoadmap_release(
      StorageModule instance, TransportDatabase database,
      TransportRegionPreferenceMapper transportPreferenceMapper) {
    return Objects.requireNonNull(instance.provideTransportStorage$travelMainRoadmap_release(database, transportPreferenceMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
