package app.messages2

import io.reactivex.Scheduler
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

/**
 * The outcome of each message refresh, passed to the registered observers as it happens; earlier
 * outcomes are not replayed.
 */
class MessageRefreshLog {

    /**
     * One refresh: when it ended and, for a failed one, why.
     */
    data class Entry(val time: DateTime, val error: Throwable?)

    private val entries = PublishSubject.create<Entry>().toSerialized()

    fun add(error: Throwable?) {
        entries.onNext(Entry(DateTime.now(), error))
    }

    /**
     * Subscribes the observer to later outcomes, delivered on the scheduler when one is given.
     */
    fun register(observer: DisposableObserver<Entry>, scheduler: Scheduler?) {
        val source = if (scheduler == null) entries else entries.observeOn(scheduler)
        source.subscribe(observer)
    }
}
