/*
 * Orders descending by one selected key, so null keys sort last.
 */
package app.util.comparison

class ReversedSelectorComparator<T>(val selector: (T) -> Comparable<*>?) : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValuesBy(b, a, selector)
}
