package directions

import dl.c

/**
 * Only routes is public; the private fields still count in equals, hashCode and toString.
 */
data class DirectionsResponse(
    @c("geocoded_waypoints")
    private val geocodedWaypoints: List<Any?>?,
    @c("routes")
    val routes: List<Route?>?,
    @c("status")
    private val status: String?
) {
    /**
     * Only legs is readable outside; the list and each of its entries may be null.
     */
    data class Route(
        @c("bounds")
        private val bounds: Bounds?,
        @c("copyrights")
        private val copyrights: String?,
        @c("legs")
        val legs: List<Leg?>?,
        @c("overview_polyline")
        private val overviewPolyline: OverviewPolyline?,
        @c("summary")
        private val summary: String?,
        @c("warnings")
        private val warnings: List<Any?>?,
        @c("waypoint_order")
        private val waypointOrder: List<Any?>?
    ) {
        /**
         * Northeast and Southwest are separate types with identical fields, so an instance of one
         * never equals the other.
         */
        data class Bounds(
            @c("northeast")
            private val northeast: Northeast?,
            @c("southwest")
            private val southwest: Southwest?
        ) {
            data class Northeast(
                @c("lat")
                private val lat: Double?,
                @c("lng")
                private val lng: Double?
            )

            data class Southwest(
                @c("lat")
                private val lat: Double?,
                @c("lng")
                private val lng: Double?
            )
        }

        /**
         * Start and end locations are distinct types, so one cannot be passed where the other is
         * expected.
         */
        data class Leg(
            @c("distance")
            val distance: Distance?,
            @c("duration")
            val duration: Duration?,
            @c("end_address")
            val endAddress: String?,
            @c("end_location")
            val endLocation: EndLocation?,
            @c("start_address")
            val startAddress: String?,
            @c("start_location")
            val startLocation: StartLocation?,
            @c("steps")
            private val steps: List<Any?>?,
            @c("traffic_speed_entry")
            private val trafficSpeedEntry: List<Any?>?,
            @c("via_waypoint")
            private val viaWaypoint: List<Any?>?
        ) {
            /**
             * Only value is readable outside, and it is nullable, so callers need a fallback when
             * it is absent.
             */
            data class Distance(
                @c("text")
                private val text: String?,
                @c("value")
                val value: Int?
            )

            data class Duration(
                @c("text")
                private val text: String?,
                @c("value")
                val value: Int?
            )

            data class EndLocation(
                @c("lat")
                val lat: Double?,
                @c("lng")
                val lng: Double?
            )

            data class StartLocation(
                @c("lat")
                val lat: Double?,
                @c("lng")
                val lng: Double?
            )
        }

        data class OverviewPolyline(
            @c("points")
            private val points: String?
        )
    }
}
