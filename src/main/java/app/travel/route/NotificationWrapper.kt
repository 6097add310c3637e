package app.travel.route

import app.homelocation2.HomeLocationRequest
import app.network.MerchantHeaderInterceptor
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import com.ixsatix.travel.remote.RoadmapService
import factories.Callback
import factories.HomeLocationMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's part of the backend. Credentials go into the merchant header interceptor this
 * instance was given, so they reach only requests sent through a client built with it.
 */
class NotificationWrapper @Inject constructor(
    val roadmapInterceptor: MerchantHeaderInterceptor,
    private val roadmapService: RoadmapService,
    val homeLocationMapper: HomeLocationMapper,
    val suggestionsMapper: Callback,
    val merchantId: String
) : UserRemoteRepository {

    override fun setRoadmapAccessToken(accessToken: String): Completable =
        Completable.fromAction { roadmapInterceptor.alfredToken = accessToken }

    /**
     * Callers pass the merchant id as username and the token as password.
     */
    override fun setRoadmapCredentials(username: String?, password: String?): Completable =
        Completable.fromAction {
            roadmapInterceptor.merchantIdOverride = username
            roadmapInterceptor.alfredToken = password
        }

    /**
     * Both mappers read the same response; the pair is (home location, suggestions).
     */
    override fun getHomeLocation(): Single<Pair<HomeLocationModel, List<HomeLocationSuggestionModel>>> =
        roadmapService.getHomeLocation()
            .map { Pair(homeLocationMapper.map(it), suggestionsMapper.map(it)) }

    override fun postHomeLocation(homeLocationVo: HomeLocationModel): Completable {
        val request = HomeLocationRequest(
            homeLocationVo.city,
            homeLocationVo.countryCode,
            HomeLocationRequest.GeoLocation(homeLocationVo.coordinate.latitude, homeLocationVo.coordinate.longitude)
        )
        return roadmapService.postHomeLocation(request)
    }

    /**
     * An empty merchant id falls back to the one this instance was built with.
     */
    override fun setMerchantId(merchantId: String): Completable =
        Completable.fromAction { roadmapInterceptor.merchantIdOverride = merchantId.ifEmpty { this.merchantId } }
}
