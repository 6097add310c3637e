/*
 * Source of random ints. The companion Default is itself a RandomSource, so callers can use
 * RandomSource.nextInt() directly. Each call is forwarded to one ThreadLocalRandomProvider
 * instance shared by all callers.
 */
package random

import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int
    abstract fun nextInt(bound: Int): Int

    /**
     * Default implementation of [RandomSource], delegating to the platform implementation
     */
    companion object Default : RandomSource(), Serializable {
        private val implementation: RandomSource = util.random.ThreadLocalRandomProvider()

        override fun nextInt(): Int {
            return implementation.nextInt()
        }

        override fun nextInt(bound: Int): Int {
            return implementation.nextInt(bound)
        }
    }
}
