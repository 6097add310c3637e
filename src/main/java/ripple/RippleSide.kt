package ripple

/**
 * Which of the two search fields of the routes overview is meant: START is the departure ("from")
 * field, END the destination ("to") field.
 */
enum class RippleSide { START, END }
