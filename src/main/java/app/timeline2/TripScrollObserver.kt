/*
 * Reacts to TimelineAction events by scrolling the timeline to the Minovo card they name. Every
 * event and every error first calls activity.setEnabled(false), and an error is then only logged.
 * For a ScrollTimeline event, the adapter's slices are searched, and the layout manager scrolls to
 * the match using the activity's scrollOffset, or a missing-content dialog with NoOpAction is
 * shown when nothing matches. Other action types do nothing after the setEnabled call.
 */
package app.timeline2

import app.dialog.NoOpAction
import app.logging.Logger2
import app.search.events.TimelineAction
import app.timeline6.MinovoSlice
import app.timeline6.TimelineActionableCardViewModel
import io.reactivex.Observer
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import io.reactivex.disposables.Disposable as c

class TripScrollObserver(
    private val activity: TimelineActivity
) : Observer<TimelineAction> {
    override fun onComplete() {}

    override fun onError(throwable: Throwable) {
        activity.setEnabled(false)
        Logger2.error(throwable)
    }

    override fun onNext(item: TimelineAction) {
        val action: TimelineAction = item
        activity.setEnabled(false)
        if (action is TimelineAction.ScrollTimeline) {
            // Finds the first MinovoSlice holding a CustomKind card that matches both
            // tripItemId and actionableId; other slice types never match, and the result is -1 if
            // nothing does.
            val index: Int = activity.adapter.slices.indexOfFirst { slice ->
                ((slice as? MinovoSlice)?.actionableCardViewModels?.firstOrNull { cardViewModel ->
                    val kind = cardViewModel.kind

                    if (kind is TimelineActionableCardViewModel.ActionableKind.CustomKind &&
                        kind.tripItemId == action.tripItemId &&
                        kind.actionableId == action.actionableId
                    ) {
                        true
                    } else {
                        false
                    }
                }) != null
            }

            if (index >= 0) {
                val linearLayoutManager = activity.layoutManager

                val scrollOffset: Int = activity.scrollOffset

                // scrollToPositionWithOffset places the matched slice's top edge scrollOffset
                // pixels below the list's top edge.
                linearLayoutManager.scrollToPositionWithOffset(index, scrollOffset)
            } else {
                activity.errorDialogHelper.showMissingContentDialog(activity, NoOpAction)
            }
        }
    }

    /**
     * The subscription's disposable is not kept, so this observer cannot dispose of itself.
     */
    override fun onSubscribe(disposable: c) {}

}
