/*
 * Binds a section header row: it shows the item's text with its first letter capitalized and sets
 * the row's visibility from the item.
 */
package app.home.viewholders

import android.view.View
import android.widget.TextView
import app.timeline6.TimelineSliceSectionHeaderViewModel
import com.ixsatix.mcdonalds.travel.R.id as Ids
import kotlinx.android.extensions.LayoutContainer

class SectionHeaderViewHolder(
    override val containerView: View
) : ShapeViewHolder<TimelineSliceSectionHeaderViewModel>(containerView), LayoutContainer {
    override fun bind(item: TimelineSliceSectionHeaderViewModel) {
        // toString turns the text into a String for capitalize, which changes only the first
        // character, for example "today" to "Today".
        containerView.findViewById<TextView>(Ids.textView).text = item.text.toString().capitalize()
        containerView.visibility = item.index
    }

}
