package app.search.events

import bq.ActionQueue
import bq.ActionStream

/**
 * Global holder of timeline actions.
 */
object ActionRegistry {

    @JvmField
    val actionStream = ActionStream<Any>()

    @JvmField
    val timelineActions: MutableList<TimelineAction> = mutableListOf()

    @JvmField
    val actionQueue = ActionQueue<Any>()
}
