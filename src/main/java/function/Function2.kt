package function

/**
 * Represents a function with 2 arguments.
 */
interface Function2<P1, P2, R> : Function<R> {
  /**
   * Arguments are passed in the same order as the type parameters.
   */
  operator fun invoke(arg1: P1, arg2: P2): R
}
