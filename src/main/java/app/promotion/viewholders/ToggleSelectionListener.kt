/*
 * Handles a toggle button tap by mapping the tapped view model to its page, submitting that page's
 * elements and passing its optionalId to the holder's callback. It then moves the selected flag to
 * that page and reports its tap event.
 */
package app.promotion.viewholders

import app.promotion.ui.PromotionAdapter
import com.ixsatix.travel.mobileui.views.multiSelectionToggle.MultiSelectionToggle
import promotion.slice.PromotionSliceMultiSelectionToggle
import travel.toggle.MultiSelectionToggleViewModel

internal class ToggleSelectionListener(
        private val selectionMap: Map<MultiSelectionToggleViewModel, PromotionSliceMultiSelectionToggle.Page>,
        private val adapter: PromotionAdapter,
        private val holder: PromotionToggleHolder,
        private val model: PromotionSliceMultiSelectionToggle
) : MultiSelectionToggle.SelectionListener {
    override fun onSelected(toggle: MultiSelectionToggleViewModel) {
        val page = selectionMap[toggle]
        adapter.submitList(page?.elements)
        holder.callback?.onItemSelected(page?.optionalId)

        // Update model selection
        model.pages.find { it.isSelected }?.isSelected = false
        page?.isSelected = true

        page?.analyticsTapEvent?.let {
            holder.analyticsRepo.onActionSelected(it)
        }
    }
}
