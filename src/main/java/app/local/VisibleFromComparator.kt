/*
 * Orders messages ascending by visibleFromDateTimeUtc; compareValues places null before any date.
 */
package app.local

import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel

class VisibleFromComparator<T> : Comparator<MessageEnterpriseModel> {
    override fun compare(message1: MessageEnterpriseModel, message2: MessageEnterpriseModel): Int {
        return compareValues(message1.visibleFromDateTimeUtc, message2.visibleFromDateTimeUtc)
    }
}
