/*
 * Analytics backend that only writes each event's string form to the debug log.
 */
package app.analytics3

import app.logging.Logger2
import app.ui.UiEvent
import javax.inject.Inject

class DebugAnalyticsTracker @Inject constructor() : AnalyticsTracker {

    override fun track(event: UiEvent) {
        Logger2.tag("analytics").debug("Diagnostic analytics: event = [$event]")
    }
}
