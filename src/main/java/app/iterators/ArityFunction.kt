package app.iterators

import kotlin.Function

/**
 * Extends Function with an arity value. The result type R is covariant.
 */
interface ArityFunction<out R> : Function<R> {
    /**
     * Returns the arity of this function.
     */
    val arity: Int
}
