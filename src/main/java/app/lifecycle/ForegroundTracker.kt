/*
 * Turns activity resumes and the UI-hidden memory trim into foreground and background events for
 * one listener. Two flags hold the state. A resume while the app is not in the foreground fires
 * the foreground event and sets the flag, and a UI-hidden trim clears it. The instance has to be
 * registered both as activity lifecycle callbacks and as component callbacks, or one half of the
 * cycle never arrives.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

class ForegroundTracker(val listener: ForegroundListener) : Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

    private var hasLaunched = false
    private var inForeground = false

    override fun onActivityPaused(activity: Activity) {
        // nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // The first resume fires onFirstForeground before onForeground. Later resumes fire
        // onForeground only after a background event, so moving between activities fires nothing.
        if (!hasLaunched && !inForeground) {
            hasLaunched = true
            inForeground = true
            listener.onFirstForeground()
            listener.onForeground()
        } else if (!inForeground) {
            inForeground = true
            listener.onForeground()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // nothing
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // nothing
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // nothing
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            inForeground = false
            listener.onBackground()
        }
    }

    override fun onLowMemory() {
        // nothing
    }
}
