/*
 * Supplies the RxJava Scheduler that callers run their work on.
 */
package app.scheduling

import io.reactivex.Scheduler as RxScheduler

interface SchedulerProvider {
    val scheduler: RxScheduler
}
