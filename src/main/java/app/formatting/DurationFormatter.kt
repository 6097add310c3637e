package app.formatting

import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import kotlin.math.abs

/**
 * Durations as hours and minutes in the short form the timeline shows ("10h 58m", "58m"), for
 * places without a Context.
 */
object DurationFormatter {

    /**
     * Days count as 24 hours and seconds are dropped: 150 minutes gives "2h 30m", 2 hours gives
     * "2h", 45 minutes gives "45m". The sign is left out.
     */
    @JvmStatic
    fun format(period: Period): String {
        val minutesTotal = abs(period.normalizedStandard(PeriodType.minutes()).minutes)
        val hours = minutesTotal / 60
        val minutes = minutesTotal % 60
        return when {
            hours > 0 && minutes > 0 -> "${hours}h ${minutes}m"
            hours > 0 -> "${hours}h"
            else -> "${minutes}m"
        }
    }

    /**
     * The time between [from] and [to], either way round, e.g. a departure 14:05 delayed to 14:35
     * gives "30m".
     */
    @JvmStatic
    fun format(from: LocalDateTime, to: LocalDateTime): String =
        format(Period(from, to, PeriodType.minutes()))
}
