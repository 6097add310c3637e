package progressions

/**
 * The last element a progression reaches when stepping from start towards end.
 */
object ProgressionUtil {

    // Modulo that is never negative, for a positive b.
    private fun mod(a: Int, b: Int): Int {
        val mod = a % b
        return if (mod >= 0) mod else mod + b
    }

    private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

    /**
     * For step > 0 the result is at most end, for step < 0 at least end. Step must be non-zero.
     */
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}
