/*
 * Compares values by their own compareTo, and reversed hands back the descending singleton.
 */
package app.util.comparison

object NaturalOrderComparator : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrderComparator
}
