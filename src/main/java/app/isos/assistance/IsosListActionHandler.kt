/*
 * Carries out the list screen's numeric actions. Action 0 dials the nearest center once location
 * permissions are granted and requests them otherwise. Actions 1 and 2 dial the center stored
 * under that same key in centersById.
 */
package app.isos.assistance

import app.permissions.PermissionHelper
import com.ixsatix.travel.contact.isos.IsosAssistanceCenterListActivity
import com.dalretec.roadmap.data.isos.AssistanceCenter

class IsosListActionHandler(private val activity: IsosAssistanceCenterListActivity) : IsosListActionCallback {

    override fun onActionSelected(action: Int) {
        if (action == 0) {
            if (PermissionHelper.hasPermissions(activity, activity.locationPermissions)) {
                activity.dialNearestCenter()
            } else {
                PermissionHelper.requestPermissions(activity, activity.locationPermissions, activity.locationPermissionRequestCode)
            }
        } else if (action == 1) {
            // Actions 1 and 2 use their own value as the map key, and a missing center shows a
            // retryable error with false. Any other action value does nothing.
            val center: AssistanceCenter? = activity.centersById[1]
            if (null != center) {
                activity.dialCenter(center)
            } else {
                activity.showRetryableError(false)
            }
        } else if (action == 2) {
            val center: AssistanceCenter? = activity.centersById[2]
            if (null != center) {
                activity.dialCenter(center)
            } else {
                activity.showRetryableError(false)
            }
        }
    }

}
