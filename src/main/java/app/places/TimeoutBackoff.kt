/*
 * Gates retries of failed maps requests and records when a one-day backoff window began; the data
 * stores read it to set their host toggle.
 */
package app.places

import java.net.SocketTimeoutException
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Retries only the first socket timeout and, once one happened, reports an active backoff for one day.
 */
class TimeoutBackoff @Inject constructor(
    private val enabled: Boolean
) {
    private var backoffStart: DateTime? = null

    fun shouldRetry(error: Throwable, attempt: Int): Boolean {
        var shouldRetry = false
        // RxJava counts retries from 1, so attempt <= 1 allows one retry; when disabled, nothing
        // is retried.
        if (enabled && attempt <= 1 && error is SocketTimeoutException) {
            if (null == backoffStart) {
                backoffStart = DateTime.now()
            }
            shouldRetry = true
        }
        return shouldRetry
    }

    fun isBackoffActive(): Boolean {

        if (!enabled) {
            return false
        }

        return backoffStart?.let {
            if (it.plusDays(1).isAfterNow) {
                return true
            } else {
                // Clearing the start after expiry lets the next timeout open a fresh window.
                backoffStart = null
            }
            return false
        }
            ?: false
    }
}
