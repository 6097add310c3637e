/*
 * Binds a chain of transport icons for a timeline slice. It logs an untappable-shown event,
 * attaches a secondary-action click listener, and sets the icon and label that TimelineIconMapper
 * picks for the slice type. Icons are rebuilt on each bind, and each icon after the first is
 * pulled left so neighbours overlap. The accessibility delegate keeps screen readers from
 * announcing the row as clickable although a listener is attached.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.clicklisteners.SecondaryActionClickListener
import app.icons.IconFactory
import app.icons.TimelineIconMapper
import app.icons.VehicleIcons
import app.timeline6.TimelineSliceIconChainViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher.dpToPx

class TransportTimelineViewHolder(
  private val context: Context,
  val containerView: View,
  @JvmField val analyticsTracker: EventTracker
) : ShapeViewHolder<TimelineSliceIconChainViewModel>(containerView) {

  override fun bind(viewModel: TimelineSliceIconChainViewModel) {
    super.bind(viewModel)
    val model = viewModel.analyticsModel
    analyticsTracker.onActionSelected(UiEvent.ActionableEvent.TimelineUntappableShown(model.timelineItemType, model.isUpcoming))
    containerView.setOnClickListener(SecondaryActionClickListener(this, viewModel, 11))
    // setOnClickListener has just made the view clickable. This delegate reports it as
    // non-clickable when accessibility builds the node.
    ViewCompat.setAccessibilityDelegate(containerView, NoClickAccessibilityDelegate())
    containerView.setContentDescription(viewModel.accessibleContentDescription)
    val iconAndLabels = TimelineIconMapper.getIconAndLabels(viewModel.columnSliceType)
    containerView.findViewById<ImageView>(R.id.iconImageView).setImageResource(iconAndLabels.icon)
    // Clearing the label first means a slice type with no first label shows no text instead of the
    // previous item's label.
    containerView.findViewById<TextView>(R.id.labelTextView).setText("")

    iconAndLabels.firstLabel?.let { containerView.findViewById<TextView>(R.id.labelTextView).setText(it) }

    val iconContainer = containerView.findViewById<LinearLayout>(R.id.iconContainer)
    // Removing old views keeps a reused holder from stacking a new chain onto the previous one.
    iconContainer.removeAllViews()

    viewModel.iconChain.forEachIndexed { index, transportKind ->
      val drawable = VehicleIcons.vehicleDrawable(context, transportKind, IconFactory.IconSize.MEDIUM)

      val transportImageView = ImageView(context)
      transportImageView.setImageDrawable(drawable)
      // Each icon is 40dp square, and every icon after the first has a -5dp left margin. So three
      // icons span 40 + 35 + 35 = 110dp.
      val layoutParams = LinearLayout.LayoutParams(dpToPx(40f, context).toInt(), dpToPx(40f, context).toInt())
      if (index > 0) {
        layoutParams.setMargins(-dpToPx(5f, context).toInt(), DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
      }
      transportImageView.layoutParams = layoutParams
      containerView.findViewById<LinearLayout>(R.id.iconContainer).addView(transportImageView)
    }

  }

  /**
   * Strips the clickable state from the node info each time accessibility asks for it.
   */
  class NoClickAccessibilityDelegate : AccessibilityDelegateCompat() {

    /**
     * Calling super first fills the node as usual. Only the clickable flag is cleared afterwards,
     * so the content description and other properties stay.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
      super.onInitializeAccessibilityNodeInfo(host, info)
      info.setClickable(false)
    }
  }

  companion object {

    const val DEFAULT_VALUE = 0
  }
}
