package sorting

import com.dalretec.roadmap.data.transport.models.TransportRoute

/**
 * Orders routes by the company's own ranking, the route's sort value (lowest first).
 */
class CompanyComparator : Comparator<TransportRoute> {

    override fun compare(first: TransportRoute, second: TransportRoute): Int = first.sort.compareTo(second.sort)
}
