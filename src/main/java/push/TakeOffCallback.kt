package push

import android.app.Application
import app.logging.Logger2
import com.ixsatix.travel.AppCustomization
import com.urbanairship.UAirship

/**
 * Told by Airship when take-off has finished: hands Airship the app's notification listener.
 * takeOffId only tells the take-offs apart in the log.
 */
class TakeOffCallback(
    private val application: Application,
    private val takeOffId: Int
) : UAirship.OnReadyCallback {

    override fun onAirshipReady(airship: UAirship) {
        airship.pushManager.notificationListener = (application as? AppCustomization)?.pushListener
        Logger2.debug("AppStart - UAirship ready (take-off $takeOffId, ${application.packageName}), notifications enabled: ${airship.g.userNotificationsEnabled}")
    }
}
