package app.messages.list

import app.base.BaseToolbarActivity
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.messages.model.MessageViewModel
import com.ixsatix.travel.mobileui.views.SwipeRevealLayout

/**
 * Swipe callbacks of one message row. Each time the row settles open, which shows its read and
 * delete actions, the screen's analytics is told for this message and supplier.
 */
class MessageSwipeListener(
    private val holder: MessageAdapter.ViewHolder,
    private val model: MessageViewModel
) : SwipeRevealLayout.SwipeListener {

    override fun onOpened(view: SwipeRevealLayout) {
        val analyticsRepo = (holder.context as? BaseToolbarActivity)?.analyticsRepo ?: return
        analyticsRepo.track(UiEvent.ExtraState.SwipeDeleteShown(model.id, model.supplier))
        // The read action offers "Read" on an unread message and "Unread" on a read one.
        analyticsRepo.track(
            if (model.read) UiEvent.ExtraState.SwipeUnReadShown(model.id, model.supplier)
            else UiEvent.ExtraState.SwipeReadShown(model.id, model.supplier)
        )
    }

    override fun onClosed(view: SwipeRevealLayout) = Unit

    override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) = Unit
}
