package views

import android.app.Fragment
import android.view.View

/**
 * Visibility and distance text for the transport and card screens.
 */
object ViewUtils {

    /** VISIBLE when [visible], otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Miles with one decimal when [imperial], so 1609 gives "1.0mi"; otherwise whole metres
     * below 1000 ("850m") and kilometres with one decimal above ("2.3km"). The decimal separator
     * is the default locale's.
     */
    @JvmStatic
    fun formatDistance(meters: Int, imperial: Boolean): String = when {
        imperial -> "%.1fmi".format(meters / 1609.344)
        meters < 1000 -> "${meters}m"
        else -> "%.1fkm".format(meters / 1000.0)
    }

    /** Same as core.ViewUtils.inject: the fragment's class must be bound in the injector. */
    @JvmStatic
    fun inject(fragment: Fragment) = core.ViewUtils.inject(fragment)
}
