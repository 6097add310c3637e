package function

/**
 * Represents a function with 7 arguments.
 */
interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
