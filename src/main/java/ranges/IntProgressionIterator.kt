/*
 * Yields Ints from first to last by step and ends only when last is hit exactly, e.g. 1, 4, 7 for
 * first 1, last 7, step 3.
 */
package ranges

class IntProgressionIterator (
    first: Int,
    val last: Int,
    val step: Int,
) : IntIterator()
{
    var hasRemaining = when (true)
    {
        (step > 0) -> first <= last
        else -> first >= last
    }
    /**
     * An empty iterator starts at last, so nextInt throws rather than stepping past it.
     */
    var next = when (hasRemaining)
    {
        false -> last
        else -> first
    }


    override fun hasNext(): Boolean = hasRemaining


    override fun nextInt (): Int
    {
        val result = next
        if (result == last)
        {
            if (hasRemaining == false)
            {
                throw NoSuchElementException()
            }

            hasRemaining = false
        }
        else
        {
            next += step
        }

        return result
    }


}
