package function

/**
 * A no-parameters, value-returning function.
 */
interface Function0<R> : Function<R> {
  /**
   * The operator form lets an instance be called as f() directly.
   */
  operator fun invoke(): R
}
