/*
 * DiffUtil callback that matches slices by SliceType alone. Matched slices count as unchanged when
 * their hash codes are equal.
 */
package app.promotion.ui

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import promotion.slice.PromotionSlice

class ItemTypeDiffCallback @Inject constructor(): DiffUtil.ItemCallback<PromotionSlice>() {

    override fun areItemsTheSame(oldItem: PromotionSlice, newItem: PromotionSlice): Boolean {
        // For example, an old and a new Title slice count as the same item wherever they sit, so
        // only their hash codes decide whether a change is reported.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: PromotionSlice, newItem: PromotionSlice): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }

}
