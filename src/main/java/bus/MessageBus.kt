/*
 * Each published event goes to a PublishSubject for current subscribers and a BehaviorSubject that
 * replays the latest one.
 */
package bus

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

object MessageBus {

    val objectSubject = PublishSubject.create<Any>()

    val eventSubject = BehaviorSubject.create<Any>()

    fun publish(event: MessageEvent) {

        objectSubject.onNext(event)

        eventSubject.onNext(event)
    }
}
