/*
 * Combines a local message cache with the remote message service. Reads, save and deleteAll touch
 * only the local store, and getLatest is the one remote read. update, delete and
 * readPushNotification each build one local and one remote Completable and merge them, so a single
 * subscription changes both stores. The local step of readPushNotification is delegated to the
 * companion's processMessage.
 */
package com.ixsatix.travel.enterprise.repository.messages

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel

import javax.inject.Inject


import org.joda.time.DateTime

internal class MessagesRepositoryImpl @Inject constructor(private val messagesLocalDataStore: MessagesLocalDataStore,
                                                          private val messagesRemoteDataStore: MessagesRemoteDataStore) : MessagesRepository {

    override fun getLatest(time: DateTime?): Single<List<MessageEnterpriseModel>> = messagesRemoteDataStore.get(time)

    override fun getLastKnown(fromDate: DateTime, toDate: DateTime): Observable<List<MessageEnterpriseModel>> {
        return messagesLocalDataStore.get(fromDate, toDate)
    }

    override fun getByIds(ids: List<String>) = messagesLocalDataStore.getByIds(ids)

    override fun getById(messageId: String): Single<MessageEnterpriseModel> {
        return messagesLocalDataStore.getById(messageId)
    }

    override fun getAllLastKnown(): Observable<List<MessageEnterpriseModel>> = messagesLocalDataStore.getAll()

    override fun save(messages: List<MessageEnterpriseModel>): Completable = messagesLocalDataStore.save(messages)

    override fun deleteAll() = messagesLocalDataStore.deleteAll()

    override fun update(ids: List<String>, read: Boolean): Completable {
        // The local step rewrites only the messages actually found in the cache, but the remote
        // step receives every id. For example, with ids [a, b] and only a cached, the local update
        // gets [a with the new read flag] and the remote update gets [a, b].
        val getLocalMessages = messagesLocalDataStore.getByIds(ids)
                .flatMapCompletable { messages -> messagesLocalDataStore.update(messages.map { message -> message.copy(read = read) }) }
        val updateRemoteMessages = messagesRemoteDataStore.update(ids, read)

        // mergeArray subscribes to both at once, so neither step waits for the other. The result
        // completes once both finish, fails as soon as either fails, and rolls back nothing
        // already written to the other store.
        return Completable.mergeArray(getLocalMessages, updateRemoteMessages)
    }

    override fun delete(messageIds: List<String>): Completable {
        val deleteLocal = messagesLocalDataStore.delete(messageIds)
        val deleteRemote = messagesRemoteDataStore.delete(messageIds)
        // This is the same merge as update, so the local delete does not depend on the remote
        // delete succeeding.
        return Completable.mergeArray(deleteLocal, deleteRemote)
    }

    /**
     * id is a notification reference, not a message id, and both stores receive it as one. The
     * cached message is written back through save with read forced to true, whatever it was
     * before.
     */
    override fun readPushNotification(id: String): Completable {
        val updateLocalMessage = messagesLocalDataStore
                .getByNotificationReference(id)
                .flatMapCompletable { processMessage(this, it) }

        val updateRemoteMessage = messagesRemoteDataStore.readPushNotification(id)

        return Completable.mergeArray(updateLocalMessage, updateRemoteMessage)
    }

    companion object {
        /**
         * Saves the cached message again with read set to true (readPushNotification's local step).
         */
        @JvmStatic
        internal fun processMessage(repository: MessagesRepositoryImpl, message: MessageEnterpriseModel): Completable =
                repository.messagesLocalDataStore.save(listOf(message.copy(read = true)))
    }
}
