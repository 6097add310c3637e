package com.ixsatix.travel.enterprise.repository.messages

import bp.b_2
import bp.f_2
import bp.p_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel

import javax.inject.Inject

import rx.l_2

import org.joda.time.DateTime

internal class MessagesRepositoryImpl @Inject constructor(private val messagesLocalDataStore: MessagesLocalDataStore,
                                                          private val messagesRemoteDataStore: MessagesRemoteDataStore) : MessagesRepository {

    override fun getLatest(time: DateTime?): y_2<List<MessageEnterpriseModel>> = messagesRemoteDataStore.get(time)

    override fun getLastKnown(fromDate: DateTime, toDate: DateTime): p_2<List<MessageEnterpriseModel>> {
        return messagesLocalDataStore.get(fromDate, toDate)
    }

    override fun getByIds(ids: List<String>) = messagesLocalDataStore.getByIds(ids)

    override fun getById(messageId: String): y_2<MessageEnterpriseModel> {
        return messagesLocalDataStore.getById(messageId)
    }

    override fun getAllLastKnown(): p_2<List<MessageEnterpriseModel>> = messagesLocalDataStore.getAll()

    override fun save(messages: List<MessageEnterpriseModel>): b_2 = messagesLocalDataStore.save(messages)

    override fun deleteAll() = messagesLocalDataStore.deleteAll()

    /**
     * The remote side is told about every id in ids, but the local write covers only the messages
     * getByIds finds. Ids missing from the cache are therefore changed remotely only.
     */
    override fun update(ids: List<String>, read: Boolean): b_2 {
        val getLocalMessages = messagesLocalDataStore.getByIds(ids)
                .h { messages -> messagesLocalDataStore.update(messages.map { message -> message.copy(hasBeenRead = read) }) }
        val updateRemoteMessages = messagesRemoteDataStore.update(ids, read)

        return l_2(arrayOf<f_2>(getLocalMessages, updateRemoteMessages))
    }

    /**
     * The local and remote deletes are built from the same id list, and neither depends on the
     * other's result.
     */
    override fun delete(messageIds: List<String>): b_2 {
        val deleteLocal = messagesLocalDataStore.delete(messageIds)
        val deleteRemote = messagesRemoteDataStore.delete(messageIds)
        return l_2(arrayOf<f_2>(deleteLocal, deleteRemote))
    }

    /**
     * id is a notification reference, not a message id, and both stores receive it as one. The
     * cached message is written back through save with hasBeenRead forced to true, whatever it was
     * before.
     */
    override fun readPushNotification(id: String): b_2 {
        val updateLocalMessage = messagesLocalDataStore
                .getByNotificationReference(id)
                .h { messagesLocalDataStore.save(listOf(it.copy(hasBeenRead = true))) }

        val updateRemoteMessage = messagesRemoteDataStore.readPushNotification(id)

        return l_2(arrayOf<f_2>(updateLocalMessage, updateRemoteMessage))
    }
}
