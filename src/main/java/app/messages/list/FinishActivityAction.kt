package app.messages.list

import android.app.Activity

/**
 * Back button of the message detail: closes the screen.
 */
class FinishActivityAction(val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
