package app.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.search.events.TimelineAction
import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import com.ixsatix.mcdonalds.travel.R
import io.reactivex.functions.Consumer

/**
 * Opens the actionable card that was asked for from outside the timeline, when this holder shows
 * it: the cards are expanded for good and the list scrolls to that card. Requests for cards shown
 * elsewhere are ignored.
 */
class StickyEventConsumer(private val holder: MinovoViewHolder) : Consumer<TimelineAction.OpenActionable> {

    override fun accept(action: TimelineAction.OpenActionable) {
        val adapter = holder.adapter
        val position = adapter.items.indexOfFirst { card ->
            val kind = card.kind
            kind is ActionableKind.CustomKind &&
                kind.tripItemId == action.tripItemId &&
                kind.actionableId == action.actionableId
        }
        if (position < 0) return
        adapter.isForceExpanded = true
        adapter.isExpanded = true
        adapter.notifyDataSetChanged()
        holder.itemView.findViewById<RecyclerView>(R.id.minovoRecyclerView).scrollToPosition(position)
    }
}
