/*
 * Shows actionable cards in a horizontal, page-snapping list and reports swipes to the tracker.
 * While the list is attached to a window, it listens on the shared ActionRegistry for
 * OpenActionable requests and hands them, after a delay, to StickyEventConsumer. bind refreshes
 * the adapter only when the card list changes, and it replaces the scroll listener so swipe events
 * use the latest model.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import actionable.menu.AnalyticsPresenter
import app.decoration.SpacingItemDecoration
import app.search.events.ActionRegistry
import app.search.events.TimelineAction
import app.timeline6.MinovoSlice
import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import app.timeline7.UiEvent.ActionableEvent
import app.tracking2.EventTracker
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class MinovoViewHolder(
    context: Context,
    containerView: View,
    private val listener: ActionListener?,
    private val tracker: EventTracker
) : ShapeViewHolder<MinovoSlice>(containerView) {

    interface ActionListener {
        fun onActionTapped(actionableKind: ActionableKind)

        fun onActionSelected(actionName: String, actionPosition: Int)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    internal val adapter = AnalyticsPresenter(context, tracker)

    private var stickyDisposable: Disposable? = null

    init {

        containerView.findViewById<RecyclerView>(R.id.minovoRecyclerView).run {

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // PagerSnapHelper refuses to attach when a fling listener is already present, so the
            // fling listener is cleared first.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)
            adapter = this@MinovoViewHolder.adapter

            addItemDecoration(
                SpacingItemDecoration(
                    spacing = context.resources.getDimensionPixelSize(R.dimen.timelineCardMargin) / 2
                )
            )

            // The subscription exists only while the list is attached. Each attach stores a new
            // Disposable in stickyDisposable, and each detach disposes it, so requests are not
            // handled while the view is off screen.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // delay moves emissions to RxJava's computation scheduler, so observeOn brings
                    // them back to the main thread before the consumer runs.
                    stickyDisposable = ActionRegistry
                        .requests
                        .ofType(TimelineAction.OpenActionable::class.java)
                        .delay(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StickyEventConsumer(this@MinovoViewHolder))
                }

                override fun onViewDetachedFromWindow(view: View?) {
                    stickyDisposable?.dispose()
                }
            })

        }
    }

    override fun bind(t: MinovoSlice) {
        // Compares the adapter's current items with the new card list by equality; an unchanged
        // list skips the refresh entirely.
        if (adapter.items != t.actionableCardViewModels) {
            adapter.also {
                // toMutableList gives the adapter its own list, so changes the adapter makes do
                // not touch the model's list.
                it.items = t.actionableCardViewModels.toMutableList()
                // A forced expansion on the adapter overrides the model: isForceExpanded true
                // keeps the cards expanded even when t.isExpanded is false.
                it.isExpanded = when {
                    it.isForceExpanded -> true
                    else -> t.isExpanded
                }
            }.also {
                it.notifyDataSetChanged()
            }.also {
                it.listener = listener
            }

            // Removes the listener from the previous bind so that only one listener, tied to the
            // current model, reports swipes.
            itemView.findViewById<RecyclerView>(R.id.minovoRecyclerView).clearOnScrollListeners()
            itemView.findViewById<RecyclerView>(R.id.minovoRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // adapter.isExpanded is read when the drag starts, not when bind runs, so
                        // the event reflects the expansion state at that moment.
                        with(t.analyticsModel) {
                            tracker.onActionSelected(
                                ActionableEvent.ActionableSwiped(
                                    timelineItemType,
                                    adapter.isExpanded,
                                    isUpcoming
                                )
                            )
                        }
                    }
                }
            })
        }
    }
}
