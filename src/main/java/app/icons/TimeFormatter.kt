package app.icons

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import app.logging.Logger2
import com.ixsatix.mcdonalds.travel.R
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import kotlin.math.abs

/**
 * Date, time and duration formatting helpers.
 */
object TimeFormatter {

    /**
     * Regular and accessible notation of a formatted duration.
     *
     * @property regularNotation String
     * @property accessibleNotation String
     */
    data class DurationNotation(
        val regularNotation: String,
        val accessibleNotation: String
    )

    /**
     * Formats [duration] as hours and minutes and adds the sign if needed.
     * Returns the regular notation and a spelled-out notation for accessibility purposes.
     * A zero duration yields two empty strings.
     * @return the regular and the accessible notation
     * @param context The context for getting i18n strings.
     * @param duration the Duration
     * @param showSign if true to include the '+' or '-' sign
     * @param accessibleSign if true to include the '+' or '-' sign in the accessibility string
     * @param minutesRes Resource String to be used for minutes (default: abbr min)
     */
    @Suppress("ALL")
    @SuppressLint("StringFormatInvalid")
    fun formatDuration(
        context: Context,
        duration: Duration,
        showSign: Boolean,
        accessibleSign: Boolean = showSign,
        minutesRes: Int = R.string.ABBR_MINUTES
    ): DurationNotation {

        val sb = StringBuilder()

        val sbAccessible = StringBuilder()
        /**
         * standardMinutes truncates toward zero, so anything under a full minute either way (e.g.
         * 30 s or -45 s) counts as zero and yields two empty notations.
         */
        if (duration.standardMinutes == 0L) return DurationNotation(
            sb.toString(),
            sbAccessible.toString()
        )
        /**
         * A negative duration gets "-" here, and abs() below keeps the digits unsigned so the sign
         * never appears twice.
         */
        if (showSign) {
            if (duration.standardMinutes > 0) {
                sb.append("+")
            } else {
                sb.append("-")
            }
        }
        /**
         * The spoken sign follows showSign unless the caller overrides it, so the visual and
         * accessible texts can differ.
         */
        if (accessibleSign) {
            if (duration.standardMinutes > 0) {
                sbAccessible.append(context.getString(R.string.Plus)).append(" ")
            } else {
                sbAccessible.append(context.getString(R.string.Minus)).append(" ")
            }
        }

        /**
         * Whole hours, truncated. With showSign, -90 minutes gives "-1" + ABBR_HOUR + " 30" +
         * minutesRes, and the accessible text is built as "1 hour 30 minutes" with the Minus
         * string in front.
         */
        val hours = abs(duration.standardHours)
        if (hours > 0) {
            sb.append(hours)
            sb.append(context.getString(R.string.ABBR_HOUR))
            sbAccessible.append(hours).append(" ")
            // Singular only for exactly one; the same rule applies to minutes below.
            if (hours > 1) {
                sbAccessible.append(context.getString(R.string.hours_plural))
            } else {
                sbAccessible.append(context.getString(R.string.hour))
            }

            // Minutes left over after whole hours; an exact 60 or 120 minutes shows hours only.
            val minutes = abs(duration.standardMinutes) % 60

            if (minutes > 0) {
                sb.append(" ")
                sb.append(minutes)
                sb.append(context.getString(minutesRes))
                sbAccessible.append(" ")
                sbAccessible.append(minutes).append(" ")
                if (minutes > 1) sbAccessible.append(context.getString(R.string.minutes)) else
                    sbAccessible.append(context.getString(R.string.minute))
            }
        } else {
            // Under an hour there is no hour part, so 45 minutes gives "45" + minutesRes.
            val minutes = abs(duration.standardMinutes)
            sb.append(minutes)
            sb.append(context.getString(minutesRes))

            sbAccessible.append(minutes).append(" ")
            if (minutes > 1) sbAccessible.append(context.getString(R.string.minutes)) else
                sbAccessible.append(context.getString(R.string.minute))
        }

        return DurationNotation(sb.toString(), sbAccessible.toString())
    }

    /**
     * Builds a Joda pattern in the device's day/month order. "EEE" is the short weekday and "EEEE"
     * the full one; "MMM" is the short month and "MMMM" the full one. For example, month-first
     * with everything enabled gives "EEEE\nMMMM d YYYY", and day-first with nothing enabled gives
     * "EEE d MMM".
     */
    fun buildDatePattern(
        ctx: Context,
        useNewLine: Boolean,
        fullWeekday: Boolean,
        fullMonth: Boolean,
        includeYear: Boolean
    ): String {
        val sb = StringBuilder("EEE")
        if (fullWeekday) {
            sb.append("E")
        }
        // The separator differs by order: ", " after the weekday when the month comes first, a
        // plain space when the day comes first; useNewLine replaces either.
        if (isMonthFirst(ctx)) {
            if (useNewLine) {
                sb.append("\n")
            } else {
                sb.append(", ")
            }
            if (fullMonth) {
                sb.append("M")
            }
            sb.append("MMM d")
        } else {
            if (useNewLine) {
                sb.append("\n")
            } else {
                sb.append(" ")
            }
            sb.append("d MMM")
            if (fullMonth) {
                sb.append("M")
            }
        }
        if (includeYear) {
            sb.append(" YYYY")
        }
        return sb.toString()
    }

    /**
     * Formats date.
     * @param context The context for getting i18n strings.
     * @param time the LocalDateTime
     * @return the formatting date
     */
    fun formatDateTime(
        context: Context,
        time: LocalDateTime
    ): String {
        // Newline, full weekday, full month and year are all on.
        val dateFormatter = DateTimeFormat.forPattern(
            buildDatePattern(
                context,
                true,
                true,
                true,
                true
            )
        )
        return dateFormatter.print(time)
    }

    /**
     * Formats short date.
     * @param context The context for getting i18n strings.
     * @param date the LocalDate
     * @return the formatting short date
     */
    fun formatShortDate(
        context: Context,
        date: LocalDate
    ): String {
        // Numeric, two-digit year, e.g. "03-07-24" month-first or "07-03-24" day-first for the
        // same date.
        val dateFormatter =
            DateTimeFormat.forPattern(if (isMonthFirst(context)) "MM-dd-yy" else "dd-MM-yy")
        return dateFormatter.print(date)
    }

    /**
     * Formats a DateTime in "month day" format.
     * In en_US this yields "January 2". In nl_NL this yields "2 januari".
     * @param dateTime the DateTime
     * @param context The context for getting i18n strings.
     * @return the formatting date
     */
    @Suppress("ALL")
    @SuppressLint("StringFormatInvalid")
    fun formatMonthDay(dateTime: DateTime, context: Context): String {
        val format = if (isMonthFirst(context)) {
            "MMMM d"
        } else {
            "d MMMM"
        }

        val dateFormat = DateTimeFormat.forPattern(format)
        return dateFormat.print(dateTime)
    }

    /**
     * Formats a DateTime in abbreviated "month day" format.
     * In en_US this yields "Jan 2". In nl_NL this yields "2 jan".
     * @param time the DateTime
     * @param context The context for getting i18n strings.
     * @return the formatting date
     */
    @Suppress("ALL")
    @SuppressLint("StringFormatInvalid")
    fun formatAbbrevMonthDay(
        time: DateTime,
        context: Context
    ): String {
        val format = if (isMonthFirst(context)) {
            "MMM d"
        } else {
            "d MMM"
        }

        val dateFormat = DateTimeFormat.forPattern(format)
        return dateFormat.print(time)
    }

    /**
     * Formats day.
     * @param context The context for getting i18n strings.
     * @param time the LocalDateTime
     * @return the formatting relative day
     */
    fun formatRelativeDay(
        context: Context,
        time: LocalDateTime
    ): String {
        val now = LocalDateTime.now()
        // Signed span from now to time. standardDays is 0 for anything less than 24 hours either
        // way, so the day-of-month match is also needed.
        val duration = Duration(now.toDateTime(), time.toDateTime())
        val isToday =
            (duration.standardDays == 0L && now.dayOfMonth().get() == time.dayOfMonth()
                .get())
        val tomorrowStartTime =
            LocalDateTime.now().let {
                it.withMillisOfDay(0).plusDays(1)
            }
        val tomorrowEndTime = LocalDateTime.now().let {
            it.withMillisOfDay(0).plusDays(2)
        }
        // Both bounds are strict, so a time exactly on a boundary falls through to the next check.
        val isTomorrow =
            time.isAfter(tomorrowStartTime) && time.isBefore(tomorrowEndTime)
        val yesterdayStartTime =
            LocalDateTime.now().let {
                it.withMillisOfDay(0)
            }
        val yesterdayEndTime = LocalDateTime.now().let {
            it.withMillisOfDay(0).minusDays(1)
        }

        val isYesterday =
            time.isBefore(yesterdayStartTime) && time.isAfter(yesterdayEndTime)
        // Order matters: today wins over tomorrow and yesterday when more than one test matches.
        return when {
            isToday -> {
                context.getString(R.string.Today)
            }
            isTomorrow -> {
                context.getString(R.string.Tomorrow)
            }
            isYesterday -> {
                context.getString(R.string.Yesterday)
            }
            else -> {
                // Short weekday and month, no year, same line.
                val dateFormatter =
                    DateTimeFormat.forPattern(buildDatePattern(context, false, false, false, false))
                dateFormatter.print(time)
            }
        }
    }

    /**
     * Formats date time.
     * @param ctx The context for getting i18n strings.
     * @param time the LocalDateTime
     * @return the formatting time
     */
    fun formatTime(
        ctx: Context,
        time: LocalDateTime
    ): String {
        // Follows the user's 12/24-hour system setting, e.g. "14:05" versus "02:05 PM".
        val is24Hours: Boolean = DateFormat.is24HourFormat(ctx)
        val timeFormat =
            DateTimeFormat.forPattern(if (is24Hours) "HH:mm" else "hh:mm a")
        return timeFormat.print(time)
    }

    /**
     * Formats date time in 24 hours format.
     * @param ctx The context for getting i18n strings.
     * @param time the LocalDateTime
     * @return the formatting time
     */
    fun formatTime24(
        @Suppress("UNUSED_PARAMETER") ctx: Context,
        time: LocalDateTime
    ): String {
        // Always 24-hour, whatever the device setting; ctx is not read.
        val timeFormat =
            DateTimeFormat.forPattern("HH:mm")
        return timeFormat.print(time)
    }

    /**
     * Format the dateTime to get the GMT offset as a string.
     * Formats as GMT-H:MM or GMT+H:MM, where the minutes part is only present if necessary.
     * @param time the DateTime
     * @return the formatting GMT offset
     */
    fun formatGmtOffset(time: DateTime): String {
        val tz = time.zone.toTimeZone()
        // Uses the zone's offset at this instant, DST included only when in effect. A raw offset
        // of 1 h during 1 h DST savings gives 120 minutes, "GMT+2".
        val offsetMillis = tz.getOffset(time.millis)
        val offsetMinutes = offsetMillis / 60000
        val prefix: Char
        val tempOffset: Int
        when {
            offsetMinutes > 0 -> {
                prefix = '+'
                tempOffset = offsetMinutes
            }

            offsetMinutes < 0 -> {
                prefix = '-'
                tempOffset = -offsetMinutes
            }

            else -> return "GMT"
        }

        // Hours print without a leading zero, and minutes always use two digits: -330 minutes
        // gives "GMT-5:30", and 600 minutes gives "GMT+10".
        val hours = tempOffset / 60
        val mins = tempOffset % 60

        @SuppressLint("DefaultLocale")
        val sb = StringBuilder("GMT$prefix")
        if (hours >= 10) sb.append(hours / 10)
        sb.append(hours % 10)
        if (mins != 0) {
            sb.append(':')
            sb.append(mins / 10)
            sb.append(mins % 10)
        }

        return sb.toString()
    }

    /**
     * check if is Month First
     *
     * @param context Context
     * @return Boolean
     */
    fun isMonthFirst(context: Context): Boolean {
        // getDateFormatOrder throws IllegalArgumentException on a date pattern it can't parse;
        // that is logged and an empty order is used.
        lateinit var dateFormatOrder: CharArray
        try {
            dateFormatOrder = DateFormat.getDateFormatOrder(context)
        } catch (ex: IllegalArgumentException) {
            Logger2.error(ex)
            dateFormatOrder = charArrayOf()
        }

        // An index that is never found stays 0, so an empty or partial order gives month < day
        // false, meaning day-first.
        var month = 0
        var day = 0
        var iter = 0
        while (iter < dateFormatOrder.size) {
            when (dateFormatOrder[iter]) {
                'd' -> day = iter
                'M' -> month = iter
            }

            ++iter
        }
        return month < day
    }
}
