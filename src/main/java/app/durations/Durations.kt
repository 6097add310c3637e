package app.durations

import org.joda.time.Duration

/**
 * Whole calendar days a duration spans, rounded up, so an all-day item ending at 23:59 counts as
 * one day and a span of exactly 24 hours also counts as one.
 */
fun durationInDays(duration: Duration): Int {
    val dayMillis = Duration.standardDays(1).millis
    return ((duration.millis + dayMillis - 1) / dayMillis).toInt()
}
