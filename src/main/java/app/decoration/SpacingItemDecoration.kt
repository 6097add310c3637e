package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds horizontal spacing before the first item and after the last item of a RecyclerView.
 */
internal class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A single item is both first and last, so it gets both left and right spacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing
        }
        if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)
            && parent.adapter?.itemCount ?: 0 > 0
        ) {
            outRect.right = spacing
        }
    }
}
