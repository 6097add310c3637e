/*
 * Binds a swipeable action button: its icons, texts and arrow tint, a click action, and a swipe
 * that triggers snooze. Each bind logs a ButtonShown event. It also installs a new swipe listener
 * whose local flags make sure haptic feedback and the snooze callback fire at most once per swipe.
 * Past a set slide fraction, the swipe picks snooze, and the layout then closes itself again.
 */
package app.home.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.snooze.SnoozeSwipeRevealLayout
import app.clicklisteners.SecondaryActionClickListener
import app.icons.IconFactory
import app.timeline6.ButtonViewModel
import app.timeline7.UiEvent.ActionableEvent
import app.tracking2.EventTracker
import pagetransform.IntentLauncher
import kotlin.math.min

class SnoozeViewHolder(
    private val context: Context,
    containerView: View,
    @JvmField val listener: SnoozeListener?,
    @JvmField val tracker: EventTracker
) : ShapeViewHolder<ButtonViewModel>(containerView) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    interface SnoozeListener {
        fun onSnoozeSelected(suggestionId: String)
        fun onActionSelected(action: ButtonViewModel.ButtonAction)
    }

    /**
     * Returns the item view itself, so base-class shaping applies to the whole row.
     */
    override fun getView() = with(itemView) { this }

    override fun bind(t: ButtonViewModel) {
        tracker.onActionSelected(ActionableEvent.ButtonShown(t.analyticsModel.timelineItemType))

        val drawable = IconFactory.createTintedCircleIcon(
            ctx = context,
            iconResId = t.iconResource,
            backgroundColor = t.iconColor,
            iconSize = IconFactory.IconSize.LARGE
        )

        itemView.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(drawable)

        // The sub icon is hidden first because holders are reused; it is shown again only when
        // this model has a subIconResource.
        itemView.findViewById<ImageView>(R.id.subIconImageView).visibility = View.GONE

        t.subIconResource?.let {
            val subDrawable = IconFactory.createOpenCircularIcon(
                ctx = context,
                iconResId = it,
                backgroundColor = Color.BLACK,
                iconTint = t.iconColor,
                iconSize = IconFactory.IconSize.MEDIUM
            )

            itemView.findViewById<ImageView>(R.id.subIconImageView).setImageDrawable(subDrawable)
            itemView.findViewById<ImageView>(R.id.subIconImageView).visibility = View.VISIBLE
        }

        itemView.findViewById<TextView>(R.id.firstRow).text = t.title
        itemView.findViewById<TextView>(R.id.secondRow).text = t.description

        itemView.findViewById<ImageView>(R.id.arrowImageView).imageTintList = ColorStateList.valueOf(t.iconColor)

        itemView.findViewById<ConstraintLayout>(R.id.buttonLayout).setOnClickListener(
            SecondaryActionClickListener(this, t, 10)
        )

        // These flags are local to each bind and captured by the listener below, so binding again
        // starts a new swipe with both flags reset.
        var hapticSent = false
        var actionSent = false

        itemView.findViewById<SnoozeSwipeRevealLayout>(R.id.swipeLayout).setSwipeListener(object : SnoozeSwipeRevealLayout.SwipeListener {
            // The layout never stays open. It closes again with animation, and the snooze action
            // is sent from onSlide instead.
            override fun onOpened(view: SnoozeSwipeRevealLayout?) {
                with(itemView) {
                    elevation = 0.0f

                    findViewById<SnoozeSwipeRevealLayout>(R.id.swipeLayout).close(true)
                }
            }

            // onSlide and onOpened set elevation to 0; closing restores it to 2 dp.
            override fun onClosed(view: SnoozeSwipeRevealLayout?) {
                with(itemView) {
                    elevation = IntentLauncher.dpToPx(2.0f, this@SnoozeViewHolder.context)
                }
            }

            override fun onSlide(view: SnoozeSwipeRevealLayout?, mapVelocity: Float, isOpen: Int) {

                Log.d("DEBUG", "stte: ${when (isOpen) {
                    SnoozeSwipeRevealLayout.STATE_CLOSE -> "state_close"
                    SnoozeSwipeRevealLayout.STATE_CLOSING -> "state_closing"
                    SnoozeSwipeRevealLayout.STATE_DRAGGING -> "state_dragging"
                    SnoozeSwipeRevealLayout.STATE_OPENING -> "state_opening"
                    SnoozeSwipeRevealLayout.STATE_OPEN -> "state_open"
                    else -> "undefined"
                }}")

                with(itemView) {

                    elevation = 0.0f

                    // Above 0.25, haptic feedback fires once, and the snooze callback and
                    // ButtonSwiped event fire once, only while the state is opening. Falling back
                    // to 0.25 or below resets both flags, so a later swipe can trigger them again.
                    if (mapVelocity > 0.25f) {
                        if (!hapticSent) {
                            hapticSent = true
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        }

                        if (!actionSent && isOpen == SnoozeSwipeRevealLayout.STATE_OPENING) {
                            actionSent = true
                            listener?.onSnoozeSelected(t.suggestionId)
                            tracker.onActionSelected(ActionableEvent.ButtonSwiped(t.analyticsModel.timelineItemType))
                        }
                    } else {
                        hapticSent = false
                        actionSent = false
                    }

                    with(findViewById<ImageView>(R.id.clockImageView)) {
                        // The clock icon grows with the slide and is capped at 1.2. For example, 0
                        // gives 0.5, 0.2 gives 1.0, and 0.28 or more gives 1.2.
                        val scale = (mapVelocity * 2.5f) + 0.5f

                        scaleX = min(scale, 1.2f)
                        scaleY = min(scale, 1.2f)
                    }
                }
            }
        })

    }
}
