/*
 * Chooses which analytics trackers receive events: the Firebase tracker always, plus the logging
 * tracker when a boolean resource turns on debug mode. The resource is read again on every call.
 */
package app.analytics

import android.content.Context
import analytics.FirebaseAnalyticsTracker
import analytics.LoggingAnalyticsTracker
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class AnalyticsManager @Inject constructor(private val context: Context, private val firebaseProvider: FirebaseAnalyticsTracker, private val debugProvider: LoggingAnalyticsTracker) {

    fun getTrackers(): List<AnalyticsTracker> {
        return if (context.resources.getBoolean(R.bool.analyticsInDebugModeEnabled)) {
            listOf(firebaseProvider, debugProvider)
        } else {
            listOf(firebaseProvider)
        }
    }
}
