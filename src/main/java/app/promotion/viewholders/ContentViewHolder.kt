/*
 * One holder class renders three simple slice kinds, chosen by the `viewType` given at
 * construction. 0 is an alert with text and icon, 1 is a header with a remote image and an
 * optional tinted label, and any other value is a vertical spacer. Each branch casts the item to
 * its slice type, so the `viewType` and the slice must agree or the cast throws.
 */
package app.promotion.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixsatix.mcdonalds.travel.R

import pagetransform.ImageLoader
import pagetransform.IntentLauncher.dpToPx

import promotion.slice.PromotionSliceAlert
import promotion.slice.PromotionSliceHeader
import promotion.slice.PromotionSliceSpace

class ContentViewHolder(
        private val context: Context,
        view: View,
        private val viewType: Int) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    override fun bind(item: promotion.slice.PromotionSlice) {
        when (viewType) {
            0 -> {
                // Alert icons come from a local drawable resource, not a URL.
                val alert = item as PromotionSliceAlert

                containerView.apply {
                    findViewById<TextView>(R.id.textView).text = alert.text
                    findViewById<ImageView>(R.id.iconView).setImageResource(alert.drawableRes)
                }
            }
            1 -> {
                val header = item as PromotionSliceHeader
                val imageUrl = header.imageUrl

                // A header with a null or empty image URL clears the image and hides the label. The
                // label is only shown when there is an image.
                if (!imageUrl.isNullOrEmpty()) {
                    // The size parameter string resource is passed to `ImageLoader` along with the
                    // URL.
                    val defaultSizeParameter = context.getString(R.string.defaultSizeParameter)

                    ImageLoader.load(containerView.findViewById<ImageView>(R.id.imageView),
                            header.imageUrl, defaultSizeParameter)

                    val imageText = header.imageText

                    if (imageText.isNullOrEmpty()) {
                        containerView.findViewById<TextView>(R.id.imageTextView).visibility = View.GONE
                    } else {
                        // `mutate()` gives this view its own drawable state, so tinting it does
                        // not change the same background drawable used by other views.
                        val imageTextBackground = containerView.findViewById<TextView>(R.id.imageTextView).background.mutate()
                        val labelColor = header.labelColor

                        // A null `labelColor` falls back to black, so a label never keeps the tint
                        // from an earlier bind.
                        if (labelColor != null) {
                            imageTextBackground.setTint(labelColor)
                        } else {
                            imageTextBackground.setTint(context.getColor(R.color.black))
                        }

                        // Visibility is set back to `VISIBLE` because an earlier bind of this view
                        // may have hidden the label.
                        containerView.findViewById<TextView>(R.id.imageTextView).run {
                            text = header.imageText
                            background = imageTextBackground
                            visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Clearing the drawable stops an image from an earlier bind staying on screen.
                    containerView.findViewById<ImageView>(R.id.imageView).setImageDrawable(null)
                    containerView.findViewById<TextView>(R.id.imageTextView).visibility = View.GONE
                }
            }
            else -> {
                val space = item as PromotionSliceSpace
                // The height is 10 dp per multiplier step, converted to pixels. For example,
                // multiplier 3 gives 30 dp, which at density 2.0 is 60 px.
                val height = dpToPx((10 * space.multiplier).toFloat(), context)

                // The existing layout params are changed in place, and the pixel height is
                // truncated to an `Int`.
                containerView.layoutParams.apply {
                    this.height = height.toInt()
                }
            }
        }
    }
}
