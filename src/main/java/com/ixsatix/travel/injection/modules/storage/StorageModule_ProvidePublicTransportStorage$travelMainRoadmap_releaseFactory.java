/*
 * Creates a PublicTransportOptionsLocalDatastore from a PublicTransportDatabase and a
 * CryptoGsonHolder, each taken from its own provider, via the StorageModule method of the same
 * name. get asks for the database first and then the holder, calls the module and throws
 * NullPointerException on a null result. Nothing is remembered between calls, so each get runs the
 * full chain. create pairs a module with the two providers, and the static provide method works on
 * values the caller already holds.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsLocalDatastore;
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase;
import com.ixsatix.travel.storage.mapper.CryptoGsonHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvidePublicTransportStorage$travelMainRoadmap_releaseFactory implements Provider<PublicTransportOptionsLocalDatastore> {
  private final StorageModule module;

  private final Provider<PublicTransportDatabase> databaseProvider;

  /**
   * Despite the field name, this provider yields a CryptoGsonHolder, which becomes the module
   * method's second argument.
   */
  private final Provider<CryptoGsonHolder> mapperProvider;

  public StorageModule_ProvidePublicTransportStorage$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<PublicTransportDatabase> databaseProvider,
      Provider<CryptoGsonHolder> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PublicTransportOptionsLocalDatastore get() {
    // The left-to-right argument order means the database is obtained before the holder, and a
    // throw from the database provider skips the holder provider entirely.
    PublicTransportOptionsLocalDatastore provided = module.providePublicTransportStorage$travelMainRoadmap_release(databaseProvider.get(), mapperProvider.get());
    if (provided == null) {
      // The exception stops a null datastore from entering the object graph.
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvidePublicTransportStorage$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<PublicTransportDatabase> databaseProvider,
      Provider<CryptoGsonHolder> mapperProvider) {
    return new StorageModule_ProvidePublicTransportStorage$travelMainRoadmap_releaseFactory(module, databaseProvider, mapperProvider);
  }

  /**
   * This takes a resolved database and CryptoGsonHolder, skips both providers and keeps the same
   * non-null guarantee through Objects.requireNonNull.
   */
  public static PublicTransportOptionsLocalDatastore providePublicTransportStorage$travelMainRoadmap_release(
      StorageModule instance, PublicTransportDatabase database, CryptoGsonHolder mapper) {
    return Objects.requireNonNull(instance.providePublicTransportStorage$travelMainRoadmap_release(database, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
