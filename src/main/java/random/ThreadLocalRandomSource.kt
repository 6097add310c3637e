/*
 * Gives each thread its own Random, created on that thread's first call and reused afterwards.
 */
package random

import java.util.Random

internal class ThreadLocalRandomSource : RandomAdapter() {
    val storage = RandomStorage()

    override fun getRandom(): Random {
        return storage.get()
    }

    class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
