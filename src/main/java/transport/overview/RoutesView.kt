/*
 * Callbacks a routes screen implements. RoutesPresenter and RoutesSubscriber drive it with loading
 * state, route batches, the transport kinds found in them, a no-routes message and a suggestion
 * link.
 */
package transport.overview

import androidx.annotation.StringRes
import com.dalretec.roadmap.data.mytrips.gaps.Suggestion
import com.dalretec.roadmap.data.transport.models.Link
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute

interface RoutesView {
    fun showTransportKinds(kinds: Set<TransportKind>)

    fun showRoutes(routes: List<TransportRoute>)

    fun showMessage(show: Boolean, @StringRes message: Int)

    fun showLoading()

    fun hideLoading()

    fun showSuggestion(suggestion: Suggestion, link: Link)
}
