/*
 * Combines route searches from Rome2Rio, Lyft and Uber into one stream of route lists. Rome2Rio is
 * queried on every call, while Lyft and Uber are added only when the filter's preference for their
 * kind does not set exclude to true. Each call builds new provider objects and merges their
 * streams, so each provider's list arrives as its own emission.
 */
package transport.providers

import android.content.Context
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import com.ixsatix.mcdonalds.travel.R
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import app.timeline2.RegionTimeHelper
import token.AccessTokenStore

class CompositeRouteSource(
    val context: Context,
    val storageContext: Context
) : TransportRouteSource {

    override fun searchRoutes(
        startPosition: TransportPosition,
        endPosition: TransportPosition,
        filter: RegionTimeHelper,
        currency: String,
        languageCode: String
    ): Observable<List<TransportRoute>> {
        // One stream per included provider, each emitting lists of routes.
        val sources = mutableListOf<Observable<List<TransportRoute>>>()

        // Rome2Rio
        sources.add(
            Rome2RioRouteSource(context).searchRoutes(startPosition, endPosition, filter, currency, languageCode)
        )
        // Lyft
        val lyftExclude = filter.getPreference(TransportKind.LYFT)?.exclude ?: false
        // A kind without a preference, or with a null exclude, counts as not excluded.
        if (!lyftExclude) {
            // languageCode is not passed here, so the interface default of "en" applies to Lyft,
            // and the same holds for Uber below.
            sources.add(
                LyftRouteSource(context).searchRoutes(startPosition, endPosition, filter, currency)
            )
        }
        // Uber
        val uberExclude = filter.getPreference(TransportKind.UBER)?.exclude ?: false
        if (!uberExclude) {
            // Uber credentials come from string resources, while the token store is backed by
            // storageContext rather than context.
            val clientId = context.getString(R.string.transportOptionsUberClientId)
            val clientSecret = context.getString(R.string.transportOptionsUberClientSecret)
            val accessTokenStore = AccessTokenStore(storageContext, "defaultAccessToken")
            sources.add(
                UberRouteSource(
                    clientId,
                    clientSecret,
                    accessTokenStore
                ).searchRoutes(startPosition, endPosition, filter, currency)
            )
        }

        // mergeDelayError passes each provider's lists on as they arrive and holds back any error
        // until every source has finished, so one failing provider does not cut off the others;
        // subscription happens on the computation scheduler.
        return Observable.mergeDelayError(sources)
            .subscribeOn(Schedulers.computation())
    }

}
