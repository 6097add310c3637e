/*
 * Identifies which trip list is meant: upcoming, history or full history.
 */
package app.tasks2

enum class TripListType {
    Upcoming, History, FullHistory
}
