/*
 * Orders transport prices by ascending minimum price; if getMinPrice returns null, compareValues
 * sorts it first.
 */
package app.mapping4

import kotlin.comparisons.compareValues
import com.dalretec.roadmap.data.transport.models.TransportPrice

/**
 * Compares transport prices by min values.
 */
class PriceComparator<T> : Comparator<TransportPrice> {
    override fun compare(left: TransportPrice, right: TransportPrice): Int =
        compareValues(left.getMinPrice(), right.getMinPrice())
}
