/*
 * Reads either a transport route or a single segment from the launching Intent, along with an
 * optional label, end time and timeline item id. It then builds RouteCardFragment with the factory
 * that matches. No animation plays when the screen opens or closes. The Activity registers itself
 * as the dismiss listener.
 */
package com.ixsatix.travel.transportation.card

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import java.io.Serializable
import org.joda.time.LocalDateTime
import app.map.callbacks.RouteCardFragment

/**
 * Exists only to host RouteCardFragment as a dialog, and closes when that dialog is
 * dismissed.
 */
class RouteCardActivity : Activity(), DialogInterface.OnDismissListener {

    private var extras = LinkedHashMap<String, Serializable>()

    companion object {
        // Passed as both animation resources, 0 tells overridePendingTransition to play no
        // animation.
        const val DEFAULT_FLAGS = 0
    }

    // Closes the Activity without a transition animation.
    override fun finish() {
        super.finish()
        overridePendingTransition(DEFAULT_FLAGS, DEFAULT_FLAGS)
    }

    // Shows the transport options dialog; the Activity finishes once the dialog is dismissed.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the opening transition is suppressed as well as the
        // closing one.
        overridePendingTransition(DEFAULT_FLAGS, DEFAULT_FLAGS)
        val route = intent.getParcelableExtra<TransportRoute?>("transportRoute")
        val segment = intent.getParcelableExtra<TransportSegment?>("transportSegment")
        // The cast is to a nullable type, so a missing extra yields null. An extra of another
        // Serializable type would throw ClassCastException.
        val endDateTime = intent.getSerializableExtra("endDateTime") as LocalDateTime?
        val requestedFrom = intent.getStringExtra("label")
        val timelineItemId = intent.getStringExtra(
            "timelineItemId"
        )
        // A route takes precedence. The segment factory is used only when no route was passed, and
        // it receives neither the end time nor the timeline item id.
        val fragment =
            if (route != null) {
                RouteCardFragment.newInstanceForRoute(
                    route,
                    requestedFrom,
                    endDateTime,
                    timelineItemId
                )
            } else {
                RouteCardFragment.newInstanceForSegment(
                    segment,
                    requestedFrom
                )
            }

        // Uses the platform android.app fragment manager, matching the Activity base class.
        fragment.show(fragmentManager, "dialog")
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // The dialog argument is ignored, so any dismissal delivered here closes the Activity.
        finish()
    }
}
