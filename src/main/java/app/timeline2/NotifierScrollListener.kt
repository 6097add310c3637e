/*
 * Slides the segmented menu and both notifier bars up or down while the timeline scrolls. The
 * choice rests on a running scroll offset that this listener keeps itself.
 */
package app.timeline2

import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.travel.mobileui.views.notifierBar.NotifierBar
import com.ixsatix.travel.mobileui.views.segmentedMenu.SegmentedMenu

class NotifierScrollListener(
    private val topNotifierBar: NotifierBar, private val segmentedMenu: SegmentedMenu,
    private val bottomNotifierBar: NotifierBar, private val keepMenuShown: Boolean,
    private val keepNotifierHidden: Boolean
) : RecyclerView.OnScrollListener() {

    /**
     * Running sum of vertical scroll deltas. It is reset to zero whenever the list reports an
     * offset of 0, which discards any drift built up from summing deltas.
     */
    private var scrollOffset = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val offset = recyclerView.computeVerticalScrollOffset()
        scrollOffset = if (offset == 0) {
            0
        } else {
            scrollOffset + dy
        }
        // The menu slides down while the offset stays below half the menu's height plus the top
        // bar's height. For example, heights of 100 and 40 give a threshold of 90. When
        // keepMenuShown is true, slideUp is always called.
        if (scrollOffset < segmentedMenu.componentHeight / 2 + topNotifierBar.componentHeight && !keepMenuShown) {
            segmentedMenu.slideDown()
        } else {
            segmentedMenu.slideUp()
        }
        // Both bars always move together. They slide down only near the top, when the top bar has
        // non-empty text and keepNotifierHidden is false.
        if (scrollOffset < topNotifierBar.componentHeight && !topNotifierBar.notifierText.isNullOrEmpty() && !keepNotifierHidden) {
            topNotifierBar.slideDown()
            bottomNotifierBar.slideDown()
        } else {
            topNotifierBar.slideUp()
            bottomNotifierBar.slideUp()
        }
    }

}
