/*
 * Acts on the action sheet's result: only RESULT_OK with a non-negative pressedButton extra is
 * handled. Button 0 opens the punch-out app through its package's launch intent. Button 1 posts an
 * OpenCheckInWebView navigation action built from the url and the flight and booking fields; other
 * indices do nothing.
 */
package app.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import app.activityresult.ActivityResultListener
import app.logging.Logger2
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity
import pagetransform.IntentLauncher
import punchout.model.PunchOut

class ActionSheetResultHandler(
    private val activity: Activity,
    private val punchOut: PunchOut,
    private val url: String,
    private val flightNumber: String?,
    private val flightReference: String?,
    private val eTicketNumber: String?,
    private val bookingReference: String?
) : ActivityResultListener {
  override fun onActivityResult(resultCode: Int, data: Intent) {
    if (resultCode == Activity.RESULT_OK) {
      val callback = ActionSheetActivity.pendingCallback
      // The default of -1 means no button was recorded; it and any other negative value return
      // early.
      val press = data.getIntExtra("pressedButton", -1)
      if (press < 0) return

      when (press) {
        0 -> { // launch the punch-out app
          val packageName = punchOut.packageName!!
          val launchIntent = activity.packageManager.getLaunchIntentForPackage(packageName)

          // launchIntent is null when the package manager finds no launchable activity for the
          // package, and then nothing opens.
          if (launchIntent != null) {
            try {
              IntentLauncher.startActivity(activity, launchIntent)
            } catch (e: ActivityNotFoundException) {
              // A failure to start the activity is logged at debug level and swallowed.
              Logger2.debug("PackageUtil.launch() ActivityNotFoundException: $e")
            }
          }
        }
        1 -> { // open in webview
          val action = NavigationAction.OpenCheckInWebView(
              url,
              flightNumber,
              flightReference,
              eTicketNumber,
              bookingReference
          )
          NavigationActionBus.actions.onNext(action)
        }
      }
    }
  }
}
