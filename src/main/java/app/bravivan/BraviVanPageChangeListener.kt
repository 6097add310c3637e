/*
 * Pager callback that records a search-opened event through the activity's analytics repository on
 * every page selection, whatever the position.
 */
package app.bravivan

import androidx.viewpager2.widget.ViewPager2
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity

internal class BraviVanPageChangeListener(private val activity: RiskAndSafetyActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.analyticsRepo.track(UiEvent.SearchEvent.SearchOpened)
    }
}
