/*
 * Dagger module that registers each worker's factory into class-keyed maps that
 * DaggerWorkerFactory reads when WorkManager asks for a worker. The key annotation (WorkerKey or
 * RxWorkerKey) together with the bound return type decides the target map: ListenableWorkerFactory
 * goes to the remote Rx map, ListenableWorkerCreator to the remote map, StorageWorkerFactory to
 * the storage map, and the ChildWorkerFactory alias to the Rx map. Each @Binds only aliases an
 * injected factory, so every factory class must itself be injectable. A worker with no entry here
 * falls through to reflective construction.
 */
package com.ixsatix.travel.injection.modules

import com.ixsatix.travel.remote.messages.DeleteMessagesWorker
import com.ixsatix.travel.remote.messages.ReadMessagesWorker
import com.ixsatix.travel.remote.messages.ReadPushNotificationWorker
import com.ixsatix.travel.remote.trips.DeleteManualTripItemWorker
import com.ixsatix.travel.storage.worker.RemoveClutterWorker
import com.ixsatix.travel.worker.RefreshAuthenticationWorker
import com.ixsatix.travel.worker.RefreshUberAccessTokenWorker
import com.ixsatix.travel.worker.UpdateCurrencyRateWorker
import com.ixsatix.travel.worker.UpdateMessagesWorker

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import workers.ChildWorkerFactory as WorkerFactory2
import app.worker.factory.ListenableWorkerCreator
import app.worker.factory.ListenableWorkerFactory

import workers.StorageWorkerFactory

@Module
internal interface WorkerModule {

    /**
     * The three message workers below share the remote Rx map, which DaggerWorkerFactory checks
     * third.
     */
    @Binds @IntoMap @RxWorkerKey(DeleteMessagesWorker::class)
    fun bindDeleteMessagesWorkerFactory(factory: DeleteMessagesWorker.Factory): ListenableWorkerFactory

    @Binds @IntoMap @RxWorkerKey(ReadMessagesWorker::class)
    fun bindReadMessagesWorkerFactory(factory: ReadMessagesWorker.Factory): ListenableWorkerFactory

    @Binds @IntoMap @RxWorkerKey(ReadPushNotificationWorker::class)
    fun bindReadPushNotificationWorkerFactory(factory: ReadPushNotificationWorker.Factory): ListenableWorkerFactory

    /**
     * Bound as ListenableWorkerCreator, so this worker comes from the remote map, which is checked
     * second.
     */
    @Binds @IntoMap @WorkerKey(DeleteManualTripItemWorker::class)
    fun bindDeleteWorkerFactory(factory: DeleteManualTripItemWorker.Factory): ListenableWorkerCreator

    /**
     * The only StorageWorkerFactory binding in this module; that map is checked first.
     */
    @Binds @IntoMap @WorkerKey(RemoveClutterWorker::class)
    fun bindRemoveClutterFactory(factory: RemoveClutterWorker.Factory): StorageWorkerFactory

    /**
     * This and the next three bindings feed the Rx map, the last map DaggerWorkerFactory checks
     * before falling back to reflection.
     */
    @Binds @IntoMap @RxWorkerKey(RefreshUberAccessTokenWorker::class)
    fun bindRefreshUberAccessTokenWorker(factory: RefreshUberAccessTokenWorker.RefreshUberAccessTokenWorkerFactory): WorkerFactory2

    @Binds @IntoMap @RxWorkerKey(UpdateMessagesWorker::class)
    fun bindUpdateMessagesFactory(factory: UpdateMessagesWorker.UpdateMessagesWorkerFactory): WorkerFactory2

    @Binds @IntoMap @RxWorkerKey(UpdateCurrencyRateWorker::class)
    fun bindUpdateCurrencyFactory(factory: UpdateCurrencyRateWorker.UpdateCurrencyRateWorkerFactory): WorkerFactory2

    @Binds @IntoMap @RxWorkerKey(RefreshAuthenticationWorker::class)
    fun bindRefreshAuthenticationWorkerFactory(factory: RefreshAuthenticationWorker.RefreshAuthenticationWorkerFactory): WorkerFactory2

}
