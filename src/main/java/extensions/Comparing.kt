package extensions

/**
 * Strict comparisons written infix, e.g. `length isGreaterThan 1`.
 */
infix fun Int.isGreaterThan(other: Int): Boolean = this > other

infix fun Int.isLessThan(other: Int): Boolean = this < other
