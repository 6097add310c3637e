/*
 * Orders either pairs keyed by a Double or TransportRoute values, depending on the mode given at
 * construction.
 */
package app.transport.fares

import com.dalretec.roadmap.data.transport.models.TransportRoute
import java.util.Comparator

class SortComparator : Comparator<Any> {
    /**
     * Elements that don't match the type the mode expects fail the cast with a ClassCastException.
     */
    override fun compare(o1: Any?, o2: Any?) = when(mode) {
        MODE_TRIP -> {
            val trip1 = o1 as Pair<Double, *>
            val trip2 = o2 as Pair<Double, *>

            // Sorts by key, largest first: keys 2.0 and 1.0 give -1, so 2.0 sorts first, and equal
            // keys give 0.
            if (trip1.first > trip2.first) -1 else if (trip1.first < trip2.first) 1 else 0
        }
        else -> {
            val transportRoute1 = o1 as TransportRoute
            val transportRoute2 = o2 as TransportRoute

            val received1 = transportRoute1.segments
            val received2 = transportRoute2.segments

            when {
                // Routes without segments sort before routes that have them.
                received1 != null && received2 == null -> 1
                received1 == null && received2 != null -> -1
                received1 != null && received2 != null -> {
                    // Fewer segments come first: 2 segments against 3 gives -1.
                    if (received1.size < received2.size) -1 else if (received1.size > received2.size) 1 else 0
                }
                else -> 0
            }
        }
    }

    constructor(mode: Int) : super() {
        this.mode = mode
    }

    val mode: Int

    companion object {

        private val MODE_TRIP = 0
    }
}
