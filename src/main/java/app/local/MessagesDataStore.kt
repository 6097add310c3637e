/*
 * Local store for messages on top of the messages DAO, with MessageMapper converting between
 * stored and enterprise models. save, deleteAll and delete wrap DAO calls in
 * Completable.fromAction, so they run on subscription; update and the lookups return the DAO's own
 * reactive types with the mapping chained on. The get variants map every stored row, and the
 * date-ranged one also filters and sorts it.
 */
package app.local

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel
import com.ixsatix.travel.enterprise.repository.messages.MessagesLocalDataStore
import com.ixsatix.travel.storage.db.messages.MessagesDatabase
import com.ixsatix.travel.storage.mapper.MessageMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject

class MessagesDataStore @Inject constructor(
    @JvmField val database: MessagesDatabase,
    val mapper: MessageMapper
) : MessagesLocalDataStore {

    override fun save(messages: List<MessageEnterpriseModel>): Completable {
        return Completable.fromAction {
            database.messagesDao().insertAll(messages.map(mapper::toStorageModel))
        }
    }

    override fun update(messages: List<MessageEnterpriseModel>): Completable {
        // The input list is mapped to storage models here, when update is called, not when the
        // Completable is subscribed.
        return database.messagesDao()
            .update(messages.map(mapper::toStorageModel))
    }

    override fun getById(messageId: String): Single<MessageEnterpriseModel> {
        return database.messagesDao()
            .findById(messageId)
            .map(mapper::toEnterpriseModel)
    }

    override fun getByIds(ids: List<String>): Single<List<MessageEnterpriseModel>> {
        return database.messagesDao()
            .findByIds(ids)
            .map { messages -> messages.map { message -> mapper.toEnterpriseModel(message) } }
    }

    override fun getByNotificationReference(id: String): Single<MessageEnterpriseModel> {
        return database.messagesDao()
            .findByNotificationReference(id)
            .map { stored ->
                stored?.let { mapper.toEnterpriseModel(it) }
            }
    }

    override fun get(fromDate: DateTime, toDate: DateTime): Observable<List<MessageEnterpriseModel>> {
        return database.messagesDao()
            .getAll()
            .map { messages ->
                messages.map(mapper::toEnterpriseModel)
                    .filter { message ->
                        val visibleFrom = message.visibleFromDateTimeUtc
                        // Messages carry no end of visibility, so the upper bound is always open.
                        val visibleUntil: DateTime? = null
                        (visibleFrom == null || !visibleFrom.isAfter(toDate)) &&
                            (visibleUntil == null || !visibleUntil.isBefore(fromDate))
                    }
                    .sortedWith(VisibleFromComparator<MessageEnterpriseModel>())
            }
    }

    override fun getAll(): Observable<List<MessageEnterpriseModel>> {
        // Unlike get(fromDate, toDate), this neither filters nor sorts.
        return database.messagesDao()
            .getAll()
            .map { messages -> messages.map(mapper::toEnterpriseModel) }
    }

    override fun deleteAll(): Completable {
        return Completable.fromAction {
            database.messagesDao().deleteAll()
        }
    }

    override fun delete(messageIds: List<String>): Completable {
        return Completable.fromAction {
            database.messagesDao().deleteByIds(messageIds)
        }
    }
}
