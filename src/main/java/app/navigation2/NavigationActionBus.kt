package app.navigation2

import bq.b_2

object NavigationActionBus {

    val actions = b_2<Any>()

    /**
     * emit accepts only NavigationAction, but actions is typed Any, so subscribers must cast.
     */
    fun emit(action: NavigationAction) {
        actions.onNext(action)
    }
}
