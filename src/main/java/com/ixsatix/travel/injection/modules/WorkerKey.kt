package com.ixsatix.travel.injection.modules

import androidx.work.RxWorker
import androidx.work.Worker

import dagger.MapKey

import kotlin.reflect.KClass

/**
 * Map key for the factory maps of DaggerWorkerFactory that are keyed by Worker subclasses.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out Worker>)

/**
 * Map key for the factory maps of DaggerWorkerFactory that are keyed by RxWorker subclasses.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class RxWorkerKey(val value: KClass<out RxWorker>)
