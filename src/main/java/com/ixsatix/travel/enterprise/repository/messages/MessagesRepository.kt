package com.ixsatix.travel.enterprise.repository.messages

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel

import org.joda.time.DateTime

/**
 * Message access that combines a remote source with a local cache. getLatest reads remote only and
 * does not store its result. Callers must save it before getLastKnown, getByIds, getById or
 * getAllLastKnown can see it. getByIds may return fewer messages than requested, so callers
 * compare the result against the ids they asked for. update, delete and readPushNotification
 * change both the cache and the remote. save and deleteAll change the cache only, so deleteAll
 * removes nothing remotely.
 */
interface MessagesRepository {

    /**
     * Retrieves messages from remote source of truth for a specified time.
     *
     * @param time The time of which you want to retrieve all messages from.
     *
     * @return Single which holds a snapshot of all the messages fetched ([MessageEnterpriseModel]).
     */
    fun getLatest(time: DateTime?): Single<List<MessageEnterpriseModel>>

    /**
     * Retrieves last known messages from local cache which lay with the specified interval of time.
     *
     * @param fromDate The start time of the interval you want to retrieve.
     * @param toDate The end time of the interval you want to retrieve.
     *
     * @return Observable which holds a snapshot of all the messages found in the specified interval of time.
     */
    fun getLastKnown(fromDate: DateTime, toDate: DateTime): Observable<List<MessageEnterpriseModel>>

    /**
     * Retrieves last known messages for the specified ids from the local cache.
     * It is the responsibility of the client to check if all messages were retrieved.
     * @param ids ids of the messages to be returned.
     *
     * @return Single which holds a snapshot of all the messages found with the specified ids.
     */
    fun getByIds(ids: List<String>): Single<List<MessageEnterpriseModel>>

    /**
     * Retrieves last known message for a specified id from local cache.
     *
     * @param messageId The id of the message you want to retrieve.
     *
     * @return Single which holds a snapshot of the latest fetched message found with the specified id.
     */
    fun getById(messageId: String): Single<MessageEnterpriseModel>

    /**
     * Retrieves all locally cached messages.
     *
     * @return Observable which holds a snapshot of all locally cached messages at the moment of its subscription.
     */
    fun getAllLastKnown(): Observable<List<MessageEnterpriseModel>>

    /**
     * Stores a list of messages in the local cache.
     *
     * @param messages List of messages you want to store in the local cache.
     *
     * @return Completable which will complete in case the storing of all the messages
     * was successful, or signal an error otherwise.
     */
    fun save(messages: List<MessageEnterpriseModel>): Completable

    /**
     * Deletes all locally cached messages.
     *
     * @return Completable which will complete in case the deletion of all the locally
     * cached messages was successful, or signal an error otherwise.
     */
    fun deleteAll(): Completable

    /**
    * Update the specified messages as "read" locally and in the remote source of truth for the specified read state.
    *
    * @param messageIds The id of the target messages ([MessageEnterpriseModel.id]) you want to mark as "read".
    * @param read The mark read state for the message to be marked at.
    *
    * @return Completable A completable that will complete upon success of the mark as read action
    * or signal an error in case of an error. It is given to the caller to decide when to trigger this or not.
    */
    fun update(messageIds: List<String>, read: Boolean): Completable

    /**
     * Delete messages remote and local for the specified IDs.
     *
     * @param messageIds ids of the [MessageEnterpriseModel.id] that should be deleted remotely and locally
     * @return Completable A completable that will complete upon success of the delete action
     * or signal an error in case of an error. It is given to the caller to decide when to trigger this or not.
     */
    fun delete(messageIds: List<String>): Completable

    /**
     * Marks push notification as read.
     * @param notificationReference the notification reference from the push notification to be marked as read.
     * @return Completable A completable that will complete upon success of the mark as read action
     * or signal an error in case of an error. It is given to the caller to decide when to trigger this or not.
     */
    fun readPushNotification(notificationReference: String): Completable
}
