/*
 * Mirrors the Firebase tracker but only writes verbose log lines under the analytics tag, sending
 * nothing to Firebase. trackEvent builds the same bundle keys with the same mappers and logs the
 * bundle's text instead of an event.
 */
package analytics

import android.app.Activity
import android.os.Bundle
import app.logging.Logger2
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsProviderEvent
import analytics2.ActionTypeNameMapper
import analytics2.ActionTypeNames
import analytics2.ComponentNameMapper
import analytics2.DestinationNameMapper
import analytics2.ModeNames
import analytics2.ProviderNameMapper
import analytics2.ScreenNameMapper
import analytics2.SourceNames
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class LoggingAnalyticsTracker @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    private val featureValueMapper: ScreenNameMapper,
    private val nameMapper: ActionTypeNames,
    private val engagementMapper: ActionTypeNameMapper,
    private val screenMapper: DestinationNameMapper,
    private val originMapper: SourceNames,
    private val formMapper: ComponentNameMapper,
    private val relationMapper: ModeNames,
    private val supplierMapper: ProviderNameMapper
): AnalyticsTracker {
    /**
     * Logged as setTravellerId, matching the traveller_id property the Firebase tracker sets for
     * this call.
     */
    override fun logScreen(s: String) {
        Logger2.tag("analytics").verbose("Analytics: setTravellerId $s")
    }

    /**
     * Logged as setDeviceId, the value the Firebase tracker uses for both device_id and the user
     * id.
     */
    override fun logAction(s: String) {
        Logger2.tag("analytics").verbose("Analytics: setDeviceId $s")
    }

    /**
     * Only the screen name is logged; the activity is not used.
     */
    override fun trackScreen(activity: Activity, s: String) {
        Logger2.tag("analytics").verbose("Analytics: setScreen $s")
    }

    /**
     * Keys follow the Firebase tracker's bundle, except that reference is put untrimmed, so
     * surrounding spaces show in the log. Keys whose field or mapped name is null are left out.
     */
    override fun trackEvent(event: AnalyticsProviderEvent) {
        val logger = Logger2.tag("analytics")
        val bundle = Bundle().apply {
            putString("feature", featureValueMapper.toScreenName(event.feature))
            event.name?.let { nameMapper.toActionName(it) }?.let { putString("name", it) }
            putString("engagement", engagementMapper.toActionName(event.engagement))
            event.relation?.let { relationMapper.toModeName(it) }?.let { putString("relation", it) }
            event.screen?.let { screenMapper.toScreenName(it) }?.let { putString("screen", it) }
            event.origin?.let { originMapper.toSourceName(it) }?.let { putString("origin", it) }
            event.reference?.let { putString("reference", it) }
            event.form?.let { formMapper.toComponentName(it) }?.let { putString("form", it) }
            event.supplier?.let { supplierMapper.toProviderName(it) }?.let { putString("supplier", it) }
        }

        // The bundle's own toString supplies the logged text.
        logger.verbose("Analytics: $bundle")
    }

}
