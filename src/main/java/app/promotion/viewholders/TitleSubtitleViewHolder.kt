/*
 * Binds a banner slice. It loads an optional remote image, shows the title and subtitle as spanned
 * text, and opens the slice's deep link through the listener when one is present. The binding
 * matches `DetailedItemViewHolder` but has no bottom separator.
 */
package app.promotion.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.promotion.ui.PromotionAdapter

import com.ixsatix.mcdonalds.travel.R

import pagetransform.ImageLoader

import promotion.slice.PromotionSliceBanner

import utils.ViewUtils

class TitleSubtitleViewHolder(private val context: Context,
                              view: View,
                              private val listener: PromotionAdapter.DeepLinkClickListener?) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: promotion.slice.PromotionSlice) {
        item as PromotionSliceBanner

        val imageUrl = item.imageUrl

        // A null or empty URL clears the image, so a view bound earlier does not keep showing its
        // old picture.
        if (!imageUrl.isNullOrEmpty()) {
            val defaultSizeParameter = context.getString(R.string.defaultSizeParameter)

            containerView.findViewById<ImageView>(R.id.imageView).run {
                ImageLoader.load(this, item.imageUrl, defaultSizeParameter)
            }
        } else {
            containerView.findViewById<ImageView>(R.id.imageView).setImageDrawable(null)
        }

        containerView.apply {
            findViewById<TextView>(R.id.titleTextView).text = ViewUtils.toSpanned(item.title)
            findViewById<TextView>(R.id.subtitleTextView).text = ViewUtils.toSpanned(item.subtitle)

            // Attaching a listener makes the view clickable. `setOnClickListener(null)` leaves it
            // clickable, so `isClickable = false` is needed to turn off clicks for banners without
            // a link.
            if (item.deepLink != null) {
                findViewById<View>(R.id.clickView).setOnClickListener {
                    listener?.onDeepLinkClick(item.deepLink)
                }
            } else {
                findViewById<View>(R.id.clickView).setOnClickListener(null)
                findViewById<View>(R.id.clickView).isClickable = false
            }
        }
    }
}
