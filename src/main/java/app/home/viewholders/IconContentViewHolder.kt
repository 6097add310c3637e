/*
 * Binds a single-column row made of an icon, an optional label and content text. Each bind calls
 * the base bind first, then reports an untappable-shown event. It also sets a click on the whole
 * row that reports an untappable-tapped event with the same analytics fields, so taps are tracked
 * but lead to no other action. The icon and label come from TimelineIconMapper, keyed by the
 * column slice type, and an accessibility delegate is installed on the row.
 */
package app.home.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.icons.TimelineIconMapper
import app.timeline6.TimelineSliceSingleColumnViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R.id as Ids
import kotlinx.android.extensions.LayoutContainer

class IconContentViewHolder(
    override val containerView: View,
    private val tracker: EventTracker
) : ShapeViewHolder<TimelineSliceSingleColumnViewModel>(containerView), LayoutContainer {

    override fun bind(item: TimelineSliceSingleColumnViewModel) {
        super.bind(item)
        // Captured once so the shown event and the later click report the same analytics fields
        // from this bind's item.
        val analyticsModel = item.analyticsModel
        with(analyticsModel) {
            tracker.onActionSelected(
                UiEvent.ActionableEvent.TimelineUntappableShown(
                    timelineItemType = timelineItemType,
                    upcoming = isUpcoming,
                    timelineFeature = feature,
                    timelineFeatureKey = name,
                    timelineItemId = reference
                )
            )
        }
        containerView.setOnClickListener {
            with(analyticsModel) {
                tracker.onActionSelected(
                    UiEvent.ActionableEvent.TimelineUntappableTapped(
                        timelineItemType = timelineItemType,
                        upcoming = isUpcoming,
                        timelineFeature = feature,
                        timelineFeatureKey = name,
                        timelineItemId = reference
                    )
                )
            }
        }
        // A new delegate instance is set on every bind and replaces any earlier one on this view.
        ViewCompat.setAccessibilityDelegate(containerView, NonClickableAccessibilityDelegate())
        val iconAndLabels = TimelineIconMapper.getIconAndLabels(item.columnSliceType)
        containerView.findViewById<ImageView>(Ids.iconImageView).setImageResource(iconAndLabels.icon)
        // The label is cleared first, so a recycled row whose new type has no first label does not
        // keep the previous item's text.
        containerView.findViewById<TextView>(Ids.labelTextView).text = ""
        // Only a non-null firstLabel is applied; for a null label the text stays empty.
        iconAndLabels.firstLabel?.let { containerView.findViewById<TextView>(Ids.labelTextView).setText(it) }
        containerView.findViewById<TextView>(Ids.contentTextView).text = item.content
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    // Keeps accessibility services from announcing the row as clickable
    class NonClickableAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            host.isClickable = false
        }
    }
}
