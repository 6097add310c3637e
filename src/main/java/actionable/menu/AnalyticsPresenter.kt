package actionable.menu

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.home.viewholders.MinovoViewHolder
import app.timeline6.TimelineActionableCardViewModel
import app.timeline7.UiEvent.ActionableEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R

/**
 * Horizontal list of actionable cards under a timeline item. Collapsed, a card shows only its
 * header and title; the first tap on a card expands every card. Expanded cards add the
 * description, detail image, explanation and go-to button. The more menu deletes a card.
 */
class AnalyticsPresenter(
    private val context: Context,
    @JvmField val tracker: EventTracker
) : RecyclerView.Adapter<AnalyticsPresenter.ExpandableItem>() {

    @JvmField
    var items: MutableList<TimelineActionableCardViewModel> = mutableListOf()

    var isExpanded: Boolean = false

    /**
     * Set once a card was opened from outside the list; the list then stays expanded on rebinds.
     */
    var isForceExpanded: Boolean = false

    @JvmField
    var listener: MinovoViewHolder.ActionListener? = null

    /**
     * The same tracker under the name the delete menu uses.
     */
    @JvmField
    val analytics: EventTracker = tracker

    /**
     * True once the cards are expanded, so later taps on a card neither track nor expand again.
     */
    val tapHandled: Boolean
        get() = isExpanded

    class ExpandableItem(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    // A card sized for a list of one is not reused in a list of several (a recycled timeline row), nor the other way round.
    override fun getItemViewType(position: Int): Int = if (items.size > 1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableItem {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_actionable, parent, false)
        // With more than one card, each takes most of the width so the next one peeks in.
        if (items.size > 1 && parent.measuredWidth > 0) {
            view.layoutParams.width = (parent.measuredWidth * CARD_WIDTH_RATIO).toInt()
        }
        return ExpandableItem(view)
    }

    override fun onBindViewHolder(holder: ExpandableItem, position: Int) {
        val actionable = items[position]
        val analyticsModel = actionable.analyticsModel
        tracker.onActionSelected(
            ActionableEvent.ActionableShown(analyticsModel.timelineItemType, analyticsModel.actionableType, analyticsModel.isUpcoming)
        )
        with(holder.itemView) {
            findViewById<View>(R.id.actionableHeaderLayout).setBackgroundColor(actionable.color)
            findViewById<TextView>(R.id.actionableHeaderTextView).text = actionable.headerText
            findViewById<ImageView>(R.id.actionableIconImageView).apply {
                val icon = actionable.icon
                if (icon != null) setImageResource(icon) else setImageDrawable(null)
                imageTintList = actionable.iconTint?.let { ColorStateList.valueOf(it) }
            }
            findViewById<TextView>(R.id.actionableTitleTextView).text = actionable.contentTitle
            contentDescription = actionable.name

            val detailVisibility = if (isExpanded) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.actionableDescriptionTextView).apply {
                text = actionable.contentDescription
                visibility = detailVisibility
            }
            findViewById<ImageView>(R.id.actionableDetailImageView).apply {
                val detailImage = actionable.detailImage
                if (detailImage != null) setImageResource(detailImage)
                visibility = if (isExpanded && detailImage != null) View.VISIBLE else View.GONE
            }
            findViewById<TextView>(R.id.actionableExplanationTextView).apply {
                text = actionable.buttonExplanationText
                visibility = if (isExpanded && actionable.buttonExplanationText != null) View.VISIBLE else View.GONE
            }
            findViewById<Button>(R.id.actionableButton).apply {
                val buttonText = actionable.buttonText
                text = buttonText
                visibility = if (isExpanded && buttonText != null) View.VISIBLE else View.GONE
                if (isExpanded && buttonText != null) {
                    tracker.onActionSelected(
                        ActionableEvent.ActionableGoToButtonShown(analyticsModel.timelineItemType, analyticsModel.actionableType, analyticsModel.isUpcoming)
                    )
                }
                setOnClickListener {
                    tracker.onActionSelected(
                        ActionableEvent.ActionableGoToButtonTapped(analyticsModel.timelineItemType, analyticsModel.actionableType, analyticsModel.isUpcoming)
                    )
                    listener?.onActionTapped(actionable.kind)
                }
            }
            setOnClickListener {
                if (!tapHandled) {
                    tracker.onActionSelected(
                        ActionableEvent.ActionableTapped(analyticsModel.timelineItemType, analyticsModel.actionableType, analyticsModel.isUpcoming)
                    )
                    onTapped()
                }
            }
            findViewById<ImageView>(R.id.moreImageView).setOnClickListener { anchor ->
                tracker.onActionSelected(
                    ActionableEvent.ActionableShortcutButtonTapped(analyticsModel.timelineItemType, analyticsModel.actionableType, analyticsModel.isUpcoming)
                )
                tracker.onActionSelected(
                    ActionableEvent.ActionableShortcutShown(analyticsModel.timelineItemType, analyticsModel.actionableType, "Delete", analyticsModel.isUpcoming)
                )
                PopupMenu(anchor.context, anchor).apply {
                    menuInflater.inflate(R.menu.menu_actionable, menu)
                    setOnMenuItemClickListener(ActionableMenuListener(actionable, this@AnalyticsPresenter, holder))
                }.show()
            }
        }
    }

    /**
     * Expands every card.
     */
    fun onTapped() {
        isExpanded = true
        notifyDataSetChanged()
    }

    companion object {
        private const val CARD_WIDTH_RATIO = 0.85f
    }
}
