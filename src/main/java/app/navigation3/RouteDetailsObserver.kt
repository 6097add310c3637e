/*
 * Does the same as RouteCardObserver up to the mapped route and the destination date-time, then
 * hands them to RouteDetailsActivity.Starter.start instead of building an Intent. The cast on the
 * first line throws ClassCastException for any other PriteTro subtype, and onError only logs.
 */
package app.navigation3

import android.app.Application
import app.logging.Logger2
import app.transport.mapping2.TransportModelMapper
import com.ixsatix.travel.transportation.details.RouteDetailsActivity
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import pritetro.PriteTroTransportOptionsApplicationModel as TransportSuggestion
import pritetro.PriteTro

class RouteDetailsObserver(
    private val routeIndex: Int,
    private val application: Application,
    private val timelineItemId: String?
) : ResultCallback2<PriteTro>() {

    override fun onSuccess(t: PriteTro) {
        t as TransportSuggestion
        val publicOption = t.transportOptions[routeIndex]
        val route = TransportModelMapper(application).mapRoute(publicOption)
        val dateTime = t.to.date.toLocalDateTime()
        RouteDetailsActivity.Starter.start(application, route, dateTime, true, timelineItemId)
    }

    override fun onError(e: Throwable) {
        Logger2.error(e)
    }
}
