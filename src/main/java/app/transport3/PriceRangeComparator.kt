package app.transport3

class PriceRangeComparator<T> : Comparator<PublicTransportApplicationModel.PriceRange> {
	/**
	 * Sorts by minPrice only, with a null minPrice before any value; ranges with equal minimums
	 * compare as equal.
	 */
	override fun compare(o1: PublicTransportApplicationModel.PriceRange, o2: PublicTransportApplicationModel.PriceRange): Int =
		compareValues(o1.minPrice, o2.minPrice)
}
