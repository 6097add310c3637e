/*
 * Launches FenvoVioActivity from the timeline through IntentLauncher. It then records the Deferred
 * status event with the activity's analytics tracker, after the launch call.
 */
package app.timeline2

import android.content.Intent
import pagetransform.IntentLauncher
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.fenvovio.FenvoVioActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity

class FenvoVioAction(private val activity: TimelineActivity) : Function0<Unit> {

    override fun invoke() {
        val intent = Intent().setClass(activity, FenvoVioActivity::class.java)
        IntentLauncher.launch(activity, intent)
        activity.analyticsRepo.track(UiEvent.Status2.Deferred)
    }
}
