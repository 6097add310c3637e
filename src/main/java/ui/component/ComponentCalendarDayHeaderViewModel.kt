/*
 * Describes a calendar day header for one local date-time, with an enabled flag and its type fixed
 * to ComponentType.CalendarDayHeader.
 */
package ui.component

import org.joda.time.LocalDateTime

data class CalendarDayHeaderViewModel(
        override val id: String,
        val headerDateTime: LocalDateTime,
        var enabled: Boolean
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.CalendarDayHeader
}
