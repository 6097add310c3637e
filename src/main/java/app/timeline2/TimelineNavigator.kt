/*
 * Receives clicks from the home list view holders and turns them into timeline actions. A selected
 * item scrolls the activity's timeline, and a chevron action opens a deep link, another app or a
 * web page, depending on its kind.
 */
package app.timeline2

import app.home.viewholders.IconListViewHolder
import app.home.viewholders.TextChevronViewHolder
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.timeline6.ZentaRelViewModel
import util.ViewUtils
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.mobileui.web.WebActivity

// Routes item selection and contextual tip actions to the timeline activity
class TimelineNavigator(val activity: TimelineActivity) :
    TextChevronViewHolder.ChevronClickListener,
    IconListViewHolder.OnIconClickListener {

    override fun onSelected(presentationId: String) {
        activity.scrollTimelineTo(presentationId)
    }

    /**
     * Deep links go through NavigationActionBus rather than the activity; action kinds other than
     * these three do nothing.
     */
    override fun onChevronClick(action: ZentaRelViewModel.ZentaRelAction) {
        if (action is ZentaRelViewModel.ZentaRelAction.DeepLinkAction) {
            NavigationActionBus.emit(NavigationAction.OpenDeepLink(action.deepLink))
        } else if (action is ZentaRelViewModel.ZentaRelAction.PackageNameAction) {
            ViewUtils.openPackage(activity, action.packageName)
        } else if (action is ZentaRelViewModel.ZentaRelAction.WebsiteUrlAction) {
            WebActivity.launch(activity, action.url, null)
        }
    }
}
