/*
 * Binds three styled slice kinds, chosen by the `viewType` given at construction. 0 is a carbon
 * footprint block with a background colour, an icon and two texts in a shared colour. 1 is an icon
 * loaded from a URL. Any other value is a text tag with a background colour. Each branch casts the
 * item, so a mismatched slice throws.
 */
package app.promotion.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixsatix.mcdonalds.travel.R

import pagetransform.ImageLoader

import promotion.slice.PromotionSliceCarbonFootprint
import promotion.slice.PromotionSliceIcon
import promotion.slice.TagSlice

class StyledViewHolder(
        private val context: Context,
        view: View,
        private val viewType: Int) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    override fun bind(item: promotion.slice.PromotionSlice) {
        when (viewType) {
            0 -> {
                // The icon here is a local drawable resource, set with `setImageResource`.
                val carbonFootprint = item as PromotionSliceCarbonFootprint

                containerView.apply {
                    setBackgroundColor(carbonFootprint.backgroundColor)
                    findViewById<ImageView>(R.id.iconImageView).setImageResource(carbonFootprint.image)
                    findViewById<TextView>(R.id.bigTextView).text = carbonFootprint.bigText
                    findViewById<TextView>(R.id.smallTextView).text = carbonFootprint.smallText

                    val textColor = carbonFootprint.textColor

                    // Both texts always get the same colour. A null colour falls back to black, so
                    // colours from an earlier bind are not kept.
                    if (textColor != null) {
                        findViewById<TextView>(R.id.bigTextView).setTextColor(textColor)
                        findViewById<TextView>(R.id.smallTextView).setTextColor(textColor)
                    } else {
                        val color = context.getColor(R.color.black)
                        findViewById<TextView>(R.id.bigTextView).setTextColor(color)
                        findViewById<TextView>(R.id.smallTextView).setTextColor(color)
                    }
                }
            }
            1 -> {
                val icon = item as PromotionSliceIcon
                val imageUrl = icon.imageUrl

                // Icon URLs go through `ImageLoader.loadIcon`, not the plain `load` used
                // elsewhere.
                if (!imageUrl.isNullOrEmpty()) {
                    val defaultSizeParameter = context.getString(R.string.defaultSizeParameter)

                    containerView.findViewById<ImageView>(R.id.imageView).run {
                        ImageLoader.loadIcon(this, icon.imageUrl, null)
                    }
                } else {
                    // Clearing the drawable stops an icon from an earlier bind staying visible
                    // when the URL is null or empty.
                    containerView.findViewById<ImageView>(R.id.imageView).setImageDrawable(null)
                }
            }
            else -> {
                val itemData = item as TagSlice

                containerView.findViewById<TextView>(R.id.textView).run {
                    text = itemData.text
                    // The tag's background colour is set on every bind from the slice itself.
                    setBackgroundColor(itemData.color)
                }
            }
        }
    }
}
