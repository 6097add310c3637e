/*
 * Swaps the arguments to compareTo, giving descending order; reversing it restores natural order.
 */
package app.util.comparison

object ReverseNaturalOrderComparator : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
