package app.util

import kotlin.math.abs

/**
 * False when other is null; otherwise true on exact equality or when the two differ by less than
 * epsilon. E.g. 1.0 and 1.25 are nearly equal for epsilon 0.5, not for 0.25.
 */
fun Double.isNearlyEqual(other: Double?, epsilon: Double): Boolean =
    other != null && (this == other || abs(this - other) < epsilon)
