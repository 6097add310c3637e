package app.iterators

import dq.a_2

/**
 * Extends a_2 with an arity value. The result type R is covariant.
 */
interface ArityFunction<out R> : a_2<R> {
    /**
     * Returns the arity of this function.
     */
    val arity: Int
}
