/*
 * Maps each snooze kind onto the reminder time of the same name, one to one.
 */
package app.search.datefilter

import app.enums.ReminderTime
import app.snooze.SnoozeOptionPresentationModel.SnoozeKind
import javax.inject.Inject

/**
 * Converts [SnoozeOptionPresentationModel.SnoozeKind] to [ReminderTime]
 */
class DateCategoryMapper @Inject constructor() {

    /**
     * The when has no else branch and is used as an expression, so a new SnoozeKind stops
     * compilation here until it is mapped.
     */
    fun mapCategory(category: SnoozeKind): ReminderTime = when (category) {
        SnoozeKind.LaterToday -> ReminderTime.LaterToday
        SnoozeKind.Tomorrow -> ReminderTime.Tomorrow
        SnoozeKind.ThisWeekend -> ReminderTime.ThisWeekend
        SnoozeKind.NextWeek -> ReminderTime.NextWeek
        SnoozeKind.NextWeekend -> ReminderTime.NextWeekend
    }
}
