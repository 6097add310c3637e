/*
 * A single shared bus: emit and post both push a NavigationAction to whoever is subscribed.
 */
package app.navigation2

import io.reactivex.subjects.PublishSubject

object NavigationActionBus {

    /**
     * PublishSubject sends items only to current subscribers, so anything emitted before someone
     * subscribes is lost.
     */
    val actions = PublishSubject.create<Any>()

    fun emit(action: NavigationAction) {
        actions.onNext(action)
    }

    /** Same as emit. */
    @JvmStatic
    fun post(action: NavigationAction) = emit(action)
}
