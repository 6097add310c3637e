/*
 * Provides a TimeZoneRepository that the module builds from a single remote data store. The store
 * is fetched from its provider on every get() call and passed through a static method that throws
 * NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideTimeZoneRepository$travelMainRoadmap_releaseFactory
    implements Provider<TimeZoneRepository> {
  private final EnterpriseModule module;

  /**
   * The only dependency besides the module; this repository has no local store.
   */
  private final Provider<TimeZoneRemoteDataStore> remoteDataStoreProvider;

  public EnterpriseModule_ProvideTimeZoneRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module, Provider<TimeZoneRemoteDataStore> remoteDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public TimeZoneRepository get() {
    return provideTimeZoneRepository$travelMainRoadmap_release(
        module, remoteDataStoreProvider.get());
  }

  /**
   * Builds a factory the same way the constructor does; a new one is returned each time.
   */
  public static EnterpriseModule_ProvideTimeZoneRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module, Provider<TimeZoneRemoteDataStore> remoteDataStoreProvider) {
    return new EnterpriseModule_ProvideTimeZoneRepository$travelMainRoadmap_releaseFactory(
        module, remoteDataStoreProvider);
  }

  public static TimeZoneRepository provideTimeZoneRepository$travelMainRoadmap_release(
      EnterpriseModule instance, TimeZoneRemoteDataStore remoteDataStore) {
    // The message states the rule being enforced: the module's provide method must not return
    // null.
    return Objects.requireNonNull(
        instance.provideTimeZoneRepository$travelMainRoadmap_release(remoteDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
