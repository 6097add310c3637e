/*
 * Passes the type of a tapped grid button on to the owning ButtonGridViewHolder's listener, and
 * does nothing when that listener is null.
 */
package app.home.viewholders

import actionable.menu.ButtonAdapter
import app.timeline6.EmptyUpcomingTimelineViewModel

class ButtonClickForwarder constructor(val owner: ButtonGridViewHolder): ButtonAdapter.ButtonClickListener {
    override fun onButtonClick(buttonType: EmptyUpcomingTimelineViewModel.ButtonType) {
        owner.listener?.onButtonSelected(buttonType)
    }
}
