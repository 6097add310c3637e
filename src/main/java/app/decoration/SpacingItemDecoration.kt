package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds horizontal spacing before the first item and after the last item of a RecyclerView.
 */
internal class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A single item matches position 0 first, so it gets only left spacing, never right.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing
        } else if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)
            && parent.adapter?.itemCount ?: 0 > 1
        ) {
            outRect.right = spacing
        }
    }
}
