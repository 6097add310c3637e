/*
 * Binds a multi-selection toggle slice by building one toggle button per page and showing the
 * selected page's elements in a nested PromotionAdapter. Each page's view event, where set, is
 * reported on every bind. A ToggleSelectionListener receives the map from button view models back
 * to pages, so a tap can swap the nested list, notify the callback and move the selection. The
 * toggle view is looked up through findCachedView.
 */
package app.promotion.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.promotion.ui.PromotionAdapter
import app.tracking2.ResultListener
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.multiSelectionToggle.MultiSelectionToggle
import promotion.slice.PromotionSliceMultiSelectionToggle
import travel.toggle.MultiSelectionToggleViewModel
import java.io.Serializable
import java.util.LinkedHashMap

class PromotionToggleHolder(
        private val context: Context,
        itemView: View,
        private val listeners: PromotionAdapter.DeepLinkClickListener?,
        val callback: SelectionListener?,
        val analyticsRepo: ResultListener
) : BaseViewHolder<PromotionSliceMultiSelectionToggle>(itemView) {

    /**
     * Keyed by view id. Entries are filled on first lookup and kept for the holder's lifetime,
     * because the row view stays the same between binds.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun bind(t: PromotionSliceMultiSelectionToggle) {
        // Maps each generated button view model back to its page. Lookups depend on the view
        // model's equals and hashCode.
        val toggles = mutableMapOf<MultiSelectionToggleViewModel, PromotionSliceMultiSelectionToggle.Page>()
        val toggle = findCachedView(R.id.multiSelectionToggle) as MultiSelectionToggle

        toggle.setToggleButtons(t.pages.map {
            val toggleVm = MultiSelectionToggleViewModel(it.icon, it.title, it.isSelected)
            toggles[toggleVm] = it
            toggleVm
        })

        // A new adapter is created on every bind and passed the same deep-link and selection
        // listeners this holder was given.
        val promotionAdapter = PromotionAdapter(context, analyticsRepo)
        promotionAdapter.listeners.deepLinkClickListener = listeners
        promotionAdapter.listeners.multiSelectionToggleClickListener = callback

        // Only the first page with isSelected set is shown. If no page is selected, null is
        // submitted and the nested list is empty.
        promotionAdapter.submitList(t.pages.find { it.isSelected }?.elements)

        itemView.findViewById<RecyclerView>(R.id.promotionRecyclerView).layoutManager = LinearLayoutManager(context)
        itemView.findViewById<RecyclerView>(R.id.promotionRecyclerView).adapter = promotionAdapter

        val events = mutableListOf<UiEvent>()
        t.pages.forEach {
            it.analyticsViewEvent?.let { event ->
                events.add(event)
            }
        }
        events.forEach {
            analyticsRepo.onActionSelected(it)
        }

        // Replacing the listener on each bind ties taps to this bind's map, adapter and model.
        toggle.onClickListener = ToggleSelectionListener(toggles, promotionAdapter, this, t)
    }

    // Looks the view up once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = containerView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    interface SelectionListener {
        fun onItemSelected(itemOptionalId: Serializable?)
    }
}
