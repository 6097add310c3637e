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

import app.messages2.WorkerFactory2
import app.worker.factory.ListenableWorkerCreator
import app.worker.factory.ListenableWorkerFactory

import kg.StorageWorkerFactory

/**
 * Binds each worker's Factory to the creator type whose map DaggerWorkerFactory checks for that
 * worker.
 */
@Module
interface WorkerModule {

    @Binds
    fun bindDeleteMessagesWorkerFactory(factory: DeleteMessagesWorker.Factory): ListenableWorkerFactory

    @Binds
    fun bindReadMessagesWorkerFactory(factory: ReadMessagesWorker.Factory): ListenableWorkerFactory

    @Binds
    fun bindReadPushNotificationWorkerFactory(factory: ReadPushNotificationWorker.Factory): ListenableWorkerFactory

    @Binds
    fun bindDeleteWorkerFactory(factory: DeleteManualTripItemWorker.Factory): ListenableWorkerCreator

    @Binds
    fun bindRemoveClutterFactory(factory: RemoveClutterWorker.Factory): StorageWorkerFactory

    /**
     * Bound as WorkerFactory2, the type of the last map DaggerWorkerFactory tries before falling
     * back to reflection.
     */
    @Binds
    fun bindRefreshUberAccessTokenWorker(factory: RefreshUberAccessTokenWorker.Factory): WorkerFactory2

    @Binds
    fun bindUpdateMessagesFactory(factory: UpdateMessagesWorker.Factory): WorkerFactory2

    @Binds
    fun bindUpdateCurrencyFactory(factory: UpdateCurrencyRateWorker.Factory): WorkerFactory2

    @Binds
    fun bindRefreshAuthenticationWorkerFactory(factory: RefreshAuthenticationWorker.Factory): WorkerFactory2

}
