/*
 * Groups the application context with the debug and Firebase analytics trackers for injection.
 */
package app.analytics3

import android.content.Context
import javax.inject.Inject

class AnalyticsProviders @Inject constructor(
    val context: Context,
    val debugAnalyticsProvider: DebugAnalyticsTracker,
    val firebaseAnalyticsProvider: FirebaseAnalyticsTracker
)
