/*
 * Orders price ranges by minimum price, putting a null minimum before any set one.
 */
package app.transport3

class PriceRangeComparator<T> : Comparator<PublicTransportRoute.PriceRange> {
	override fun compare(o1: PublicTransportRoute.PriceRange, o2: PublicTransportRoute.PriceRange): Int =
		compareValues(o1.minPrice, o2.minPrice)
}
