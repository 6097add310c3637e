/*
 * Compares by each selector in turn, with later ones breaking ties; with no selectors, compare
 * throws.
 */
package app.util.comparison

class SelectorArrayComparator<T>(vararg val selectors: (T) -> Comparable<*>?) :
    Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValuesBy(a, b, *selectors)
}
