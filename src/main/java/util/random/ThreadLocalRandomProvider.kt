/*
 * Supplies the current thread's ThreadLocalRandom, so each thread uses its own generator instead
 * of sharing one.
 */
package util.random

import random.RandomAdapter
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomProvider : RandomAdapter() {
  override fun getRandom(): Random = ThreadLocalRandom.current()
}
