package auth0callbacks

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityCompat

/**
 * Posted with a delay after a sign-in completes; starts the given screen (the timeline) from the
 * activity when it runs.
 */
class DelayedIntentRunnable(
    val activity: Activity,
    val intent: Intent,
    val requestCode: Int
) : Runnable {
    override fun run() {
        ActivityCompat.startActivity(activity, intent, null)
    }
}
