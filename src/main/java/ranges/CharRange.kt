package ranges

/**
 * A range of values of type `Char`.
 */
class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {
    override val start get() = first
    override val endInclusive get() = last

    /**
     * Every empty range equals every other empty range, whatever its bounds.
     */
    override fun equals(other: Any?): Boolean = other is CharRange && (isEmpty() && other.isEmpty() ||
                           first == other.first && last == other.last)

    override fun hashCode(): Int = when {
        // Empty ranges all hash to -1 so that hashing agrees with `equals`. For 'a'..'c', the hash
        // is 31*97+99 = 3106.
        isEmpty() -> -1
        else -> 31 * first.code + last.code
    }

    fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    public companion object
    {
        /**
         * An empty range of values of type Char.
         */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
