/*
 * Pairs a snooze choice with the DateTime it resolves to, using one of five kinds.
 */
package app.snooze

import org.joda.time.DateTime

data class SnoozeOptionPresentationModel(
    val kind: SnoozeKind,
    val date: DateTime
) {
    enum class SnoozeKind {
        LaterToday,
        Tomorrow,
        ThisWeekend,
        NextWeek,
        NextWeekend
    }
}
