/*
 * Global-layout listener that writes the view's measured height into the sheet through
 * NorlaTo.applyMeasuredHeight and then runs the callback.
 */
package app.norlato

import android.view.View
import android.view.ViewTreeObserver
import com.ixsatix.travel.mobileui.views.norlaTo.NorlaTo

// Applies the measured height once, then unregisters itself.
class NorlaToLayoutListener(
    private val view: View,
    private val sheet: NorlaTo,
    private val callback: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        NorlaTo.applyMeasuredHeight(sheet, view.measuredHeight)
        callback()
        // The alive check comes first because removing a listener from an observer that is no
        // longer alive throws.
        if (view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
