/*
 * Declares the local notification operations: schedule one model, remove by its Kind, and clear,
 * each reported only as a Completable.
 */
package com.ixsatix.travel.enterprise.repository.notification

import io.reactivex.Completable

import com.ixsatix.travel.enterprise.model.NotificationEnterpriseModel

interface NotificationLocalDatastore {

    fun schedule(notification: NotificationEnterpriseModel): Completable

    fun remove(notificationType: NotificationEnterpriseModel.Kind): Completable

    fun clear(): Completable
}
