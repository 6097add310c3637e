package extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.logging.Logger2
import pagetransform.startActivityNewTask

/**
 * Starts as startActivityNewTask does; when no installed app handles the intent (a dial on a
 * phone without a dialer), nothing starts and the error is only logged.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivityNewTask(intent)
    } catch (e: ActivityNotFoundException) {
        Logger2.error(e)
    }
}
