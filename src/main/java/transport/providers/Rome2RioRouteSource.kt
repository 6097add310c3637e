/*
 * Queries the Rome2Rio search service for routes between two named places and maps the response
 * into transport routes. Each instance builds its API client from the app key resource. Every
 * request leaves out towncar and air travel, adds further exclusions from the filter's per-kind
 * preferences, and attaches coordinates for a position only when both of its values are present.
 * Failures are handed to logErrorEmptyList instead of ending the stream.
 */
package transport.providers

import android.content.Context
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.r2rlib.models.Position
import com.ixsatix.r2rlib.request.Rome2RioApiClient
import com.ixsatix.r2rlib.request.Rome2RioService
import com.ixsatix.r2rlib.request.SearchRequest
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import contact.mapper.RouteResponseMapper
import app.mapping3.ResponseMapper
import app.timeline2.RegionTimeHelper

class Rome2RioRouteSource(context: Context) : TransportRouteSource {

    val service: Rome2RioService

    init {
        val appKey = context.getString(R.string.transportOptionsRome2RioAppKey)
        val client = Rome2RioApiClient(context, appKey, 300)
        service = client.service
    }

    @Suppress("UNCHECKED_CAST")
    override fun searchRoutes(
        startPosition: TransportPosition,
        endPosition: TransportPosition,
        filter: RegionTimeHelper,
        currency: String,
        languageCode: String
    ): Observable<List<TransportRoute>> {
        // Place names are always sent; coordinates are added further down only where they are
        // known.
        val searchRequest = SearchRequest.SearchRequestBuilder()
            .oName(startPosition.name)
            .dName(endPosition.name)
            .currencyCode(currency)
            .languageCode(languageCode)
            .build()

        searchRequest.setnoTowncar(true)
        searchRequest.setnoAir(true)
        // leave out the transport kinds the filter excludes
        if (filter.getPreference(TransportKind.BICYCLE)?.exclude == true) {
            searchRequest.setnoBikeshare(true)
        }
        if (filter.getPreference(TransportKind.BUS)?.exclude == true) {
            searchRequest.setnoBus(true)
        }
        if (filter.getPreference(TransportKind.FERRY)?.exclude == true) {
            searchRequest.setnoFerry(true)
        }
        if (filter.getPreference(TransportKind.TRAIN)?.exclude == true) {
            searchRequest.setnoRail(true)
        }
        if (filter.getPreference(TransportKind.RIDESHARE)?.exclude == true) {
            searchRequest.setnoRideshare(true)
        }
        if (filter.getPreference(TransportKind.CAR)?.exclude == true) {
            searchRequest.setnoCar(true)
        }

        val s1Lat = startPosition.latitude
        val s1Lon = startPosition.longitude
        val s2Lat = endPosition.latitude
        val s2Lon = endPosition.longitude
        // A position with either coordinate null is sent by name alone.
        if (s1Lat != null && s1Lon != null) {
            searchRequest.setoPos(Position(s1Lat, s1Lon))
        }
        if (s2Lat != null && s2Lon != null) {
            searchRequest.setdPos(Position(s2Lat, s2Lon))
        }

        // The request is encoded with toUrl and the response is run on the computation scheduler,
        // then converted with toObservable so it matches the interface; the unchecked casts rely
        // on the mapper producing route lists.
        return service
            .getSearchResponseRx(searchRequest.toUrl())
            .subscribeOn(Schedulers.computation())
            .map(RouteResponseMapper.SEARCH_RESPONSE_TO_ROUTES)
            .onErrorReturn(ResponseMapper.logErrorEmptyList as io.reactivex.functions.Function<Throwable, Any>)
            .toObservable() as Observable<List<TransportRoute>>
    }

}
