/*
 * Defines what every tracker must accept: screen names, action names, screens tied to an activity,
 * and provider events.
 */
package app.analytics

import android.app.Activity
import app.analytics2.AnalyticsProviderEvent

interface AnalyticsTracker {
    fun logScreen(screenName: String)

    fun logAction(action: String)

    fun trackScreen(activity: Activity, screenName: String)

    fun trackEvent(event: AnalyticsProviderEvent)

}
