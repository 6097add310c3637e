/*
 * DiffUtil callback that never treats two slices as the same item. As a result, a diff reports
 * every old slice as removed and every new slice as inserted.
 */
package app.promotion.ui

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import promotion.slice.PromotionSlice

class ContentOnlyDiffCallback @Inject constructor(): DiffUtil.ItemCallback<PromotionSlice>() {

    override fun areItemsTheSame(oldItem: PromotionSlice, newItem: PromotionSlice): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: PromotionSlice, newItem: PromotionSlice): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

}
