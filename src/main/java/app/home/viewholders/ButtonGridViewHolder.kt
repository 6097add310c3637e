package app.home.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import actionable.menu.ButtonAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.timeline6.EmptyUpcomingTimelineViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.timeline_slice_button_grid.view.*

class ButtonGridViewHolder constructor(val context: Context,
                                        override val containerView: View,
                                        val listener: ButtonListener?,
                                        val tracker: EventTracker)
    : ShapeViewHolder<EmptyUpcomingTimelineViewModel>(containerView), LayoutContainer {

    companion object {
        /**
         * Held in the companion object, so it is shared by every instance for the whole process.
         * Setting it back to true lets the next bind animate again.
         */
        @JvmField
        var animateEntrance = true
    }

    // Top margin of the view before any buttonLimit was added to it.
    private var originalTopMargin: Int? = null

    override fun bind(t: EmptyUpcomingTimelineViewModel) {
        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineShown(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
        // Text
        containerView.greetingTextView.setText(t.text)

        val buttons = t.buttons
        // The buttons are laid out four per row.
        val layoutManager = GridLayoutManager(context, 4)
        containerView.buttonsRecyclerView.layoutManager = layoutManager
        val adapter = ButtonAdapter(buttons)
        adapter.listener = ButtonClickForwarder(this)
        containerView.buttonsRecyclerView.adapter = adapter

        // Space between text and button grid
        val layoutParams = containerView.layoutParams as ViewGroup.MarginLayoutParams
        // buttonLimit is added to the original top margin in pixels. For example, a margin of 16
        // plus a buttonLimit of 8 gives 24.
        val baseTopMargin = originalTopMargin ?: layoutParams.topMargin.also { originalTopMargin = it }
        val topMargin = baseTopMargin + t.buttonLimit
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        containerView.layoutParams = layoutParams

        // The button grid only animates in the first time a view holder of this type
        // is bound, and not again when the list is rebound.
        // So:
        // A) We start out with a static flag "animateEntrance" set to true.
        // B) The first time this view holder is bound we:
        //    i) clear the flag, so that subsequent rebinding will not trigger the entrance
        //       animation again.
        //   ii) Set the button grid translation to the height of the button grid itself
        //       so it starts out offset below its "normal" location.
        // C) An animation then makes the grid glide up into place.
        if (animateEntrance) {
            animateEntrance = false
            // At bind time the view may not have been laid out yet, so it is measured here to get
            // a real height instead of 0.
            containerView.buttonGridContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val height = containerView.buttonGridContainer.measuredHeight.toFloat()
            containerView.buttonGridContainer.translationY = height
            // The grid slides from its own height down to 0. It starts after 250 ms, runs 500 ms
            // and overshoots slightly before settling.
            containerView.buttonGridContainer.animate()
                    .translationY(0f)
                    .setInterpolator(OvershootInterpolator(1f))
                    .setDuration(500)
                    .setStartDelay(250)
                    .start()
        }
    }

    // Receives the buttons tapped in the grid.
    interface ButtonListener {
        fun onButtonSelected(buttonType: EmptyUpcomingTimelineViewModel.ButtonType)
    }
}
