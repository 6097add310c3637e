/*
 * Turns a PriteTroLocalDatastore and a PriteTroRemoteDatastore into a ZenroVioRepository through
 * EnterpriseModule. get() asks the local provider first and the remote one second, because Java
 * evaluates arguments left to right. It then passes the pair to the static helper, which calls the
 * module and refuses a null result. The static helper can also be used on its own when the caller
 * already holds both datastores.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroLocalDatastore;
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a ZenroVioRepository that EnterpriseModule builds from a local and a remote
 * datastore. This class keeps no built instance, so each get() calls the module again.
 */
public final class EnterpriseModule_ProvideZenroVioRepository$travelMainRoadmap_releaseFactory implements Provider {
  private final EnterpriseModule module;

  /**
   * Asked once per get() for the module's first argument.
   */
  private final Provider<PriteTroLocalDatastore> zenroVioLocalDatastoreProvider;

  /**
   * Asked once per get() for the second argument; swapping the two providers at construction would
   * not compile, since their generic types differ.
   */
  private final Provider<PriteTroRemoteDatastore> zenroVioRemoteDatastoreProvider;

  public EnterpriseModule_ProvideZenroVioRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<PriteTroLocalDatastore> zenroVioLocalDatastoreProvider,
      Provider<PriteTroRemoteDatastore> zenroVioRemoteDatastoreProvider) {
    this.module = module;
    this.zenroVioLocalDatastoreProvider = zenroVioLocalDatastoreProvider;
    this.zenroVioRemoteDatastoreProvider = zenroVioRemoteDatastoreProvider;
  }

  @Override
  public ZenroVioRepository get() {
    // If either provider throws, the module is never called and the exception reaches the caller
    // of get().
    return provideZenroVioRepository$travelMainRoadmap_release(module, zenroVioLocalDatastoreProvider.get(), zenroVioRemoteDatastoreProvider.get());
  }

  public static EnterpriseModule_ProvideZenroVioRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<PriteTroLocalDatastore> zenroVioLocalDatastoreProvider,
      Provider<PriteTroRemoteDatastore> zenroVioRemoteDatastoreProvider) {
    return new EnterpriseModule_ProvideZenroVioRepository$travelMainRoadmap_releaseFactory(module, zenroVioLocalDatastoreProvider, zenroVioRemoteDatastoreProvider);
  }

  public static ZenroVioRepository provideZenroVioRepository$travelMainRoadmap_release(
      EnterpriseModule instance, PriteTroLocalDatastore zenroVioLocalDatastore,
      PriteTroRemoteDatastore zenroVioRemoteDatastore) {
    // NullPointerException with this message is thrown when the module returns null, so callers of
    // get() never receive null.
    return Objects.requireNonNull(instance.provideZenroVioRepository$travelMainRoadmap_release(zenroVioLocalDatastore, zenroVioRemoteDatastore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
