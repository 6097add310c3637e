/*
 * Walks characters from first to last by step, working on their Int codes and stopping once last
 * is returned.
 */
package ranges

class CharProgressionIterator (
    first: Char,
    val last: Char,
    val step: Int,
) : CharIterator()
{
    var hasRemaining = when (true) {
        (step > 0) -> first <= last
        else -> first >= last
    }
    /**
     * An empty iterator points next at last, so nextChar then reaches the throw below instead of
     * stepping onward.
     */
    var next = if (hasRemaining) first.code else last.code


    override fun hasNext(): Boolean = hasRemaining


    override fun nextChar (): Char
    {
        val result = next
        if (result == last.code)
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

        return result.toChar()
    }


}
