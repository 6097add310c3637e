/*
 * Fills a container with one inflated icon layout per trip item of a navigation view model. Each
 * bind first empties the container, then sets up every item in turn. Each item gets its main icon,
 * an optional sub-icon, a borderless ripple background resolved from the theme and a click action.
 * The click action reports that item's presentation id to the optional listener.
 */
package app.home.viewholders

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.icons.createItemIcon
import app.icons.createSubItemIcon
import app.timeline6.NavigationViewModel
import app.timeline6.TimelineDotStyle
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import pagetransform.setSafeClickListener as setOnClickAction

class IconListViewHolder(
  private val context: Context,
  val containerView: View,
  private val listener: OnIconClickListener?,
  analyticsTracker: EventTracker
) : ShapeViewHolder<NavigationViewModel>(containerView) {

  override fun bind(viewModel: NavigationViewModel) {
    // Emptying first stops a reused holder from piling up icons left over from earlier binds.
    containerView.findViewById<LinearLayout>(R.id.iconContainer).removeAllViews()
    viewModel.tripItems.forEach {
      val iconLayout = LayoutInflater.from(context).inflate(R.layout.view_icon_subicon, null) as ViewGroup
      val icon = createItemIcon(context, it.iconType, it.itemType)
      iconLayout.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(icon)
      val subItemType = it.subItemType
      if (subItemType != null) {
        // The sub-icon's dot style is the inverse of the item's: ClosedCircle gives OpenCircle,
        // and any other style gives ClosedCircle.
        val subIcon = createSubItemIcon(
          context,
          if (it.iconType == TimelineDotStyle.ClosedCircle) TimelineDotStyle.OpenCircle else TimelineDotStyle.ClosedCircle,
          subItemType
        )
        iconLayout.findViewById<ImageView>(R.id.subIconImageView).setImageDrawable(subIcon)
        iconLayout.findViewById<ImageView>(R.id.subIconImageView).visibility = View.VISIBLE
      }

      // The id is copied into a local for each item, so every icon's click reports its own item
      // rather than the last one.
      val applicationId = it.presentationId
      val borderlessBackground = TypedValue()
      context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, borderlessBackground, true)
      iconLayout.setBackgroundResource(borderlessBackground.resourceId)
      iconLayout.setOnClickAction { listener?.onSelected(applicationId) }

      iconLayout.contentDescription = it.accessibleContentDescription

      containerView.findViewById<LinearLayout>(R.id.iconContainer).addView(iconLayout)
    }
  }

  interface OnIconClickListener {

    fun onSelected(applicationId: String)
  }
}
