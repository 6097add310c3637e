package extensions

import android.app.Activity
import android.app.Fragment
import android.view.View

import dagger.android.AndroidInjection

/**
 * Sets the activity's @Inject fields through the Application's injector; the activity's class must
 * be bound there, or this throws.
 */
fun inject(activity: Activity) {
    AndroidInjection.inject(activity)
}

/** VISIBLE when [visible], otherwise GONE, as views.ViewUtils.setVisible. */
fun View.setVisible(visible: Boolean) = views.ViewUtils.setVisible(this, visible)

object ViewUtils {
    /**
     * For the framework (android.app) dialog fragments; the fragment's class must be bound in the
     * Application's injector, or this throws.
     */
    @Suppress("DEPRECATION")
    fun inject(fragment: Fragment) {
        AndroidInjection.inject(fragment)
    }
}
