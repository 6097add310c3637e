/*
 * Fetches Lyft cost estimates between two points through the Lyft Rx API and maps them into
 * transport routes. Each instance builds its API client from the client id and token in string
 * resources. A search needs both latitudes; without them it logs a warning and emits an empty
 * list.
 */
package transport.providers

import android.content.Context
import android.util.Log
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import com.ixsatix.mcdonalds.travel.R
import com.lyft.networking.ApiConfig
import com.lyft.networking.LyftApiFactory
import com.lyft.networking.apis.LyftPublicApiRx
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import app.functions.TripItemMappers
import app.injection.sessions.MappingFunction
import app.timeline2.RegionTimeHelper

class LyftRouteSource(context: Context) : TransportRouteSource {

    val api: LyftPublicApiRx

    init {
        val config = ApiConfig.Builder()
            .setClientId(context.getString(R.string.transportOptionsLyftClientId))
            .setClientToken(context.getString(R.string.transportOptionsLyftToken))
            .build()
        val factory = LyftApiFactory(config)
        api = factory.lyftPublicApiRx
    }

    @Suppress("UNCHECKED_CAST")
    override fun searchRoutes(
        startPosition: TransportPosition,
        endPosition: TransportPosition,
        filter: RegionTimeHelper,
        currency: String,
        languageCode: String
    ): Observable<List<TransportRoute>> {
        return if (startPosition.latitude != null && endPosition.latitude != null) {
            api.getCosts(startPosition.latitude, startPosition.longitude, null, endPosition.latitude, endPosition.longitude)
                .subscribeOn(Schedulers.io())
                .map(MappingFunction(startPosition, endPosition, 10))
                .onErrorReturn(TripItemMappers.LOG_FALLBACK) as Observable<List<TransportRoute>>
        } else {
            Log.w("DEBUG", "Lyft: missing coordinates")
            // Emits one empty list and completes, so a merged search still finishes without Lyft
            // results.
            Observable.just(emptyList())
        }
    }

}
