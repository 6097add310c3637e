/*
 * Mirrors a JSON reply for Gson, with nested data classes that follow the JSON from routes down to
 * legs and their locations. Only routes, legs and each leg's distance, duration, addresses and
 * coordinates are public. The other fields are private, so Gson can still fill them but other code
 * cannot read them. Every property is nullable, and a missing key leaves it null.
 */
package directions

import com.google.gson.annotations.SerializedName

/**
 * Callers read routes, then each route's legs, and must null-check every list and element along
 * the way.
 */
data class DirectionsResponse(
    @SerializedName("geocoded_waypoints")
    private val geocodedWaypoints: List<Any?>?,
    @SerializedName("routes")
    val routes: List<Route?>?,
    @SerializedName("status")
    private val status: String?
) {
    /**
     * Only legs is public; the other route fields are parsed but kept private.
     */
    data class Route(
        @SerializedName("bounds")
        private val bounds: Bounds?,
        @SerializedName("copyrights")
        private val copyrights: String?,
        @SerializedName("legs")
        val legs: List<Leg?>?,
        @SerializedName("overview_polyline")
        private val overviewPolyline: OverviewPolyline?,
        @SerializedName("summary")
        private val summary: String?,
        @SerializedName("warnings")
        private val warnings: List<Any?>?,
        @SerializedName("waypoint_order")
        private val waypointOrder: List<Any?>?
    ) {
        /**
         * Northeast and Southwest hold the same fields but are separate types, so one cannot stand
         * in for the other.
         */
        data class Bounds(
            @SerializedName("northeast")
            private val northeast: Northeast?,
            @SerializedName("southwest")
            private val southwest: Southwest?
        ) {
            data class Northeast(
                @SerializedName("lat")
                private val lat: Double?,
                @SerializedName("lng")
                private val lng: Double?
            )

            data class Southwest(
                @SerializedName("lat")
                private val lat: Double?,
                @SerializedName("lng")
                private val lng: Double?
            )
        }

        /**
         * Steps, traffic speed entries and via waypoints are typed List<Any?>, so Gson fills them
         * with generic maps and lists.
         */
        data class Leg(
            @SerializedName("distance")
            val distance: Distance?,
            @SerializedName("duration")
            val duration: Duration?,
            @SerializedName("end_address")
            val endAddress: String?,
            @SerializedName("end_location")
            val endLocation: EndLocation?,
            @SerializedName("start_address")
            val startAddress: String?,
            @SerializedName("start_location")
            val startLocation: StartLocation?,
            @SerializedName("steps")
            private val steps: List<Any?>?,
            @SerializedName("traffic_speed_entry")
            private val trafficSpeedEntry: List<Any?>?,
            @SerializedName("via_waypoint")
            private val viaWaypoint: List<Any?>?
        ) {
            /**
             * Only the numeric value is public; the text form is private.
             */
            data class Distance(
                @SerializedName("text")
                private val text: String?,
                @SerializedName("value")
                val value: Int?
            )

            data class Duration(
                @SerializedName("text")
                private val text: String?,
                @SerializedName("value")
                val value: Int?
            )

            data class EndLocation(
                @SerializedName("lat")
                val lat: Double?,
                @SerializedName("lng")
                val lng: Double?
            )

            data class StartLocation(
                @SerializedName("lat")
                val lat: Double?,
                @SerializedName("lng")
                val lng: Double?
            )
        }

        data class OverviewPolyline(
            @SerializedName("points")
            private val points: String?
        )
    }
}
