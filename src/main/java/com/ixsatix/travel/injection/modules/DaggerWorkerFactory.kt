/*
 * WorkManager factory that builds workers through Dagger-provided factories held in four maps
 * keyed by worker class. createWorker first returns null for names that contain airship once
 * normalized. It then resolves the class name and scans the maps in a fixed order (storage,
 * remote, remote Rx, then Rx), and the first map with a matching entry builds the worker. If no
 * map matches, it tries reflection through a (Context, WorkerParameters) constructor. A null
 * result leaves that worker to WorkManager's default handling.
 */
package com.ixsatix.travel.injection.modules

import android.content.Context
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject
import javax.inject.Provider

import workers.ChildWorkerFactory as WorkerFactory2
import app.worker.factory.ListenableWorkerCreator
import app.worker.factory.ListenableWorkerFactory

import workers.StorageWorkerFactory

import util.ViewUtils

class DaggerWorkerFactory @Inject constructor(
    private val storageFactories: MutableMap<Class<out Worker>, Provider<StorageWorkerFactory>>,
    private val remoteFactories: MutableMap<Class<out Worker>, Provider<ListenableWorkerCreator>>,
    private val remoteRxFactories: MutableMap<Class<out RxWorker>, Provider<ListenableWorkerFactory>>,
    private val rxFactories: MutableMap<Class<out RxWorker>, Provider<WorkerFactory2>>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters): ListenableWorker? {

        // Only the airship check uses the normalized name; the class lookups below use the raw
        // workerClassName.
        val normalizedName = ViewUtils.normalize(workerClassName)

        val workerInstance: ListenableWorker? = when {

            // Airship workers are not created by this factory
            normalizedName.contains("airship") -> {
                null
            }


            else -> {
                var instance : ListenableWorker? = null

                // An unknown name yields null instead of throwing, so no map entry matches.
                // Control then reaches the reflective branch, whose own Class.forName throws
                // ClassNotFoundException, and that exception is caught and logged.
                val requestedClass = try { Class.forName(workerClassName) } catch (e: ClassNotFoundException) { null }
                // An entry matches when its key is the requested class or a subclass of it. For
                // example, a request for androidx.work.Worker itself would match any key in the
                // first non-empty Worker-keyed map. If several keys qualify, the map's iteration
                // order decides which one wins.
                val storageFactoryEntry = storageFactories.entries.firstOrNull { (workerClass, _) ->
                    requestedClass?.isAssignableFrom(workerClass) == true
                }
                val remoteFactoryEntry = remoteFactories.entries.firstOrNull { (workerClass, _) ->
                    requestedClass?.isAssignableFrom(workerClass) == true
                }
                val remoteRxFactoryEntry = remoteRxFactories.entries.firstOrNull { (workerClass, _) ->
                    requestedClass?.isAssignableFrom(workerClass) == true
                }
                val rxFactoryEntry = rxFactories.entries.firstOrNull { (workerClass, _) ->
                    requestedClass?.isAssignableFrom(workerClass) == true
                }

                when {

                    // Branch order sets precedence: a class present in more than one map is built
                    // by the earliest branch, so storage factories win over remote, remote Rx and
                    // Rx ones.
                    storageFactoryEntry != null -> {
                        // The factory is fetched from its Provider at this point, once per worker
                        // creation.
                        instance = storageFactoryEntry.value.get().create(appContext,workerParameters)
                    }

                    remoteFactoryEntry != null -> {
                        instance = remoteFactoryEntry.value.get().createWorker(appContext,workerParameters)
                    }

                    remoteRxFactoryEntry != null -> {
                        instance = remoteRxFactoryEntry.value.get().createWorker(appContext,workerParameters)
                    }

                    rxFactoryEntry != null -> {
                        instance = rxFactoryEntry.value.get().createWorker(appContext,workerParameters)
                    }

                    else -> {
                        try {
                            // asSubclass throws ClassCastException for any class that is not a
                            // Worker. That includes an RxWorker missing from both Rx maps, because
                            // RxWorker does not extend Worker, and the first catch below handles
                            // it.
                            val workerClass =
                                Class.forName(workerClassName).asSubclass(Worker::class.java)
                            // Looks up the two-argument (Context, WorkerParameters) constructor,
                            // the same shape that WorkManager's own reflective creation expects.
                            val constructor =
                                workerClass.getDeclaredConstructor(Context::class.java,
                                    WorkerParameters::class.java)
                            instance = constructor.newInstance(appContext,workerParameters)
                        } catch (e: ClassCastException) {
                            // Failures are only logged, so instance stays null and this worker
                            // gets a null result.
                            Log.e("DEBUG", e.toString())
                        } catch (e: ClassNotFoundException) {
                            Log.e("DEBUG", e.toString())
                        }
                    }

                }

                // Null here means that no map entry and no reflective construction produced a
                // worker.
                instance
            }

        }

        return workerInstance

    }

}
