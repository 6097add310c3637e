package app.isos.assistance

import com.ixsatix.travel.contact.isos.IsosAssistanceCenterListActivity
import com.dalretec.roadmap.data.isos.AssistanceCenter

/**
 * A center picked from the list is dialled through the list screen.
 */
class DialCenterHandler(private val activity: IsosAssistanceCenterListActivity) : AssistanceCenterCallback {

    override fun onCenterSelected(center: AssistanceCenter) {
        activity.dialCenter(center)
    }
}
