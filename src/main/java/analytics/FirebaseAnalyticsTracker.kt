/*
 * Sends analytics to Firebase. On creation it tags the user with the stored device and merchant
 * ids, and the two log methods each replace user properties. trackEvent turns an event into one
 * Firebase event whose parameters come from the injected name mappers. Every method writes to the
 * same injected FirebaseAnalytics instance.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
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
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import javax.inject.Inject

class FirebaseAnalyticsTracker @Inject constructor(
    context: Context,
    preferencesHelper: PreferencesHelper,
    private val firebaseAnalytics: FirebaseAnalytics,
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
     * Runs once per instance, so the device id is both a user property and the Firebase user id
     * from the start. The merchant id is lowercased with Locale.ROOT so the result does not depend
     * on the device language.
     */
    init {
        val key = "device_id"
        val value = preferencesHelper.getDeviceID()
        firebaseAnalytics.setUserProperty(key, value)
        firebaseAnalytics.setUserId(preferencesHelper.getDeviceID())

        val key1 = "merchant_id"
        val value1 = preferencesHelper.getUserMerchantId().toLowerCase(Locale.ROOT)
        firebaseAnalytics.setUserProperty(key1, value1)
    }

    /**
     * Stores the given string as the traveller_id user property; nothing else changes.
     */
    override fun logScreen(s: String) {
        val key = "traveller_id"
        val value = s
        firebaseAnalytics.setUserProperty(key, value)
    }

    /**
     * Replaces both the device_id user property and the user id set in init with the given string.
     */
    override fun logAction(s: String) {
        val key = "device_id"
        val value = s
        firebaseAnalytics.setUserProperty(key, value)
        firebaseAnalytics.setUserId(s)
    }

    override fun trackScreen(activity: Activity, s: String) {
        // Passing null as the class override leaves Firebase to use the activity's own class name.
        firebaseAnalytics.setCurrentScreen(activity, s, null)
    }

    /**
     * Every event is logged under the single name "event". Feature and engagement are always put.
     * Each other key is put only when the event field is present and its mapper returns a value,
     * so absent keys are missing from the bundle rather than null. The reference is trimmed, so "
     * abc " is sent as "abc".
     */
    override fun trackEvent(event: AnalyticsProviderEvent) {
        val name = "event"
        val bundle = Bundle().apply {
            putString("feature", featureValueMapper.toScreenName(event.feature))
            event.name?.let(nameMapper::toActionName)?.let { putString("name", it) }
            putString("engagement", engagementMapper.toActionName(event.engagement))
            event.relation?.let(relationMapper::toModeName)?.let { putString("relation", it) }
            event.screen?.let(screenMapper::toScreenName)?.let { putString("screen", it) }
            event.origin?.let(originMapper::toSourceName)?.let { putString("origin", it) }
            event.reference?.trim()?.let { putString("reference", it) }
            event.form?.let(formMapper::toComponentName)?.let { putString("form", it) }
            event.supplier?.let(supplierMapper::toProviderName)?.let { putString("supplier", it) }
        }

        firebaseAnalytics.logEvent(name, bundle)
    }
}
