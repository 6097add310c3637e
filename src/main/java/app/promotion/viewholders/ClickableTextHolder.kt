/*
 * Binds a search-bar slice to its row by showing the slice text and, when a listener was supplied,
 * making the whole row report taps with that slice.
 */
package app.promotion.viewholders

import android.view.View
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import promotion.slice.PromotionSliceSearchBar

class ClickableTextHolder(
        itemView: View,
        @JvmField val listener: ClickListener?
) : BaseViewHolder<PromotionSliceSearchBar>(itemView) {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    override fun bind(t: PromotionSliceSearchBar) {
        itemView.apply {
            findViewById<TextView>(R.id.textView).text = t.text
            if (listener != null) {
                // The lambda captures the slice from this bind, so a tap reports the slice most
                // recently bound to the row.
                setOnClickListener { listener.onClick(t) }
            }
        }
    }

    interface ClickListener {
        fun onClick(slice: PromotionSliceSearchBar)
    }
}
