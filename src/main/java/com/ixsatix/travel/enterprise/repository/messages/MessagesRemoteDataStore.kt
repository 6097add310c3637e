package com.ixsatix.travel.enterprise.repository.messages

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel

import org.joda.time.DateTime

/**
 * Remote message source. get takes a nullable time that MessagesRepositoryImpl passes through
 * unchanged, so handling null is left to the implementation. update, delete and
 * readPushNotification need only ids or a reference, never local messages, so the repository can
 * build them without reading the cache first.
 */
internal interface MessagesRemoteDataStore {

    /**
     * Retrieves messages from remote source of truth for a specified time.
     *
     * @param time The time of which you want to retrieve all messages from.
     *
     * @return Single which holds a snapshot of all the messages fetched ([MessageEnterpriseModel]).
     */
    fun get(time: DateTime?): Single<List<MessageEnterpriseModel>>

    /**
     * Update the specified messages as "read" in the remote source of truth for the specified read state.
     *
     * @param messageIds The id of the target messages ([MessageEnterpriseModel.id]) you want to mark as "read".
     * @param read The mark read state for the message to be marked at.
     *
     * @return Completable A completable that will complete upon success of the mark as read action
     * or signal an error in case of an error. It is given to the caller to decide when to trigger this or not.
     */
    fun update(messageIds: List<String>, read: Boolean): Completable

    /**
     * Delete messages remote for the specified IDs.
     *
     * @param messageIds ids of the [MessageEnterpriseModel.id] that should be deleted remotely
     *
     * @return Completable A completable that will complete upon success of the delete action
     * or signal an error in case of an error. It is given to the caller to decide when to trigger this or not.
     */
    fun delete(messageIds: List<String>): Completable

    /**
     * Marks push notification as read.
     * @param notificationReference the notification reference from the push notification to be marked as read.
     *
     * @return Completable A completable that will complete upon success of the mark as read action
     * or signal an error in case of an error. It is given to the caller to decide when to trigger this or not.
     */
    fun readPushNotification(notificationReference: String): Completable
}
