/*
 * Binds a top-destination-city slice to a branding card. It reports the card as shown, loads the
 * slice's cityName as an image URL into the card's image view through a shared Picasso instance,
 * and makes the ripple overlay visible and clickable. A "<size>" token in the URL is replaced by a
 * density bucket name, which is computed once and cached in AppHelper.text. The Picasso instance
 * is created on first use and kept in AppHelper.imageLoader for all later binds.
 */
package app.home.viewholders

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.icons.AppHelper
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import app.isos.assistance.ClickDispatcher
import app.timeline6.TopDestinationCitySlice
import app.timeline7.UiEvent
import app.tracking2.EventTracker
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.timeline_slice_branding.view.*

class BrandingViewHolder constructor(val context: Context, override val containerView: View, val listener: LinkClickListener?, val tracker: EventTracker) : ShapeViewHolder<TopDestinationCitySlice>(containerView), LayoutContainer {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(t: TopDestinationCitySlice) {
        tracker.onActionSelected(UiEvent.ActionableEvent.TimelineShown(t.analyticsModel.timelineItemType, t.analyticsModel.isUpcoming))
        var imageUrl: String? = t.cityName
        // Picasso rejects an empty path, so an empty value becomes null instead, which Picasso
        // accepts and leaves the placeholder showing.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = null
        } else if (imageUrl!!.contains("<size>")) {
            if (TextUtils.isEmpty(AppHelper.text)) {
                val density = context.resources.displayMetrics.density.toDouble()
                // Example: a density of 2.625 is below 3 but at least 2, so the bucket is "xhdpi";
                // any density under 1.5 falls to "mdpi".
                AppHelper.text = if (density >= 3) "xxhdpi" else if (density >= 2) "xhdpi" else if (density >= 1.5) "hdpi" else "mdpi"
            }
            imageUrl = imageUrl.replace("<size>", AppHelper.text!!)
        }

        // Lazily creates the shared image provider
        if (AppHelper.imageLoader == null) {
            synchronized(AppHelper::class.java) {
                if (AppHelper.imageLoader == null) {
                    AppHelper.imageLoader = AppHelper.createImageLoader(context)
                }
            }
        }
        val imageLoader: Picasso = AppHelper.imageLoader!!
        val request: RequestCreator = imageLoader.load(imageUrl)
        request.placeholder(R.drawable.timeline_branding)
        request.into(containerView.imageView, null)

        containerView.rippleView.visibility = View.VISIBLE
        containerView.rippleView.contentDescription = t.countryName
        containerView.rippleView.setOnClickListener(ClickDispatcher(this, t, 12))
    }

    interface LinkClickListener {
        fun onLinkClick(link: String)
    }
}
