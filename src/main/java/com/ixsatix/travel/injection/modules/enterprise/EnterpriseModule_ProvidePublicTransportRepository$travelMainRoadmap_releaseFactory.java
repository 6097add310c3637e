/*
 * Assembles a PublicTransportOptionsRepository from six data stores: three remote option sources,
 * a remote preference store and two local stores. get() takes one instance from each provider in a
 * fixed order and passes all six, with the module, to the static provide method. That method calls
 * the module and refuses a null result. The seven references are held for the factory's lifetime
 * and no repository is cached, so each get() produces whatever the module returns for a fresh
 * round of provider lookups.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.transport.LyftPublicTransportOptionsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsLocalDatastore;
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository;
import com.ixsatix.travel.enterprise.repository.transport.Rome2RioPublicTransportOptionsRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.transport.TransportLocalDataStore;
import com.ixsatix.travel.enterprise.repository.transport.TransportPreferenceRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.transport.UberPublicTransportOptionsRemoteDatastore;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvidePublicTransportRepository$travelMainRoadmap_releaseFactory
    implements Provider<PublicTransportOptionsRepository> {
  /**
   * Module that owns the real construction logic; the factory does no building of its own.
   */
  private final EnterpriseModule module;

  /**
   * The three remote option sources are kept as separate providers, and all three are resolved
   * before the module is called, whatever it then does with them.
   */
  private final Provider<Rome2RioPublicTransportOptionsRemoteDatastore>
      rome2RioPublicTransportOptionsRemoteDatastoreProvider;

  private final Provider<LyftPublicTransportOptionsRemoteDatastore>
      lyftPublicTransportOptionsRemoteDatastoreProvider;

  private final Provider<UberPublicTransportOptionsRemoteDatastore>
      uberPublicTransportOptionsRemoteDatastoreProvider;

  /**
   * Remote preference source, passed fourth, after the three option sources.
   */
  private final Provider<TransportPreferenceRemoteDatastore>
      transportPreferenceRemoteDatastoreProvider;

  /**
   * The two local stores follow the remote ones: TransportLocalDataStore comes fifth and
   * PublicTransportOptionsLocalDatastore sixth, matching the module method's parameter order.
   */
  private final Provider<TransportLocalDataStore> transportLocalDataStoreProvider;

  private final Provider<PublicTransportOptionsLocalDatastore>
      publicTransportOptionsLocalDatastoreProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a missing dependency
   * shows up only when get() runs.
   */
  public EnterpriseModule_ProvidePublicTransportRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<Rome2RioPublicTransportOptionsRemoteDatastore>
          rome2RioPublicTransportOptionsRemoteDatastoreProvider,
      Provider<LyftPublicTransportOptionsRemoteDatastore>
          lyftPublicTransportOptionsRemoteDatastoreProvider,
      Provider<UberPublicTransportOptionsRemoteDatastore>
          uberPublicTransportOptionsRemoteDatastoreProvider,
      Provider<TransportPreferenceRemoteDatastore> transportPreferenceRemoteDatastoreProvider,
      Provider<TransportLocalDataStore> transportLocalDataStoreProvider,
      Provider<PublicTransportOptionsLocalDatastore>
          publicTransportOptionsLocalDatastoreProvider) {
    this.module = module;
    this.rome2RioPublicTransportOptionsRemoteDatastoreProvider =
        rome2RioPublicTransportOptionsRemoteDatastoreProvider;
    this.lyftPublicTransportOptionsRemoteDatastoreProvider =
        lyftPublicTransportOptionsRemoteDatastoreProvider;
    this.uberPublicTransportOptionsRemoteDatastoreProvider =
        uberPublicTransportOptionsRemoteDatastoreProvider;
    this.transportPreferenceRemoteDatastoreProvider = transportPreferenceRemoteDatastoreProvider;
    this.transportLocalDataStoreProvider = transportLocalDataStoreProvider;
    this.publicTransportOptionsLocalDatastoreProvider =
        publicTransportOptionsLocalDatastoreProvider;
  }

  @Override
  public PublicTransportOptionsRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in field order:
    // Rome2Rio, Lyft, Uber, preference, then the two local stores. An exception from any one of
    // them stops the rest from being queried and keeps the module from being called.
    return providePublicTransportRepository$travelMainRoadmap_release(
        module,
        rome2RioPublicTransportOptionsRemoteDatastoreProvider.get(),
        lyftPublicTransportOptionsRemoteDatastoreProvider.get(),
        uberPublicTransportOptionsRemoteDatastoreProvider.get(),
        transportPreferenceRemoteDatastoreProvider.get(),
        transportLocalDataStoreProvider.get(),
        publicTransportOptionsLocalDatastoreProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same parameters in the same order and
   * returning a new factory on every call.
   */
  public static EnterpriseModule_ProvidePublicTransportRepository$travelMainRoadmap_releaseFactory
      create(
          EnterpriseModule module,
          Provider<Rome2RioPublicTransportOptionsRemoteDatastore>
              rome2RioPublicTransportOptionsRemoteDatastoreProvider,
          Provider<LyftPublicTransportOptionsRemoteDatastore>
              lyftPublicTransportOptionsRemoteDatastoreProvider,
          Provider<UberPublicTransportOptionsRemoteDatastore>
              uberPublicTransportOptionsRemoteDatastoreProvider,
          Provider<TransportPreferenceRemoteDatastore> transportPreferenceRemoteDatastoreProvider,
          Provider<TransportLocalDataStore> transportLocalDataStoreProvider,
          Provider<PublicTransportOptionsLocalDatastore>
              publicTransportOptionsLocalDatastoreProvider) {
    return new EnterpriseModule_ProvidePublicTransportRepository$travelMainRoadmap_releaseFactory(
        module,
        rome2RioPublicTransportOptionsRemoteDatastoreProvider,
        lyftPublicTransportOptionsRemoteDatastoreProvider,
        uberPublicTransportOptionsRemoteDatastoreProvider,
        transportPreferenceRemoteDatastoreProvider,
        transportLocalDataStoreProvider,
        publicTransportOptionsLocalDatastoreProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the six stores; it forwards
   * them unchanged to the module.
   */
  public static PublicTransportOptionsRepository providePublicTransportRepository$travelMainRoadmap_release(
      EnterpriseModule instance,
      Rome2RioPublicTransportOptionsRemoteDatastore rome2RioPublicTransportOptionsRemoteDatastore,
      LyftPublicTransportOptionsRemoteDatastore lyftPublicTransportOptionsRemoteDatastore,
      UberPublicTransportOptionsRemoteDatastore uberPublicTransportOptionsRemoteDatastore,
      TransportPreferenceRemoteDatastore transportPreferenceRemoteDatastore,
      TransportLocalDataStore transportLocalDataStore,
      PublicTransportOptionsLocalDatastore publicTransportOptionsLocalDatastore) {
    // requireNonNull turns a null repository into a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Objects.requireNonNull(
        instance.providePublicTransportRepository$travelMainRoadmap_release(
            rome2RioPublicTransportOptionsRemoteDatastore,
            lyftPublicTransportOptionsRemoteDatastore,
            uberPublicTransportOptionsRemoteDatastore,
            transportPreferenceRemoteDatastore,
            transportLocalDataStore,
            publicTransportOptionsLocalDatastore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
