/*
 * A step-1 IntProgression that also exposes its bounds as a ClosedRange.
 */
package ranges

class IntRange(
    start: Int,
    endInclusive: Int,
) :
    IntProgression(start, endInclusive, 1),
    ClosedRange<Int>
{
    override val start: Int get() = first


    override val endInclusive: Int get() = last


    /**
     * Every empty range equals every other, e.g. IntRange(5, 2) equals EMPTY (1..0).
     */
    override fun equals (other: Any?): Boolean = when (other)
    {
        is IntRange ->
        (
            (isEmpty() && other.isEmpty())
        ||  (first == other.first && last == other.last)
        )
        else -> false
    }

    /**
     * Empty ranges share hash -1 to stay consistent with equals; 1..3 hashes to 31 * 1 + 3 = 34.
     */
    override fun hashCode(): Int = when
    {
        isEmpty() -> -1
        else -> 31 * first + last
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object
    {
        val EMPTY = IntRange(1, 0)
    }


}
