/*
 * Compares list items for DiffUtil in one of two modes chosen by itemKind: 0 treats items as
 * ComponentViewModel, and any other value treats them as TimelineSlice. Identity uses key() or
 * timelineItemId, and content uses equal hash codes or full equality.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import ui.component.ComponentViewModel
import app.timeline6.TimelineSlice

class ItemDiffCallback(val itemKind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = when (itemKind) {
        // If itemKind does not match the list's item type, the first comparison throws
        // ClassCastException.
        0 -> (oldItem as ComponentViewModel).key() == (newItem as ComponentViewModel).key()
        else -> (oldItem as TimelineSlice).timelineItemId == (newItem as TimelineSlice).timelineItemId
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = when (itemKind) {
        0 -> (oldItem as ComponentViewModel).hashCode() == (newItem as ComponentViewModel).hashCode()
        else -> (oldItem as TimelineSlice) == (newItem as TimelineSlice)
    }
}
