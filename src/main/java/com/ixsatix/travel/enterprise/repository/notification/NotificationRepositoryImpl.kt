/*
 * Implements the notification repository by forwarding each call to the injected local datastore,
 * with no caching, mapping or error handling of its own.
 */
package com.ixsatix.travel.enterprise.repository.notification

import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel

import javax.inject.Inject

/**
 * As a data class, its equality and hashCode depend only on localDatastore.
 */
data class NotificationRepositoryImpl @Inject constructor(
        val localDatastore: NotificationLocalDatastore):
    NotificationRepository {

    override fun schedule(notification: NotificationEnterpriseModel) = localDatastore.schedule(notification)

    override fun remove(kind: NotificationEnterpriseModel.Kind) = localDatastore.remove(kind)

    override fun clear() = localDatastore.clear()
}
