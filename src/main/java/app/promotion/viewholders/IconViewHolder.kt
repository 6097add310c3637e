/*
 * Shows a local drawable resource for a local-image header slice. Any other slice type fails the
 * cast.
 */
package app.promotion.viewholders

import android.view.View
import android.widget.ImageView

import com.ixsatix.mcdonalds.travel.R

import promotion.slice.PromotionSliceLocalImageHeader

class IconViewHolder(view: View) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    override fun bind(item: promotion.slice.PromotionSlice) {
        // `item.image` is used as a drawable resource id in `setImageResource`.
        item as PromotionSliceLocalImageHeader

        containerView.apply {
            findViewById<ImageView>(R.id.imageView).setImageResource(item.image)
        }
    }
}
