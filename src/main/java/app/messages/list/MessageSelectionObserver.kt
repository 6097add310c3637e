package app.messages.list

import androidx.recyclerview.selection.SelectionTracker

/**
 * Hands every change of the selected message ids (in list order) to the adapter's listener.
 */
class MessageSelectionObserver(
    val adapter: MessageAdapter,
    val tracker: SelectionTracker<String>
) : SelectionTracker.SelectionObserver<String>() {

    override fun onSelectionChanged() {
        super.onSelectionChanged()
        adapter.listener?.onLabelsChanged(adapter.currentList.map { it.id }.filter { tracker.isSelected(it) })
    }
}
