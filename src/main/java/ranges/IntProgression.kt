package ranges

import progressions.ProgressionUtil

/**
 * Ints from start towards endInclusive in steps of step, like CharProgression for Char.
 */
public open class IntProgression(
    start: Int,
    endInclusive: Int,
    val step: Int,
) : Iterable<Int>
{
    init {
        require(step != 0) { "Step must be non-zero." }
        require(step != Int.MIN_VALUE) { "Step must be greater than Int.MIN_VALUE to avoid overflow on negation." }
    }

    val first: Int = start

    // The last element actually reached when stepping from start towards endInclusive
    val last: Int = ProgressionUtil.getProgressionLastElement(start, endInclusive, step)

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean =
        other is IntProgression && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last && step == other.step)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * (31 * first + last) + step

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"
}
