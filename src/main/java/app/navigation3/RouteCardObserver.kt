/*
 * Turns a PriteTro result into a launch of RouteCardActivity for a single route. onSuccess takes
 * the option at routeIndex and maps it with TransportModelMapper. It then puts the route, its
 * first segment, the destination date-time and the timeline item id into an Intent and starts it
 * through IntentLauncher from the application context. onError only logs.
 */
package app.navigation3

import android.app.Application
import android.content.Intent
import app.logging.Logger2
import pagetransform.IntentLauncher
import app.transport.mapping2.TransportModelMapper
import com.ixsatix.travel.transportation.card.RouteCardActivity
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import pritetro.PriteTroTransportOptionsApplicationModel as TransportSuggestion
import pritetro.PriteTro

class RouteCardObserver(
    private val routeIndex: Int,
    private val application: Application,
    private val timelineItemId: String?
) : ResultCallback2<PriteTro>() {
    override fun onSuccess(t: PriteTro) {
        // Smart-casts for the lines below; any other PriteTro subtype throws
        // ClassCastException.
        t as TransportSuggestion
        // An index outside transportOptions throws here instead of reaching onError.
        val publicOption = t.transportOptions[routeIndex]
        val route = TransportModelMapper(application).mapRoute(publicOption)
        val dateTime = t.to.date.toLocalDateTime()
        val intent = Intent().setClass(application, RouteCardActivity::class.java)
        intent.putExtra("transportRoute", route)
        // An empty segments collection makes first() throw NoSuchElementException.
        intent.putExtra("transportSegment", route.segments.first())
        intent.putExtra("endDateTime", dateTime)
        intent.putExtra("label", "")
        intent.putExtra("timelineItemId", timelineItemId)
        IntentLauncher.startActivity(application, intent)
    }

    override fun onError(e: Throwable) {
        Logger2.error(e)
    }
}
