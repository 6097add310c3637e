package destinations

import app.home.viewholders.BrandingViewHolder
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus

/**
 * Taps on a top-destination image in the timeline. The slice's link is handed to the navigation
 * bus as a deep link, which opens it.
 */
class TopDestinationClickListener : BrandingViewHolder.LinkClickListener {

    override fun onLinkClick(link: String) {
        NavigationActionBus.post(NavigationAction.OpenDeepLink(link))
    }
}
