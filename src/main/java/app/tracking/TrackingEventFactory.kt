/*
 * Builds analytics events whose screen and relation, and by default the feature, come from a
 * subclass's three abstract getters, while callers supply the name, action, and an optional form
 * and value. The companion holds static runtime-permission helpers: one checks current grants, one
 * asks for a whole set, and one reads the results handed back after a request.
 */
package app.tracking

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics2.AnalyticsProviderEvent

abstract class TrackingEventFactory {

    /**
     * feature defaults to getDefaultFeature(), evaluated on each call. value takes s when it is
     * non-null, else timelineItemId, so s "a" with timelineItemId "42" gives "a", and both null
     * gives a null value.
     */
    fun buildEvent(
        feature: AnalyticsProviderEvent.Feature = getDefaultFeature(),
        name: AnalyticsProviderEvent.Name,
        engagement: AnalyticsProviderEvent.ScreenAction,
        form: AnalyticsProviderEvent.Form? = null,
        s: String? = null,
        // The timeline callers pass the item id as the reference under this name.
        timelineItemId: String? = null
    ): AnalyticsProviderEvent {

        return AnalyticsProviderEvent(
            feature2 = feature,
            screen = getDefaultContext(),
            relation = getDefaultName(),
            screenAction = engagement,
            form = form,
            value = s ?: timelineItemId,
            name = name
        )
    }

    abstract fun getDefaultFeature(): AnalyticsProviderEvent.Feature

    abstract fun getDefaultName(): AnalyticsProviderEvent.Relation

    abstract fun getDefaultContext(): AnalyticsProviderEvent.Screen?

    companion object {

        @JvmStatic
        fun hasAllPermissions(activity: Activity, permissions: Array<String>): Boolean {
            var result = true

            // The return inside this inline lambda leaves the function at the first permission not
            // granted; an empty array skips the loop and yields true.
            permissions.indices.forEachIndexed { index, _ ->
                if (ContextCompat.checkSelfPermission(
                        activity,
                        permissions[index]
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    result = false
                    return result
                }
            }

            return result
        }

        @JvmStatic
        fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
            // Every path requests the full permissions array exactly once under requestCode: the
            // loop asks and stops at the first permission needing a rationale, otherwise the call
            // below runs.
            var shouldShowAlert = false
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    shouldShowAlert = true
                    ActivityCompat.requestPermissions(activity, permissions, requestCode)
                    break
                }
            }

            if (!shouldShowAlert) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        }

        @JvmStatic
        fun areAllResultsGranted(grantResults: IntArray): Boolean {
            var hasPermission = true
            // An empty results array yields false, and any single non-granted entry makes the
            // answer false.
            if (grantResults.isEmpty()) {
                hasPermission = false
            } else {
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false
                    }
                }
            }
            return hasPermission
        }
    }
}
