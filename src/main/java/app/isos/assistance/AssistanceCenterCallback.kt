/*
 * Callback that receives the assistance center chosen from the list.
 */
package app.isos.assistance

import com.dalretec.roadmap.data.isos.AssistanceCenter

interface AssistanceCenterCallback {
    fun onCenterSelected(center: AssistanceCenter)
}
