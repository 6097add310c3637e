/*
 * Contract for analytics backends that record one UI event per call.
 */
package app.analytics3

import app.ui.UiEvent

interface AnalyticsTracker {

    fun track(event: UiEvent)
}
