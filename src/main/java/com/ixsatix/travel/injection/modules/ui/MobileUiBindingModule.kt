package com.ixsatix.travel.injection.modules.ui

import android.content.Context

import com.ixsatix.travel.enterprise.repository.notification.NotificationLocalDatastore

import dagger.Module
import dagger.Provides

import app.background.NotificationLocalStore

import app.inject4.ContextHolder

/**
 * Dagger module for binding specific data layer implementations of repositories with their interfaces.
 */
@Module
open class MobileUiBindingModule {
    /**
     * There is no scope annotation, so Dagger calls this for every injection request and each
     * consumer receives its own NotificationLocalStore. Context and ContextHolder must both be
     * bound in the including component, or the graph fails to compile.
     */
    @Provides
    internal fun provideNotificationImpl(context: Context, mapper: ContextHolder): NotificationLocalDatastore = NotificationLocalStore(context, mapper)
}
