/*
 * Turns snooze UI events into analytics events under the Date feature, with dayKey giving each
 * reminder time a fixed string key. A shown option carries its key with an Open action and a
 * tapped option its key with a Close action, while a dismissal carries Name.Blank and a Dismiss
 * action.
 */
package app.impact.mapping

import app.analytics2.AnalyticsProviderEvent
import app.analytics2.AnalyticsProviderEvent.Feature2
import app.analytics2.AnalyticsProviderEvent.Name
import app.analytics2.AnalyticsProviderEvent.ScreenAction
import app.enums.ReminderTime
import app.timeline7.UiEvent
import javax.inject.Inject

class DateSelectionMapper @Inject constructor() {

    /**
     * Maps a reminder time to its tracking key.
     */
    fun dayKey(day: ReminderTime) = when(day) {
        // The when covers all five ReminderTime values with no else branch, so a new enum value
        // fails compilation here until it is given a key.
        ReminderTime.LaterToday -> "later_today"
        ReminderTime.Tomorrow -> "tomorrow"
        ReminderTime.ThisWeekend -> "this_weekend"
        ReminderTime.NextWeek -> "next_week"
        ReminderTime.NextWeekend -> "next_weekend"
    }

    fun toDateState(event: UiEvent.Snooze): AnalyticsProviderEvent = when(event) {
        is UiEvent.Snooze.SnoozeOptionShown -> {
            AnalyticsProviderEvent(
                feature = Feature2.Date,
                name = Name.DayKey(dayKey(event.category)),
                screenAction = ScreenAction.Open,
            )
        }

        is UiEvent.Snooze.SnoozeOptionTapped -> {
            AnalyticsProviderEvent(
                feature = Feature2.Date,
                name = Name.DayKey(dayKey(event.category)),
                screenAction = ScreenAction.Close,
            )
        }

        UiEvent.Snooze.SnoozeDismissed -> {
            AnalyticsProviderEvent(
                feature = Feature2.Date,
                name = Name.Blank,
                screenAction = ScreenAction.Dismiss,
            )
        }
    }

}
