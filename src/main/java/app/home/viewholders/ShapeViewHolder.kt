/*
 * Base view holder for timeline slices that can give a slice a solid background shape. bind, which
 * subclasses must call through to, paints a white background only for ColumnSliceBase slices. The
 * bottom corners are rounded only when the slice is flagged.
 */
package app.home.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import app.ui.cards.ComponentBindable
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineSlice
import pagetransform.IntentLauncher

abstract class ShapeViewHolder<T : TimelineSlice>(private val view: View) : RecyclerView.ViewHolder(view), ComponentBindable<T> {

    /**
     * Open so that subclasses can choose which view is used for the context and the shaped
     * background.
     */
    open fun getView(): View = view

    fun applyShape2(
        view: View,
        isWhole: Boolean,
        color: Int
    ) {

        val context = getView().context
        val cornerRadius = when (isWhole) {
            true -> context.resources.getDimension(R.dimen.timelineCardCornerRadius)
            else -> 0.0f
        }

        view.background = GradientDrawable().also {

            // Each corner takes an x and a y radius in the order top-left, top-right,
            // bottom-right, bottom-left. The top corners always stay square, and the bottom
            // corners use cornerRadius, which is 0 unless isWhole is true.
            it.cornerRadii = floatArrayOf(
                0.0f, 0.0f,//top left
                0.0f, 0.0f, // top right
                cornerRadius, cornerRadius, // bottom right
                cornerRadius, cornerRadius // bottom left
            )

            it.setColor(color)
        }
    }

    @CallSuper
    override fun bind(component: T) {
        // Only ColumnSliceBase slices get a shape; any other slice type leaves the background as
        // it is.
        when (component) {
            is ColumnSliceBase -> {

                applyShape2(
                    view = getView(),
                    isWhole = component.flagged,
                    color = IntentLauncher.colorInt(getView().context, R.color.white)
                )
            }
        }
    }
}
