/*
 * Provides one Comparator over untyped items whose behavior depends on mode. It casts both
 * arguments either to place type view models or to transport routes and returns the usual
 * negative, zero or positive result.
 */
package app.map.pins

import com.ixsatix.travel.mobileui.model.PlaceViewType
import com.dalretec.roadmap.data.transport.models.TransportRoute
import java.util.Comparator
import app.model.PlaceTypeViewModel
import transport.pricing.TransportPriceComparator
import transport.pricing.TransportPriceSortComparator

// Mode 0 orders place types, other modes order transport routes by the price of their first sorted price entry.
class PlaceOrRouteComparator(val mode: Int) : Comparator<Any?> {

	override fun compare(o1: Any?, o2: Any?): Int {
		return when (mode) {
			0 -> {
				val parent1 = o1 as PlaceTypeViewModel?
				val parent2 = o2 as PlaceTypeViewModel?
				val type1 = parent1?.placeType
				val type2 = parent2?.placeType

				// Custom filters sort before every other type and, among themselves, by sortOrder.
				// Two non-custom types, or nulls, compare equal. For example, a custom filter
				// against a plain type gives -1, and the reverse order gives 1.
				if (type1 is PlaceViewType.CustomFilter && type2 is PlaceViewType.CustomFilter)
					type1.sortOrder.compareTo(type2.sortOrder)
				else if (type1 !is PlaceViewType.CustomFilter) {
					if (type2 is PlaceViewType.CustomFilter) 1 else 0
				} else -1
			}

			else -> {
				// These are non-null casts, so a null or a non-route item throws here.
				val route1 = o1 as TransportRoute
				val route2 = o2 as TransportRoute
				val priceInfo1 = route1.prices.sortedWith(TransportPriceComparator<Any>()).getOrNull(0)
				val priceInfo2 =
					route2.prices.sortedWith(TransportPriceSortComparator<Any>()).getOrNull(0)
				// A route with no prices counts as 0.0, so it compares equal to a route whose
				// first price is exactly 0.0.
				val result1 = priceInfo1?.getPrice() ?: 0.0
				val result2 = priceInfo2?.getPrice() ?: 0.0

				if (result1 < result2) -1
				else if (result1 > result2) 1
				else 0

			}
		}
	}
}
