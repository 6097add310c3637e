/*
 * Wraps a click callback so that clicks arriving sooner than minIntervalMillis after the last
 * accepted one are dropped, timed with the monotonic elapsedRealtime clock.
 */
package travel.ui

import android.os.SystemClock
import android.view.View

internal class DebouncedClickListener(
    private val onClick: (View) -> Unit,
    private val minIntervalMillis: Int
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        onClick.invoke(v)
    }
}
