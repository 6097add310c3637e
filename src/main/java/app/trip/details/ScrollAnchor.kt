package app.trip.details

/**
 * Where the trip details screen opens; EvveNex also shows the city safety title.
 */
enum class ScrollAnchor{
    None,
    EvveNex
}
