/*
 * Loads routes between two positions and hands them to a RoutesView. A position change picks the
 * start point. loadRoutes then fetches public transport preferences for the destination and turns
 * them into a RegionTimeHelper. It runs the route search on a new thread and delivers the results
 * on the main thread to a RoutesSubscriber, which appends them to routes and updates the view.
 */
package transport.overview

import android.util.Log
import app.model4.Coordinate2
import app.timeline2.RegionTimeHelper
import app.transport.preference.TransportPreferenceMapper
import app.transport2.GetPublicTransportOptionsUseCase
import com.ixsatix.travel.enterprise.model.TransportOptionFilterEnterpriseModel
import com.ixsatix.travel.transportation.overview.TransportOptionsOverviewFragment
import com.dalretec.roadmap.data.mytrips.gaps.Suggestion
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import util.LanguageUtils
import app.transport.api.TransportApiConfig
import io.reactivex.observers.DisposableSingleObserver

class RoutesPresenter(private val routeRepository: TransportApiConfig,
                      val suggestion: Suggestion?,
                      private val getTransportPreferenceUseCase: GetPublicTransportOptionsUseCase,
                      private val filterMapper: TransportPreferenceMapper,
                      @JvmField val view: RoutesView) : RoutePresenter {

    /**
     * Shared with RoutesSubscriber, which appends each batch to it; it is cleared at the start of
     * each search.
     */
    var routes: ArrayList<TransportRoute> = arrayListOf()

    /**
     * Registers this presenter on the view, which must be a TransportOptionsOverviewFragment or
     * the cast throws during construction.
     */
    init {
        (view as TransportOptionsOverviewFragment).routesPresenter = this
    }

    /**
     * The current location, when known, replaces the origin as the search start.
     */
    override fun onPositionChanged(originPosition: TransportPosition, locationPosition: TransportPosition?, endPosition: TransportPosition) {
        if (locationPosition == null) {
            loadRoutes(originPosition, endPosition)
        } else {
            loadRoutes(locationPosition, endPosition)
        }
    }

    fun loadRoutes(startPosition: TransportPosition, endPosition: TransportPosition) {
        val destinationLatitude = endPosition.latitude
        val destinationLongitude = endPosition.longitude
        // The destination coordinate stays null unless both latitude and longitude are present.
        val destinationCoordinate = if (null != destinationLatitude && null != destinationLongitude) {
            Coordinate2(destinationLatitude, destinationLongitude)
        } else {
            null
        }

        val params = GetPublicTransportOptionsUseCase.Params(destinationCoordinate)
        getTransportPreferenceUseCase.execute(object : DisposableSingleObserver<Any>() {
            override fun onSuccess(all: Any) {
                (all as List<TransportOptionFilterEnterpriseModel>)
                val transportPreferences =
                        all.map { filterMapper.toTransportPreference(it) }
                val regionTimeHelper = RegionTimeHelper(transportPreferences)
                val languageCode = LanguageUtils.getLanguageCode(routeRepository.context)
                // A new search starts from no routes, so only its own batches are kept.
                routes.clear()
                routeRepository.transportApi.searchRoutes(startPosition, endPosition, regionTimeHelper, routeRepository.apiToken, languageCode)
                        .map { routeRepository.applyPreferences(it, regionTimeHelper) }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe { view.showLoading() }
                        .subscribe(RoutesSubscriber(this@RoutesPresenter))
            }

            // A failed preference lookup only hides loading, and no route search starts.
            override fun onError(throwable: Throwable) {
                Log.e("DEBUG", "onError: ", throwable)
                view.hideLoading()
            }
        }, params)
    }

    override fun start() {}
}
