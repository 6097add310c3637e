package app.extensions

import android.content.Context
import app.icons.TimeFormatter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Short weekday, day and short month in the device's day/month order, with the year, e.g.
 * "Tue 7 Mar 2024" day-first.
 */
fun DateTime.formatDate(context: Context): String =
    DateTimeFormat.forPattern(TimeFormatter.buildDatePattern(context, false, false, false, true)).print(this)

/**
 * Hours and minutes following the device's 12/24-hour setting, e.g. "14:05" or "02:05 PM".
 */
fun DateTime.formatTime(context: Context): String =
    TimeFormatter.formatTime(context, toLocalDateTime())
