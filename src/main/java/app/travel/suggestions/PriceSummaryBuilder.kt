/*
 * Condenses public transport price ranges into one PriceRange. The result carries a currency code
 * and symbol, the average price, the lowest minimum and the highest maximum.
 */
package app.travel.suggestions

import android.content.Context
import app.transport3.PublicTransportRoute
import components.PriceRange
import java.util.Currency
import javax.inject.Inject

class PriceSummaryBuilder @Inject constructor(
    val context: Context
){

    fun summarize(ranges: List<PublicTransportRoute.PriceRange>): PriceRange? {
        // Only the first range's currency is read. An empty list or a missing code yields null,
        // and so does an empty code.
        val currencyIso = ranges.firstOrNull()?.currency ?: return null
        if (currencyIso.isEmpty()) {
            return null
        }
        val averagePrice = ranges.map { it.price }.average()
        // Sorting by minPrice and taking the first gives the lowest minimum, and sorting by
        // maxPrice and taking the last gives the highest maximum. For example, minimums 5 and 3
        // with maximums 10 and 12 give 3 and 12.
        val minimumPrice = ranges.sortedWith(MinPriceComparator())
            .firstOrNull()?.minPrice
        val maximumPrice = ranges.sortedWith(MaxPriceComparator())
            .lastOrNull()?.maxPrice
        // Currency.getInstance throws for a string that is not a known ISO 4217 code.
        val currencySymbol = Currency.getInstance(currencyIso).symbol

        return PriceRange(currencyIso, currencySymbol, averagePrice, minimumPrice, maximumPrice)
    }

    private class MinPriceComparator : Comparator<PublicTransportRoute.PriceRange> {

        override fun compare(o1: PublicTransportRoute.PriceRange, o2: PublicTransportRoute.PriceRange): Int =
            compareValues(o1.minPrice, o2.minPrice)
    }

    private class MaxPriceComparator : Comparator<PublicTransportRoute.PriceRange> {

        override fun compare(o1: PublicTransportRoute.PriceRange, o2: PublicTransportRoute.PriceRange): Int =
            compareValues(o1.maxPrice, o2.maxPrice)
    }
}
