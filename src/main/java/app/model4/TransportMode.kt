/*
 * Lists travel modes, with UNKNOWN first so that its ordinal is zero.
 */
package app.model4

enum class TransportMode {
    UNKNOWN, PLANE, HELICOPTER, CAR, BUS, TAXI, RIDESHARE,
    SHUTTLE, TOWNCAR, TRAIN, TRAM, CABLECAR, SUBWAY, FERRY,
    FOOT, ANIMAL, BICYCLE, LYFT, UBER
}
