package com.ixsatix.travel.enterprise.repository.messages

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel

import org.joda.time.DateTime

/**
 * Local message cache behind MessagesRepositoryImpl. getByIds may return fewer messages than the
 * ids asked for, and update changes only messages whose id is already stored. That is why
 * MessagesRepositoryImpl.update reads first and writes back the copies it found.
 * getByNotificationReference is used by readPushNotification and has no counterpart in
 * MessagesRepository.
 */
internal interface MessagesLocalDataStore {

    /**
     * Retrieves last known messages from local cache which lay with the specified interval of time.
     *
     * @param fromDate The start time of the interval you want to retrieve.
     * @param toDate The end time of the interval you want to retrieve.
     *
     * @return Observable which holds a snapshot of all the messages found in the specified interval of time.
     */
    fun get(fromDate: DateTime, toDate: DateTime): Observable<List<MessageEnterpriseModel>>

    /**
     * Retrieves last known messages for the specified ids from the local cache.
     * It is the responsibility of the client to check if all messages were retrieved.
     * @param ids ids of the messages to be returned.
     *
     * @return Single which holds a snapshot of all the messages found with the specified ids.
     */
    fun getByIds(ids: List<String>): Single<List<MessageEnterpriseModel>>

    /**
     * Retrieves last known messages for the specified notificationReference from the local cache.
     * @param notificationReference the notification reference from the push notification
     *
     * @return Single which holds the message found with the specified reference
     */
    fun getByNotificationReference(notificationReference: String): Single<MessageEnterpriseModel>

    /**
     * Retrieves last known message for a specified id from local cache.
     *
     * @param id The id of the message you want to retrieve.
     *
     * @return Single which holds a snapshot of the latest fetched message found with the specified id.
     */
    fun getById(id: String): Single<MessageEnterpriseModel>

    /**
     * Retrieves all locally cached messages.
     *
     * @return Observable which holds a snapshot of all locally cached messages at the moment of its subscription.
     */
    fun getAll(): Observable<List<MessageEnterpriseModel>>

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
     * Updates all the messages that have the same id as the messages passed in the save.
     *
     * @param messages the messages that will be updated in the persistence storage
     *
     * @return Completable which will complete in case the storing of all the messages
     * was successful, or signal an error otherwise.
     */
    fun update(messages: List<MessageEnterpriseModel>): Completable

    /**
     * Delete messages locally for the specified IDs.
     *
     * @return Completable
     * Will complete if all messages have been successfully deleted or signal an error in case
     * there was a failure to delete any of the messages.
     */
    fun delete(ids: List<String>): Completable

    /**
     * Deletes all locally cached messages.
     *
     * @return Completable which will complete in case the deletion of all the locally
     * cached messages was successful, or signal an error otherwise.
     */
    fun deleteAll(): Completable
}
