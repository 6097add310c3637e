/*
 * Binds a legacy banner view model into a card. Each bind logs a shown event, then fills the
 * image, icon, name, title, description and an optional datapoint. It then wires the close button
 * and, only when the model has an action, a click on the whole card. The card's outline comes from
 * the inner provider, so the view's outline (used, for example, by the elevation shadow) follows
 * the cut-corner shape.
 */
package app.home.viewholders

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.clicklisteners.MultiActionClickListener
import app.clicklisteners.SecondaryActionClickListener
import app.timeline6.Destination
import app.timeline6.LegacyBannerViewModel
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.CuttedCornerImageView

// Banner card whose top-left corner is cut off diagonally.
class CuttedCornerCardViewHolder(
  val containerView: View,
  @JvmField val listener: CardActionListener?,
  @JvmField val analyticsTracker: EventTracker
) : ShapeViewHolder<LegacyBannerViewModel>(containerView) {

  override fun bind(viewModel: LegacyBannerViewModel) {
    analyticsTracker.onActionSelected(UiEvent.ActionableEvent.LegacyBannerShown(viewModel.analyticsModel.timelineItemType))
    containerView.findViewById<CuttedCornerImageView>(R.id.imageView).setImageResource(viewModel.imageResource)
    containerView.findViewById<ImageView>(R.id.iconView).setImageResource(viewModel.iconResource)
    containerView.findViewById<TextView>(R.id.nameView).text = viewModel.name
    containerView.findViewById<TextView>(R.id.titleView).text = viewModel.title
    containerView.findViewById<TextView>(R.id.descriptionView).text = viewModel.description
    // A null datapoint hides the whole container. The text is still assigned below, so any value
    // left from a previous item is replaced.
    containerView.findViewById<LinearLayout>(R.id.datapointContainer).visibility = if (viewModel.datapoint == null) View.GONE else View.VISIBLE
    containerView.findViewById<TextView>(R.id.datapointTextView).text = viewModel.datapoint
    // The provider reads the view's width and height only when the outline is requested, so it
    // follows later size changes of the card.
    itemView.outlineProvider = CuttedCornerOutlineProvider()
    containerView.findViewById<ImageView>(R.id.closeButton).setOnClickListener(SecondaryActionClickListener(this, viewModel, 12))
    // Holders are reused, so the else branch must clear the listener. Otherwise a card without an
    // action would keep the previous item's click.
    if (viewModel.action != null) {
      itemView.setOnClickListener(MultiActionClickListener(this, viewModel, 15))
    } else {
      itemView.setOnClickListener(null)
    }
  }

  // Convex outline following the card, with a 60px diagonal cut at the top-left corner.
  inner class CuttedCornerOutlineProvider : ViewOutlineProvider() {

    /**
     * For a 300x200 view the path runs (300,0), (300,200), (0,200), (0,60), (60,0) and back to
     * (300,0). That gives a pentagon, which is the convex shape setConvexPath expects.
     */
    override fun getOutline(view: View, outline: Outline) {
      val roundedPath = Path()
      roundedPath.moveTo(view.width.toFloat(), DEFAULT_VALUE.toFloat())
      roundedPath.lineTo(view.width.toFloat(), view.height.toFloat())
      roundedPath.lineTo(DEFAULT_VALUE.toFloat(), view.height.toFloat())
      roundedPath.lineTo(DEFAULT_VALUE.toFloat(), 60f)
      roundedPath.lineTo(60f, DEFAULT_VALUE.toFloat())
      roundedPath.lineTo(view.width.toFloat(), DEFAULT_VALUE.toFloat())
      outline.setConvexPath(roundedPath)
    }
  }

  interface CardActionListener {

    fun onTextSelected(position: Int, text: String)
    fun onActionSelected(action: Destination)
  }

  companion object {

    const val DEFAULT_VALUE = 0
  }
}
