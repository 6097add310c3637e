/*
 * Gets Lyft cost estimates between two named coordinates and turns them into transport option
 * models. The constructor reads the client id and token from string resources and builds one Rx
 * API client, which every call to get reuses. Each get call wraps both endpoints as positions and
 * requests the costs. It then passes the response, with the two positions, to the injected mapper
 * and returns the result as a Single.
 */
package app.transport4

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.LyftPublicTransportOptionsRemoteDatastore
import com.lyft.networking.ApiConfig
import com.lyft.networking.LyftApiFactory
import com.lyft.networking.apiObjects.CostEstimateResponse
import com.lyft.networking.apis.LyftPublicApiRx
import mapping.Mapper
import java.util.Objects
import javax.inject.Inject

class LyftTransportOptionsDatastore @Inject constructor(context: Context,
                                                        val mapper: Mapper<Triple<CostEstimateResponse,
                                                            PublicTransportEnterpriseModel.Position,
                                                            PublicTransportEnterpriseModel.Position>,
                                                            List<PublicTransportEnterpriseModel>?>
                                                        ) : LyftPublicTransportOptionsRemoteDatastore {

    val apiClient: LyftPublicApiRx

    init {
        val transportOptionsLyftClientId = context.getString(R.string.transportOptionsLyftClientId)
        val transportOptionsLyftToken = context.getString(R.string.transportOptionsLyftToken)


        val config = ApiConfig.Builder()
            .setClientId(transportOptionsLyftClientId)
            .setClientToken(transportOptionsLyftToken)
            .build()


        apiClient = LyftApiFactory(config).lyftPublicApiRx
    }

    override fun get(fromName: String,
                     fromCoordinate: CoordinateEnterpriseModel,
                     toName: String,
                     toCoordinate: CoordinateEnterpriseModel,
                     currencyCode: String): Single<List<PublicTransportEnterpriseModel>> {
        val pickup = PublicTransportEnterpriseModel.Position(fromName,
            fromCoordinate)
        val dropoff = PublicTransportEnterpriseModel.Position(toName,
            toCoordinate)

        // The third argument to getCosts is passed as null. A null mapper result becomes an empty
        // list. Any request or mapping error is also replaced by an empty list, so callers see no
        // options rather than an error.
        val costs: Observable<List<PublicTransportEnterpriseModel>> = apiClient.getCosts(fromCoordinate.latitude,
            fromCoordinate.longitude,
            null,
            toCoordinate.latitude,
            toCoordinate.longitude)
            .map { response -> mapper.map(Triple(response, pickup, dropoff)) ?: emptyList() }
            .onErrorReturn { emptyList<PublicTransportEnterpriseModel>() }
        Objects.requireNonNull(costs, "observableSource is null")
        // singleOrError succeeds only if the stream emits exactly one list. An empty stream fails
        // with NoSuchElementException, and more than one item fails with IllegalArgumentException.
        return costs.singleOrError()
    }
}
