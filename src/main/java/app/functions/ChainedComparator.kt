/*
 * Orders messages by the given comparator, then breaks its ties by id with the larger id first.
 */
package app.functions

import java.util.Comparator
import message.MessageApplicationModel

class ChainedComparator<T>(private val first: Comparator<MessageApplicationModel>) : Comparator<MessageApplicationModel> {
    override fun compare(a: MessageApplicationModel, b: MessageApplicationModel): Int {
        val result = first.compare(a, b)
        return if(result == 0) compareValues(b.id, a.id)
        else result
    }
}
