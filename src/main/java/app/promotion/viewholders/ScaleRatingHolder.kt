/*
 * Draws a scale rating as a row of inflated cells in the container, one per range. Each cell shows
 * its range text and category text above a left-to-right gradient from colorStart to colorEnd.
 */
package app.promotion.viewholders

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import com.google.android.material.R as MaterialR
import promotion.slice.PromotionSliceScaleRating

class ScaleRatingHolder(
        private val context: Context,
        itemView: View
) : BaseViewHolder<PromotionSliceScaleRating>(itemView) {
    override fun bind(t: PromotionSliceScaleRating) {
        // Clearing first removes the cells of a previously bound slice from a recycled row.
        itemView.findViewById<LinearLayout>(MaterialR.id.container).removeAllViews()
        t.ranges.forEachIndexed { index, it ->
            val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(it.colorStart, it.colorEnd))
            // Because attachToRoot is false, the call returns the cell itself, which is added to
            // the container only after it is filled.
            LayoutInflater.from(context).inflate(R.layout.slice_promotion_scale_rating,
                    itemView.findViewById<LinearLayout>(MaterialR.id.container), false).apply {
                // Separators sit only between cells. With three ranges, cells 1 and 2 show a left
                // separator and cells 0 and 1 show a right one.
                findViewById<View>(R.id.leftSeparator)
                        .visibility = if (index != 0) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.rangeTextView)
                        .setText(it.range, TextView.BufferType.SPANNABLE)
                findViewById<TextView>(R.id.categoryTextView)
                        .setText(it.category, TextView.BufferType.SPANNABLE)
                findViewById<ImageView>(R.id.gradientImageView)
                        .setImageDrawable(gradient)

                findViewById<View>(R.id.rightSeparator)
                        .visibility = if (index == t.ranges.size - 1) View.GONE else View.VISIBLE
            }.also { itemView.findViewById<LinearLayout>(MaterialR.id.container).addView(it) }
        }
    }
}
