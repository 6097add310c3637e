package app.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost visible item over the list and hides that header's own item.
 */
internal class StickyHeaderDecoration(private val callbacks: StickyHeaderCallbacks) : RecyclerView.ItemDecoration() {

    /**
     * Position of the header that is currently "active", i.e. the header drawn via the decoration.
     *
     * We require knowledge of the current header so we can hide it at the appropriate time.
     */
    private var currentHeaderPosition: Int? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // The header to draw belongs to the topmost visible child.
        val topChild = parent.getChildAt(0) ?: return
        // The child may have no adapter position while it is being removed or laid out.
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = callbacks.getHeaderPosition(topChildPosition)
        // If the header for this position must always be hidden, do not draw it.
        if (callbacks.isHeaderHidden(headerPosition)) {
            // No header is drawn, so show the previously hidden item again and forget it.
            currentHeaderPosition?.let { callbacks.setItemVisibility(it, View.VISIBLE) }
            currentHeaderPosition = null
            return
        }

        // Write the new header (takes care of hiding and showing).
        writeHeader(headerPosition)

        val headerPosition2 = callbacks.getHeaderPosition(topChildPosition)
        val headerLayout = callbacks.getHeaderLayoutId(headerPosition2)
        // Passing the parent with attachToRoot false gives the header layout params, which the
        // measure specs below read.
        val headerView = LayoutInflater.from(parent.context).inflate(headerLayout, parent, false)
        callbacks.bindHeader(headerView, headerPosition2)

        // Measure the header view with the parent's width and padding.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the header take its own height rather than the list's.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // getChildMeasureSpec subtracts the padding; for example, width 1080 with padding 16+16
        // and MATCH_PARENT gives EXACTLY 1048.
        headerView.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                headerView.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                headerView.layoutParams.height
            )
        )

        // Laid out at the origin; the canvas translation below sets its on-screen position.
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)

        // Find the child that crosses the bottom edge of the header.
        val bottomY = headerView.bottom
        var firstView: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            // Picks the child spanning the header's bottom; with a header of height 100, a child
            // from 40 to 140 matches.
            if (child.bottom > bottomY && child.top <= bottomY) {
                firstView = child
                break
            }
        }

        // Skip drawing when no such child exists or it has no adapter position.
        if (firstView == null) {
            return
        }
        val nextChildPosition = parent.getChildAdapterPosition(firstView)
        if (nextChildPosition < 0) {
            return
        }

        // If the next child is pinned, push the header up so it ends at that child's top.
        canvas.save()
        if (callbacks.isPinned(nextChildPosition)) {
            // For example, top 60 and height 100 shift the header up by 40, so its bottom meets
            // that child's top.
            canvas.translate(0f, firstView.top - headerView.height.toFloat())
        } else {
            canvas.translate(0f, 0f)
        }
        headerView.draw(canvas)
        // Restoring keeps the translation from affecting later drawing on this canvas.
        canvas.restore()
    }

    /**
     * Update the header's position; if the header has changed, show the previous header item again and hide the new one.
     *
     * @param headerPosition position of the new header to show.
     */
    private fun writeHeader(headerPosition: Int) {
        // Visibility is only touched when the header changes, not on every frame.
        if (currentHeaderPosition == null || headerPosition != currentHeaderPosition) {
            if (currentHeaderPosition != null) {
                callbacks.setItemVisibility(currentHeaderPosition!!, View.VISIBLE)
            }
            // Hides the list item so it does not show twice under the drawn header.
            callbacks.setItemVisibility(headerPosition, View.INVISIBLE)
            currentHeaderPosition = headerPosition
        }
    }

    internal interface StickyHeaderCallbacks {

        /**
         * Checks whether the position provided is pinned.
         *
         * @param position the position to check
         * @return true if the header should be pushed up by the child at this position
         */
        fun isPinned(position: Int): Boolean

        /**
         * Bind the correct data to the header for the given position.
         *
         * @param headerView the header view to bind the data to
         * @param headerPosition the position to bind
         */
        fun bindHeader(headerView: View, headerPosition: Int)

        /**
         * Get the position of the header for the given position (can be the passed position)
         *
         * @param childPosition the position of the child to find the header for
         * @return the header position
         */
        fun getHeaderPosition(childPosition: Int): Int

        /**
         * Get the header layout id used for the given position.
         *
         * @param headerPosition the position of the header to inflate for
         * @return the resource id of a header to inflate
         */
        fun getHeaderLayoutId(headerPosition: Int): Int

        /**
         * Allows to set the visibility of the view currently used for the given position
         *
         * @param headerPosition the position to set the visibility of
         * @param visibility the view visibility (one of `View#VISIBLE`,`View#INVISIBLE` or `View#GONE`)
         */
        fun setItemVisibility(headerPosition: Int, visibility: Int)

        /**
         * Indicate if a set header should never be visible
         *
         * @param headerPosition the position of the header
         * @return `true` if the header should never be visible or `false` if the header should be visible
         */
        fun isHeaderHidden(headerPosition: Int): Boolean
    }
}
