package transport.providers

import io.reactivex.Observable
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import app.timeline2.RegionTimeHelper

/**
 * Common contract for route providers: two positions, a filter, a currency (default "USD") and a
 * language (default "en") yield a stream of route lists.
 */
interface TransportRouteSource {
    fun searchRoutes(
        startPosition: TransportPosition,
        endPosition: TransportPosition,
        filter: RegionTimeHelper,
        currency: String = "USD",
        languageCode: String = "en"
    ): Observable<List<TransportRoute>>
}
