/*
 * Kinds of timeline item, from flight details through addresses to carbon emission.
 */
package app.timeline6

/**
 * Types of supported timeline presentations
 * */
enum class TimelineItemType {
    FlightDepartureArrival,
    FlightGateTerminal,
    Confirmation,
    PickUpLocation,
    DropOffLocation,
    DateTime,
    TrainSeatClass,
    Address,
    Transfers,
    CarbonEmission
}
