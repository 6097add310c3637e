package app.priretro

import android.view.View
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Forwards changes of the bottom sheet state to the fragment.
 *
 * @param fragment The fragment notified of state changes.
 */
@Suppress("MatchingDeclarationName")
class BottomSheetStateListener(
    private val fragment: PrireTroFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Only the new state is passed on; the sheet view is not forwarded.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) = fragment.onBottomSheetStateChanged(newState)

    /**
     * Slide offsets are ignored, but BottomSheetCallback requires this override.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
