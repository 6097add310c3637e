/*
 * Sizes, aligns and loads a promotion image slice. With a width percentage, the image width is
 * that share of the screen width (or `MATCH_PARENT` at 100), the height wraps, gravity follows the
 * alignment and the scale type is `CENTER_INSIDE`. Without a percentage, the image is full width,
 * 200 dp tall, centred and cropped. Both paths load the URL with the same size parameter after the
 * layout is set.
 */
package app.promotion.viewholders

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.ImageView

import com.ixsatix.mcdonalds.travel.R

import pagetransform.ImageLoader
import pagetransform.IntentLauncher.dpToPx

import promotion.slice.PromotionSliceImage
import promotion.slice.PromotionSliceImage.ImageAlignment

import utils.ViewUtils

class ImageViewHolder(
        private val context: Context,
        view: View
) : BaseViewHolder<promotion.slice.PromotionSlice>(view) {

    override fun bind(item: promotion.slice.PromotionSlice) {
        item as PromotionSliceImage

        val defaultSizeParameter = context.getString(R.string.defaultSizeParameter)
        val widthPercentage = item.widthPercentage

        if (widthPercentage != null) {
            // The screen width in pixels is read from the default display, not from the parent
            // view's width.
            val size = Point()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getSize(size)
            val minWidth = size.x
            // For example, 50 on a 1080 px wide screen gives 0.5 × 1080 = 540 px, truncated to an
            // `Int`. Exactly 100 uses `MATCH_PARENT` instead of a fixed pixel width.
            val milli = if (item.widthPercentage != 100) {
                (widthPercentage.toDouble() / 100.0 * minWidth.toDouble()).toInt()
            } else {
                MATCH_PARENT
            }

            containerView.findViewById<ImageView>(R.id.imageView).run {
                layoutParams.width = milli
                layoutParams.height = WRAP_CONTENT

                // Gravity is applied through `ViewUtils.setLayoutGravity` on the image's current
                // layout params.
                when (item.alignment) {
                    ImageAlignment.Left -> ViewUtils.setLayoutGravity(layoutParams,
                            Gravity.LEFT)
                    ImageAlignment.Center -> ViewUtils.setLayoutGravity(layoutParams,
                            Gravity.CENTER)
                    ImageAlignment.Right -> ViewUtils.setLayoutGravity(layoutParams,
                            Gravity.RIGHT)
                    // Without an alignment the image keeps its current gravity.
                    null -> Unit
                }

                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The layout params were changed in place rather than reassigned, so
                // `requestLayout()` is what makes the new size and gravity take effect.
                requestLayout()
                ImageLoader.load(containerView.findViewById<ImageView>(R.id.imageView), item.imageUrl,
                        defaultSizeParameter)
            }
        } else {
            containerView.findViewById<ImageView>(R.id.imageView).run {
                layoutParams.width = MATCH_PARENT
                // Uses the image view's own context
                layoutParams.height = dpToPx(200f, context).toInt()
                // Always centring here resets any left or right gravity set by an earlier bind
                // with an alignment.
                ViewUtils.setLayoutGravity(layoutParams, Gravity.CENTER)
                scaleType = ImageView.ScaleType.CENTER_CROP
                requestLayout()
                ImageLoader.load(containerView.findViewById<ImageView>(R.id.imageView), item.imageUrl,
                        defaultSizeParameter)
            }
        }
    }
}
