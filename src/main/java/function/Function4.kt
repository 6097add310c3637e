package function

/**
 * Represents a function with 4 arguments.
 */
interface Function4<P1, P2, P3, P4, R> : Function<R> {
  /**
   * Arguments are passed in the same order as the type parameters.
   */
  operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
