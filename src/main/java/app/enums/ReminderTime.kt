/*
 * Five relative reminder slots, ordered from LaterToday to NextWeekend.
 */
package app.enums

enum class ReminderTime {
    LaterToday,
    Tomorrow,
    ThisWeekend,
    NextWeek,
    NextWeekend
}
