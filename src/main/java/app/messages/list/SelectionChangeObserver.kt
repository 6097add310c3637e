/*
 * Keeps one message row's swipe layout in step with the adapter's selection. A refresh closes the
 * row with animation. Any change closes it while a selection exists, and dragging stays locked
 * exactly as long as one does.
 */
package app.messages.list

import androidx.recyclerview.selection.SelectionTracker
import kotlinx.android.synthetic.main.list_item_message.*

class SelectionChangeObserver(val adapter: MessageAdapter, val holder: MessageAdapter.ViewHolder) : SelectionTracker.SelectionObserver<String>() {

    override fun onSelectionRefresh() {
        super.onSelectionRefresh()
        with(holder) {
            swipeRevealLayout.close(true)
        }
    }

    override fun onSelectionChanged() {
        super.onSelectionChanged()
        with(holder) {
            if (adapter.selectionTracker?.hasSelection() == true) {
                swipeRevealLayout.close(true)
            }
            swipeRevealLayout.setLockDrag(adapter.selectionTracker?.hasSelection() == true)
        }
    }
}
