/*
 * Declares two worker injector factory maps, one keyed by class and one by string, that Dagger can
 * inject even when they have no entries.
 */
package com.ixsatix.travel.injection.modules

import androidx.work.Worker

import dagger.Module
import dagger.multibindings.Multibinds

import dagger.android.AndroidInjector

@Module
abstract class AndroidWorkerInjectionModule {

    @Multibinds
    abstract fun workerInjectorFactories(): Map<Class<out Worker>, AndroidInjector.Factory<out Worker>>

    @Multibinds
    abstract fun workerStringInjectorFactories(): Map<String, AndroidInjector.Factory<out Worker>>

}
