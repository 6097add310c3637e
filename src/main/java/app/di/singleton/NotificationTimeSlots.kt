/*
 * Builds the quick snooze choices offered for a moment in time. Each shortcut is worked out on its
 * own from the input's weekday and hour, and those that do not apply are null and are dropped at
 * the end. The list keeps a fixed order, and every time in it stays in the input's time zone.
 */
package app.di.singleton

import app.shortcut.DateShortcut
import app.usecases.ParameterizedUseCase
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import javax.inject.Inject

class NotificationTimeSlots @Inject constructor() :
    ParameterizedUseCase<List<DateShortcut>, DateTime> {

    override fun execute(time: DateTime): List<DateShortcut> {
        // Later today is only available before 17:00
        val laterToday = if (time.hourOfDay < 17) {
            // The same day at 18:00, so an input at 16:59 offers it and one at 17:00 does not.
            DateShortcut.LaterToday(
                time.withTime(
                    18,
                    0,
                    0,
                    0
                )
            )
        } else null

        // Tomorrow is always available
        val tomorrowTime = time.plusDays(1).withTime(8, 0, 0, 0)
        val tomorrow = DateShortcut.Tomorrow(tomorrowTime)

        // This weekend is not available on Friday, Saturday and Sunday
        val thisWeekend: DateShortcut.ThisWeekend?
        thisWeekend = if (time.dayOfWeek == DateTimeConstants.FRIDAY
            || time.dayOfWeek == DateTimeConstants.SATURDAY
            || time.dayOfWeek == DateTimeConstants.SUNDAY) {
            null
        } else {
            // withDayOfWeek stays inside the Monday-to-Sunday week, so a Tuesday input gives the
            // Saturday four days later.
            DateShortcut.ThisWeekend(
                time.withDayOfWeek(
                    DateTimeConstants.SATURDAY
                ).withTime(8, 0, 0, 0)
            )
        }

        // Next week is not available on Sunday
        val nextWeek: DateShortcut.NextWeek?
        nextWeek = if (time.dayOfWeek == DateTimeConstants.SUNDAY) {
            null
        } else {
            // Adding a week and then moving to Monday gives the following Monday: from Wednesday
            // that is five days on, and from Saturday two.
            DateShortcut.NextWeek(
                time.plusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY).withTime(8, 0, 0, 0)
            )
        }

        // Next weekend is available on Friday, Saturday and Sunday
        val nextWeekend: DateShortcut.NextWeekend?
        nextWeekend = if (time.dayOfWeek == DateTimeConstants.FRIDAY
            || time.dayOfWeek == DateTimeConstants.SATURDAY
            || time.dayOfWeek == DateTimeConstants.SUNDAY) {
            if (time.dayOfWeek == DateTimeConstants.SUNDAY) {
                // The coming Saturday, six days after Sunday
                DateShortcut.NextWeekend(
                    time.plusDays(6).withTime(8, 0, 0, 0)
                )
            } else {
                // Friday plus one week, moved to Saturday, is eight days on, and a Saturday input
                // gives the Saturday seven days on.
                DateShortcut.NextWeekend(
                    time.plusWeeks(1).withDayOfWeek(
                        DateTimeConstants.SATURDAY
                    ).withTime(8, 0, 0, 0)
                )
            }
        } else {
            null
        }

        val result = listOf(laterToday, tomorrow, thisWeekend, nextWeek, nextWeekend)
        // Tomorrow is never null, and ThisWeekend and NextWeekend never appear together, so the
        // list holds between two and four shortcuts.
        return result.filterNotNull()
    }
}
