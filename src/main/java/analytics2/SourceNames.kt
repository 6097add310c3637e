/*
 * Converts an Origin, the place in the app an event came from, into a reported source string.
 * Fixed cases map to literals, Origin, Custom and Keyed report their own value or key, and the
 * chosen text passes once through ViewUtils.normalize.
 */
package analytics2

import app.analytics2.AnalyticsProviderEvent
import util.ViewUtils
import javax.inject.Inject

/**
 * Maps [AnalyticsProviderEvent.Origin] to a String place of origin.
 */
class SourceNames @Inject constructor() {

    fun toSourceName(origin: AnalyticsProviderEvent.Origin) = ViewUtils.normalize(
            when (origin) {
                AnalyticsProviderEvent.Origin.Timeline      -> "timeline"
                AnalyticsProviderEvent.Origin.BottomBar  -> "bottom_bar"
                AnalyticsProviderEvent.Origin.SliceSwipe -> "slice_swipe"
                AnalyticsProviderEvent.Origin.Toolbar    -> "toolbar"
                AnalyticsProviderEvent.Origin.More       -> "more"
                is AnalyticsProviderEvent.Origin.Origin     -> origin.value
                // The string for PrireTro does not derive from its case name.
                AnalyticsProviderEvent.Origin.PrireTro -> "ground_transport"
                is AnalyticsProviderEvent.Origin.Custom     -> origin.value
                is AnalyticsProviderEvent.Origin.Keyed      -> origin.key
            }
    )

}
