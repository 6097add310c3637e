package mapicons

import org.joda.time.Duration

/**
 * Day counting for calendar events.
 */
object MarkerIconFactory {

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /**
     * Number of days the duration covers, a started day counting as a whole one; 0 for an empty
     * or negative duration. Midnight to midnight two days later gives 2.
     */
    @JvmStatic
    fun countDays(duration: Duration): Int =
        if (duration.millis <= 0) 0 else ((duration.millis + DAY_MILLIS - 1) / DAY_MILLIS).toInt()
}
