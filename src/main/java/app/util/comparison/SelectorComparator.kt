/*
 * Orders ascending by one selected key, with null keys first.
 */
package app.util.comparison

class SelectorComparator<T>(val selector: (T) -> Comparable<*>?) : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValuesBy(a, b, selector)
}
