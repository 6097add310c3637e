/*
 * Binds a promotion button slice. It tints the button container with the slice's colour and shows
 * its title. A click anywhere on the row passes the slice's deeplink to the optional listener.
 */
package app.promotion.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import app.promotion.ui.PromotionAdapter

import com.ixsatix.mcdonalds.travel.R

import promotion.slice.PromotionSliceButton

class ButtonViewHolder(
        context: Context,
        view: View,
        @JvmField val listener: PromotionAdapter.DeepLinkClickListener?
) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: promotion.slice.PromotionSlice) {
        // The cast throws `ClassCastException` if any other slice type reaches this holder. After
        // the cast, `item` is smart-cast for the rest of the method.
        item as PromotionSliceButton

        containerView.apply {
            findViewById<FrameLayout>(R.id.buttonContainer).backgroundTintList = ColorStateList.valueOf(item.color)
            findViewById<TextView>(R.id.buttonTextView).text = item.title
            // The listener is on the whole row. With a null listener, clicks do nothing.
            setOnClickListener { listener?.onDeepLinkClick(item.deeplink) }
        }
    }
}
