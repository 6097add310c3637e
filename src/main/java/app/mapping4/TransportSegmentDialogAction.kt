/*
 * Opens a transport options dialog for a tapped segment. The dialog is labelled as preferred only
 * when the preference for the segment's kind is marked preferred.
 */
package app.mapping4

import app.map.callbacks.RouteCardFragment.TransportOptionsFactory
import com.ixsatix.mcdonalds.travel.R
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.preferences.TransportPreference

class TransportSegmentDialogAction(private val transportPreferences: Map<TransportKind, TransportPreference>, val fragment: TransportDetailsFragment)
    : (TransportSegment) -> Unit {

    override fun invoke(segment: TransportSegment) {
        val preference = transportPreferences[segment.kind]
        // A kind missing from the map, or a preferred flag that is false or null, leaves the label
        // unset.
        var preferenceText = ""
        if (preference?.preferred == true) {
            preferenceText = fragment.getString(R.string.PreferredTransport)
        }

        TransportOptionsFactory.newInstanceForSegment(segment, preferenceText).show(fragment.fragmentManager, "dialog")
    }

}
