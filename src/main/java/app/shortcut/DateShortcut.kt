/*
 * Five date shortcuts, each a data class holding one Joda DateTime. Because the class is sealed, a
 * when over them can be exhaustive without else.
 */
package app.shortcut

import org.joda.time.DateTime

sealed class DateShortcut {
    data class LaterToday(val date: DateTime) : DateShortcut()
    data class Tomorrow(val date: DateTime) : DateShortcut()
    data class ThisWeekend(val date: DateTime) : DateShortcut()
    data class NextWeek(val date: DateTime) : DateShortcut()
    data class NextWeekend(val date: DateTime) : DateShortcut()
}
