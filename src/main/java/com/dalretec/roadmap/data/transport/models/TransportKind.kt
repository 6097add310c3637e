package com.dalretec.roadmap.data.transport.models

/**
 * Kinds of vehicle a transport segment can use. Kinds travel as their constant names (parcels,
 * preferences), so renaming a constant breaks reading stored values.
 */
enum class TransportKind {
    UNKNOWN, PLANE, HELICOPTER, CAR, BUS, TAXI, RIDESHARE,
    SHUTTLE, TOWNCAR, TRAIN, TRAM, CABLECAR, SUBWAY, FERRY,
    FOOT, ANIMAL, BICYCLE, LYFT, UBER;

    companion object {
        /**
         * Matches a constant name ignoring case; an unknown name gives UNKNOWN instead of throwing.
         */
        @JvmStatic
        fun fromString(value: String): TransportKind =
            values().firstOrNull { it.name.equals(value.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
