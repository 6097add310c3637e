/*
 * Searches Rome2Rio for routes between two named coordinates and maps the response into transport
 * option models. The constructor reads the app key from string resources and builds one service,
 * which get reuses. get fills a search request builder with origin, destination and currency, then
 * builds the request. It then switches off the vehicle types the caller denies, and only after
 * that turns the request into a URL for the Rx search call.
 */
package app.transport4

import android.content.Context
import io.reactivex.Single
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.r2rlib.models.Position
import com.ixsatix.r2rlib.request.Rome2RioApiClient
import com.ixsatix.r2rlib.request.Rome2RioService
import com.ixsatix.r2rlib.request.SearchRequest
import com.ixsatix.r2rlib.request.SearchResponse
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.repository.transport.Rome2RioPublicTransportOptionsRemoteDatastore
import mapping.Mapper
import javax.inject.Inject

class Rome2RioTransportOptionsDatastore @Inject constructor(context: Context,
                                                            val responseMapper: Mapper<SearchResponse, List<PublicTransportEnterpriseModel>?>) :
    Rome2RioPublicTransportOptionsRemoteDatastore {

    val service: Rome2RioService

    init {
        val transportOptionsRome2RioAppKey = context.getString(R.string.transportOptionsRome2RioAppKey)
        val maxConnections = 300
        // The service is created once per instance, from the context, the app key and the
        // connection limit above.
        service = Rome2RioApiClient(context, transportOptionsRome2RioAppKey, maxConnections).getService()

    }

    override fun get(fromName: String,
                     fromCoordinate: CoordinateEnterpriseModel,
                     toName: String,
                     toCoordinate: CoordinateEnterpriseModel,
                     currencyCode: String,
                     denyTransportTypesEnterpriseModel: List<VehicleEnterpriseType>?): Single<List<PublicTransportEnterpriseModel>> {
        val apiSearchRequestBuilder = SearchRequest.SearchRequestBuilder()
        apiSearchRequestBuilder.oName(fromName)
        apiSearchRequestBuilder.oPos(Position(fromCoordinate.latitude,
            fromCoordinate.longitude))
        apiSearchRequestBuilder.dName(toName)
        apiSearchRequestBuilder.dPos(Position(toCoordinate.latitude,
            toCoordinate.longitude))
        apiSearchRequestBuilder.currencyCode(currencyCode)
        // Town cars and flights are excluded from every search, whatever the deny list holds.
        apiSearchRequestBuilder.noTowncar().noAir()

        val searchRequest = apiSearchRequestBuilder.build()

        // These flags are set on the already built request, and they take effect because toUrl is
        // called after them. A null list adds no exclusions, types other than the six handled here
        // are ignored, and a repeated type just sets the same flag again. For example, [BUS,
        // TRAIN] sets noBus and noRail, on top of the town car and air exclusions.
        denyTransportTypesEnterpriseModel?.forEach {
            when (it) {
                VehicleEnterpriseType.CAR -> searchRequest.setnoCar(true)
                VehicleEnterpriseType.BUS -> searchRequest.setnoBus(true)
                VehicleEnterpriseType.TRAIN -> searchRequest.setnoRail(true)
                VehicleEnterpriseType.FERRY -> searchRequest.setnoFerry(true)
                VehicleEnterpriseType.BICYCLE -> searchRequest.setnoBikeshare(true)
                VehicleEnterpriseType.RIDESHARE -> searchRequest.setnoRideshare(true)
                else -> {
                    // Do nothing.
                }
            }
        }

        // Mapping runs on each successful response (a response the mapper cannot read gives no
        // options); errors are passed on to the caller unchanged.
        return service.getSearchResponseRx(searchRequest.toUrl()).map { response -> responseMapper.map(response) ?: emptyList() }
    }
}
