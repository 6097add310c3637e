/*
 * Holds spacing rows: bind leaves the inflated view untouched, so nothing about the view changes
 * from one item to the next.
 */
package app.home.viewholders

import android.view.View
import app.timeline6.TimelineSliceSpacingViewModel
import kotlinx.android.extensions.LayoutContainer

class EmptyViewHolder(override val containerView: View) : ShapeViewHolder<TimelineSliceSpacingViewModel>(containerView), LayoutContainer {
    override fun bind(item: TimelineSliceSpacingViewModel) {
        // Spacing rows have no content to bind
    }
}
