/*
 * Binds divider slices (`viewType` 0) and title slices (any other value). A title gets spanned
 * text and a text size in sp.
 */
package app.promotion.viewholders

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.ixsatix.mcdonalds.travel.R

import promotion.slice.PromotionSliceDivider
import promotion.slice.TitleSlice

import utils.ViewUtils

class TextViewHolder(view: View,
                     private val viewType: Int) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    override fun bind(item: promotion.slice.PromotionSlice) {
        when (viewType) {
            0 -> {
                // A divider has no data to show. The cast only checks that the slice matches the
                // view type.
                item as PromotionSliceDivider
            }
            else -> {
                val itemData = item as TitleSlice

                containerView.findViewById<TextView>(R.id.textView).run {
                    text = ViewUtils.toSpanned(itemData.text)
                    // `COMPLEX_UNIT_SP` treats `textSize` as scaled pixels, so it follows the
                    // user's font scale.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, itemData.textSize)
                }
            }
        }
    }
}
