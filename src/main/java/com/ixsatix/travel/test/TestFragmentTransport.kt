/*
 * Test screen holding one button that opens RouteDetailsActivity with a hard-coded route. The
 * route has a single plane segment and two prices, so the details screen can be shown without real
 * search data. Nothing is loaded or stored; all values are built inside the click listener.
 */
package com.ixsatix.travel.test

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.transportation.details.RouteDetailsActivity
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.models.TransportVehicle
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class TestFragmentTransport : Fragment() {

    private val viewCache = mutableMapOf<Int, View>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with attachToRoot false, because the framework attaches the
        // returned view to the container itself.
        val v = inflater.inflate(R.layout.fragment_test, container, false)
        v.findViewById<Button>(R.id.button).setOnClickListener {
            // The route and its one segment share the same departure and arrival objects, so their
            // endpoints always match.
            val departure = TransportPosition(name = "current location", latitude = 80.0, longitude = 10.0)
            val arrival = TransportPosition(name = "ORD", latitude = 90.0, longitude = 10.0)
            // Passing LocalDateTime() as the end time matters. RouteDetailsActivity force-unwraps
            // endDateTime in onCreate, so a null there would throw. The route is flagged for
            // adding to the timeline, with no existing timeline item id.
            RouteDetailsActivity.Starter.start(activity, TransportRoute(name = "123",
                    startPosition = departure,
                    endPosition = arrival,
                    segments = listOf(TransportSegment(
                            name = "FRA",
                            vehicle = TransportVehicle(name = "AIRPLANE", kind = TransportKind.PLANE),
                            startPosition = departure,
                            endPosition = arrival,
                            prices = listOf(TransportPrice(name = "current location", price = 10.0, currency = "EUR"),
                                    TransportPrice(name = "ORD", price = 20.0, currency = "USD")),
                            lineName = "msg_ada_booking_demo"
                    ))
            ), LocalDateTime(), true, null)
        }
        // Returns the inflated root so the button set up above is part of the displayed view.
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the map when the view is torn down so it holds no views from the destroyed
        // hierarchy.
        viewCache.clear()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
