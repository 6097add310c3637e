package app.transport.api

import android.content.Context
import app.timeline2.RegionTimeHelper
import com.dalretec.roadmap.data.transport.models.TransportRoute
import transport.providers.CompositeRouteSource

/**
 * What a route search needs: the providers to ask and the currency code the prices are requested
 * in (apiToken). storageContext is only passed on for the Uber access-token store.
 */
class TransportApiConfig(
    val context: Context,
    storageContext: Context,
    val apiToken: String
) {

    val transportApi = CompositeRouteSource(context, storageContext)

    /**
     * Marks each route from the region's transport preferences: it is preferred when one of its
     * segment kinds is preferred, and its sort is the average sort of its segment kinds (a kind
     * without a preference or sort counts as 0). The same list is returned.
     */
    fun applyPreferences(routes: List<TransportRoute>, regionTimeHelper: RegionTimeHelper): List<TransportRoute> {
        routes.forEach { route ->
            val preferences = route.segments.map { regionTimeHelper.getPreference(it.kind) }
            route.preferred = preferences.any { it?.preferred == true }
            route.sort = if (preferences.isEmpty()) 0 else preferences.sumOf { it?.sort ?: 0 } / preferences.size
        }
        return routes
    }
}
