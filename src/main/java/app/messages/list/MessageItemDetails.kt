package app.messages.list

import androidx.recyclerview.selection.ItemDetailsLookup

/**
 * Selection details of the message row under a touch: its adapter position and, as the key, the
 * id of the message shown there (null while the row is not bound to a position).
 */
class MessageItemDetails(
    private val adapter: MessageAdapter,
    private val holder: MessageAdapter.ViewHolder
) : ItemDetailsLookup.ItemDetails<String>() {

    override fun getPosition(): Int = holder.adapterPosition

    override fun getSelectionKey(): String? = adapter.currentList.getOrNull(holder.adapterPosition)?.id
}
