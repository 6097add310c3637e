/*
 * Repository contract with the same three notification operations as the local datastore, so an
 * implementation can forward each call one to one.
 */
package com.ixsatix.travel.enterprise.repository.notification

import io.reactivex.Completable

import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel

interface NotificationRepository {
    fun schedule(notification: NotificationEnterpriseModel): Completable

    fun remove(notificationType: NotificationEnterpriseModel.Kind): Completable

    fun clear(): Completable
}
