/*
 * Bounds shared by CharRange and IntRange, both ends inclusive.
 */
package ranges

interface ClosedRange<T: Comparable<T>>
{
    val start: T
    val endInclusive: T
}
