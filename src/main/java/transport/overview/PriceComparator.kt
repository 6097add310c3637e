/*
 * Orders transport prices by their numeric amount and leaves the handling of null amounts to
 * Comparisons.compareNullableDoubles.
 */
package transport.overview

import com.dalretec.roadmap.data.transport.models.TransportPrice
import formatting.Comparisons

class PriceComparator : Comparator<TransportPrice> {

    override fun compare(order1: TransportPrice, order2: TransportPrice): Int {
        return Comparisons.compareNullableDoubles(order1.getPrice(), order2.getPrice())
    }
}
