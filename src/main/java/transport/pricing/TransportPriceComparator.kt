/*
 * Orders TransportPrice values by getPrice in ascending order through compareValues, which ranks a
 * null price before any other.
 */
package transport.pricing

import com.dalretec.roadmap.data.transport.models.TransportPrice
import java.util.Comparator

class TransportPriceComparator<T> : Comparator<TransportPrice> {
  override fun compare(first: TransportPrice, second: TransportPrice): Int {
    val firstValue = first.getPrice()
    val secondValue = second.getPrice()
    return compareValues(firstValue, secondValue)
  }
}
