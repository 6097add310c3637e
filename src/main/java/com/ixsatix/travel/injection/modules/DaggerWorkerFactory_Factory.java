/*
 * Supplies DaggerWorkerFactory instances built from four maps, each of which keys a worker class
 * to a provider of its factory. get() fetches the four maps from their providers and passes them
 * in a fixed order to newInstance, which calls the DaggerWorkerFactory constructor. The storage
 * and remote maps take Worker subclasses as keys, while the remote Rx and Rx maps take RxWorker
 * subclasses.
 */
package com.ixsatix.travel.injection.modules;

import androidx.work.RxWorker;
import androidx.work.Worker;

import java.util.Map;

import javax.inject.Provider;

import app.worker.factory.ListenableWorkerCreator;
import app.worker.factory.ListenableWorkerFactory;

import workers.ChildWorkerFactory;

import workers.StorageWorkerFactory;

public final class DaggerWorkerFactory_Factory implements Provider<DaggerWorkerFactory> {
  /**
   * Map values are Provider wrappers rather than factory instances, so holding the map does not by
   * itself produce any StorageWorkerFactory.
   */
  private final Provider<Map<Class<? extends Worker>, Provider<StorageWorkerFactory>>> storageFactoriesProvider;

  private final Provider<Map<Class<? extends Worker>, Provider<ListenableWorkerCreator>>> remoteFactoriesProvider;

  private final Provider<Map<Class<? extends RxWorker>, Provider<ListenableWorkerFactory>>> remoteRxFactoriesProvider;

  private final Provider<Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>>> rxFactoriesProvider;

  public DaggerWorkerFactory_Factory(
      Provider<Map<Class<? extends Worker>, Provider<StorageWorkerFactory>>> storageFactoriesProvider,
      Provider<Map<Class<? extends Worker>, Provider<ListenableWorkerCreator>>> remoteFactoriesProvider,
      Provider<Map<Class<? extends RxWorker>, Provider<ListenableWorkerFactory>>> remoteRxFactoriesProvider,
      Provider<Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>>> rxFactoriesProvider) {
    this.storageFactoriesProvider = storageFactoriesProvider;
    this.remoteFactoriesProvider = remoteFactoriesProvider;
    this.remoteRxFactoriesProvider = remoteRxFactoriesProvider;
    this.rxFactoriesProvider = rxFactoriesProvider;
  }

  @Override
  public DaggerWorkerFactory get() {
    // The four maps are resolved again on every call, in the order storage, remote, remote Rx,
    // then Rx, and no result is kept between calls.
    return newInstance(storageFactoriesProvider.get(), remoteFactoriesProvider.get(), remoteRxFactoriesProvider.get(), rxFactoriesProvider.get());
  }

  public static DaggerWorkerFactory_Factory create(
      Provider<Map<Class<? extends Worker>, Provider<StorageWorkerFactory>>> storageFactoriesProvider,
      Provider<Map<Class<? extends Worker>, Provider<ListenableWorkerCreator>>> remoteFactoriesProvider,
      Provider<Map<Class<? extends RxWorker>, Provider<ListenableWorkerFactory>>> remoteRxFactoriesProvider,
      Provider<Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>>> rxFactoriesProvider) {
    return new DaggerWorkerFactory_Factory(storageFactoriesProvider, remoteFactoriesProvider, remoteRxFactoriesProvider, rxFactoriesProvider);
  }

  /**
   * No null check is applied here, unlike in the module provider methods, so each map reference
   * reaches the constructor exactly as given.
   */
  public static DaggerWorkerFactory newInstance(
      Map<Class<? extends Worker>, Provider<StorageWorkerFactory>> storageFactories,
      Map<Class<? extends Worker>, Provider<ListenableWorkerCreator>> remoteFactories,
      Map<Class<? extends RxWorker>, Provider<ListenableWorkerFactory>> remoteRxFactories,
      Map<Class<? extends RxWorker>, Provider<ChildWorkerFactory>> rxFactories) {
    return new DaggerWorkerFactory(storageFactories, remoteFactories, remoteRxFactories, rxFactories);
  }
}
