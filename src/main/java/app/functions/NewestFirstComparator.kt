/*
 * Orders messages by visibleFromDateTimeUtc in descending order, so the latest visible-from time
 * sorts first.
 */
package app.functions

import java.util.Comparator
import message.MessageApplicationModel

class NewestFirstComparator<T> : Comparator<MessageApplicationModel> {
    override fun compare(a: MessageApplicationModel, b: MessageApplicationModel): Int =
            compareValues(b.visibleFromDateTimeUtc, a.visibleFromDateTimeUtc)
}
