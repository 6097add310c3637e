package triptype

/**
 * Kinds of timeline item, named exactly as the API's type strings, so a name maps to its constant
 * with valueOf.
 */
enum class TripType {
    TransportRoute
}
