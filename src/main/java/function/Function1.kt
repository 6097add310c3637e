package function

/**
 * A unary (1-argument) value-returning function.
 */
interface Function1<P1, R> : Function<R> {
  /**
   * The operator form lets an instance be called as f(x) directly.
   */
  operator fun invoke(arg1: P1): R
}
