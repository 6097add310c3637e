/*
 * Declares a startable presenter that is told of a new origin, an optional current location and a
 * destination position.
 */
package transport.overview

import app.card.Startable
import com.dalretec.roadmap.data.transport.models.TransportPosition

interface RoutePresenter : Startable {

    fun onPositionChanged(originPosition: TransportPosition,
                          locationPosition: TransportPosition?,
                          endPosition: TransportPosition)
}
