package app.search.events

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Global holder of timeline actions.
 */
object ActionRegistry {

    @JvmField
    val bus: PublishSubject<Any> = PublishSubject.create<Any>()

    @JvmField
    val pendingActions: MutableList<TimelineAction> = mutableListOf()

    /**
     * Keeps the last request, so a subscriber that arrives later still receives it.
     */
    @JvmField
    val requests: BehaviorSubject<Any> = BehaviorSubject.create<Any>()
}
