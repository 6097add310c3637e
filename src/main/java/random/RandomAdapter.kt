/*
 * Implements both nextInt calls by forwarding them to the Random that the subclass returns.
 */
package random

import java.util.Random

internal abstract class RandomAdapter : RandomSource() {
    override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    override fun nextInt(bound: Int): Int {
        return getRandom().nextInt(bound)
    }

    abstract fun getRandom(): Random
}
