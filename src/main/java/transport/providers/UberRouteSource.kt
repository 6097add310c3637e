/*
 * Builds an Uber Rides service client and uses it to search routes between two coordinate pairs.
 * The first instance stores a session configuration on MiscUtils, and later instances reuse it.
 * Each instance wraps that configuration and the given token store in an access-token session,
 * then builds the API with an OkHttp client that carries BaseUrlOverrideInterceptor. Searches run
 * on the io scheduler and map results into transport routes.
 */
package transport.providers

import android.util.Log
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.uber.sdk.rides.client.services.RidesService
import app.injection.factory.ResultMapper
import com.uber.sdk.core.client.SessionConfiguration as LoginConfiguration
import com.uber.sdk.core.client.AccessTokenSession as UberSessionAuth
import contact.mapper.RouteResponseMapper
import com.uber.sdk.rides.client.UberRidesApi
import com.uber.sdk.core.auth.Scope as UberScope
import app.timeline2.RegionTimeHelper
import token.AccessTokenStore
import app.util.MiscUtils
import java.util.HashSet
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import okhttp3.OkHttpClient
import java.util.Locale

class UberRouteSource(
    clientId: String,
    clientSecret: String,
    accessTokenStore: AccessTokenStore
) : TransportRouteSource {

    val service: RidesService

    init {
        // the shared login configuration is only created once
        if (MiscUtils.loginConfiguration == null) {
            // No server token or redirect URI; the endpoint region is the default one.
            val configuration = LoginConfiguration.Builder().setClientId(clientId).setClientSecret(clientSecret)
                .setEnvironment(LoginConfiguration.Environment.PRODUCTION)
                .setScopes(HashSet<UberScope>(listOf(UberScope.RIDE_WIDGETS))).setCustomScopes(HashSet<String>())
                .setLocale(Locale.US).build()
            // The assignment happens under a lock on the MiscUtils class.
            synchronized(MiscUtils::class.java) {
                MiscUtils.loginConfiguration = configuration
            }
        }
        // The session pairs the shared configuration with this instance's token store.
        val auth = UberSessionAuth(MiscUtils.getLoginConfiguration(), accessTokenStore)
        val retrofitBuilder = UberRidesApi.with(auth)
            .setOkHttpClient(OkHttpClient.Builder().addInterceptor(BaseUrlOverrideInterceptor()).build())
        val retrofit = retrofitBuilder.build()
        service = retrofit.createService()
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
            // Coordinates are narrowed to Float before being handed to the request factory.
            val s1Lat = startPosition.latitude!!.toFloat()
            val s1Lon = startPosition.longitude!!.toFloat()
            val s2Lat = endPosition.latitude!!.toFloat()
            val s2Lon = endPosition.longitude!!.toFloat()

            // defer builds the request only at subscription, so nothing is sent until the merged
            // stream subscribes; the factory receives this source and the four coordinates.
            Observable.defer(CarRentalDropOffViewModelMapper(this, s1Lat, s1Lon, s2Lat, s2Lon))
                .subscribeOn(Schedulers.io())
                .map(ResultMapper(startPosition, endPosition, 14))
                .onErrorReturn(RouteResponseMapper.UBER_ERROR) as Observable<List<TransportRoute>>
        } else {
            Log.w("DEBUG", "Uber: missing coordinates")
            // Emits one empty list and completes, so a merged search still finishes without Uber
            // results.
            Observable.just(emptyList())
        }
    }
}
