/*
 * Steps from first towards last by step and hands iteration to CharProgressionIterator.
 */
package ranges

import progressions.ProgressionUtil

public open class CharProgression (
    start: Char,
    endInclusive: Char,
    val step: Int,
) : Iterable<Char>
{
    /**
     * Runs before first and last are set, so a bad step fails before any last element is computed.
     */
    init {
        require(step != 0) { "Step must be non-zero." }
        require(step != Int.MIN_VALUE) { "Step must be greater than Int.MIN_VALUE to avoid overflow on negation." }
    }

    val first: Char = start

    // The last element actually reached when stepping from start towards endInclusive
    val last: Char = ProgressionUtil.getProgressionLastElement(start.code, endInclusive.code, step).toChar()


    override fun iterator (): Iterator<Char> = CharProgressionIterator(first, last, step)


}
