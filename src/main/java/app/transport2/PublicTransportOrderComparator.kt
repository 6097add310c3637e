/*
 * Orders public transport models by ascending order value with compareValues, which sorts a null
 * order before any non-null one.
 */
package app.transport2

import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import java.util.Comparator

class PublicTransportOrderComparator<T: PublicTransportEnterpriseModel> : Comparator<T> {
    override fun compare(public1: T, public2: T): Int =
        compareValues(public1.order, public2.order)
}
