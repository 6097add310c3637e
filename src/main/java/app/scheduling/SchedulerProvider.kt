package app.scheduling

import app.rx.RxScheduler

/**
 * Gives access to an RxScheduler through a read-only scheduler property.
 */
interface SchedulerProvider {
    val scheduler: RxScheduler
}
