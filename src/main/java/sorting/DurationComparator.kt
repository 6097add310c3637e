package sorting

import com.dalretec.roadmap.data.transport.models.TransportRoute

/**
 * Orders routes by travel duration, shortest first.
 */
class DurationComparator : Comparator<TransportRoute> {

    override fun compare(first: TransportRoute, second: TransportRoute): Int = first.duration.compareTo(second.duration)
}
