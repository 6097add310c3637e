/*
 * Gets Uber price estimates between two named coordinates and turns them into transport option
 * models. The constructor builds a production session configuration from the client id and secret
 * and ties it to the token store in an access token session. From that session it creates a rides
 * service whose HTTP client carries a base URL override interceptor. Each get call wraps the
 * endpoints as positions, defers the price estimate request until subscription, maps the result
 * and returns it as a Single.
 */
package app.transport4

import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.UberPublicTransportOptionsRemoteDatastore
import com.uber.sdk.core.auth.Scope
import com.uber.sdk.core.client.AccessTokenSession
import com.uber.sdk.core.client.SessionConfiguration
import com.uber.sdk.rides.client.UberRidesApi
import com.uber.sdk.rides.client.model.PriceEstimatesResponse
import com.uber.sdk.rides.client.services.RidesService
import mapping.Mapper
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import okhttp3.OkHttpClient
import token.AccessTokenStore
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import javax.inject.Inject

class UberTransportOptionsDatastore @Inject constructor(clientId: String,
                                                        clientSecret: String,
                                                        tokenStore: AccessTokenStore,
                                                        val mapper: Mapper<Triple<PriceEstimatesResponse,
                                                            PublicTransportEnterpriseModel.Position,
                                                            PublicTransportEnterpriseModel.Position>,
                                                            List<PublicTransportEnterpriseModel>?>
) : UberPublicTransportOptionsRemoteDatastore {

    val service: RidesService

    init {
        // Only the ride widgets scope is requested, and the custom scope set stays empty.
        val scopes = listOf(Scope.RIDE_WIDGETS)
        val environment = SessionConfiguration.Environment.PRODUCTION
        val locale = Locale.US
        val scopeSet = HashSet(scopes)
        val customScopes = HashSet<String>()
        // No server token or redirect URI; the endpoint region is the default one.
        val configuration = SessionConfiguration.Builder().setClientId(clientId).setClientSecret(clientSecret)
            .setEnvironment(environment).setScopes(scopeSet).setCustomScopes(customScopes).setLocale(locale).build()

        // The session takes its access token from the injected token store.
        val sessionAuth = AccessTokenSession(configuration, tokenStore)

        service = UberRidesApi.with(sessionAuth)
            .setOkHttpClient(OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).build()).build().createService()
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

        // defer builds a fresh source from PriceEstimateCall for each subscription, so no request
        // starts before subscribe. Any error in the chain, including one raised while mapping,
        // becomes an empty list.
        val estimates = Observable.defer(PriceEstimateCall(this,
            fromCoordinate,
            toCoordinate))
            .map(PriceEstimatesMapper(this, pickup, dropoff))
            .onErrorReturn { emptyList<PublicTransportEnterpriseModel>() }
        Objects.requireNonNull(estimates, "observableSource is null")
        // singleOrError fails if the stream ends empty or emits more than one list.
        return estimates.singleOrError()
    }
}
