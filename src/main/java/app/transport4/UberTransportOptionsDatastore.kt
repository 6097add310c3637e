package app.transport4

import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.UberPublicTransportOptionsRemoteDatastore
import com.uber.sdk.rides.client.model.PriceEstimatesResponse
import com.uber.sdk.rides.client.services.RidesService
import mapping.Mapper
import op.q3_2
import remote.RemoteTriple
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import javax.inject.Inject

/**
 * Any failure of the price request or the mapping becomes an empty option list.
 */
class UberTransportOptionsDatastore @Inject constructor(clientId: String,
                                                        clientSecret: String,
                                                        tokenStore: `in`.a_2,
                                                        val mapper: Mapper<RemoteTriple<PriceEstimatesResponse,
                                                            PublicTransportEnterpriseModel.Position,
                                                            PublicTransportEnterpriseModel.Position>,
                                                            List<PublicTransportEnterpriseModel>>
) : UberPublicTransportOptionsRemoteDatastore {

    val service: RidesService

    init {
        // Only the ride widgets scope is requested, with no custom scopes, the production
        // environment and US locale.
        val scopes = listOf(ln.f_2.RIDE_WIDGETS)
        val environment = nn.c.b_2.PRODUCTION
        val locale = Locale.US
        val scopeSet = HashSet(scopes)
        val customScopes = HashSet<String>()
        val configuration = nn.c(clientId,
            clientSecret,
            null,
            null,
            nn.c.a_2.DEFAULT,
            environment,
            scopeSet,
            customScopes,
            locale)

        // Stores the configuration in the shared static field that is read back below.
        synchronized(hn.c::class.java) {
            // The assignment must finish before hn.c.r() is called below, and it replaces the
            // value for every other reader of this static field.
            hn.c.d = configuration
        }

        val sessionAuth = nn.a_2(hn.c.r(), tokenStore)

        // The service is built once per instance from the session that uses the given token store.
        service = pn.a_2.b_2(sessionAuth).a().a.create(RidesService::class.java)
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

        // Deferred, so the price call is made on each subscription rather than when get is called.
        val estimates = Observable.defer(PriceEstimateCall(this,
            fromCoordinate,
            toCoordinate))
            .map(PriceEstimatesMapper(this, pickup, dropoff))
            .onErrorReturn { emptyList<PublicTransportEnterpriseModel>() }
        // Throws NullPointerException with this message if estimates is null.
        Objects.requireNonNull(estimates, "observableSource is null")
        return q3_2(estimates, null)
    }
}
