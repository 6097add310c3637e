/*
 * Describes the JSON shape of a transport route as Gson reads it: a top-level record with start
 * and end times and coordinates, plus a Data block holding the route's positions, prices and a
 * list of segments. Each segment has its own positions, prices, vehicle and website. Gson fills
 * the objects through the SerializedName keys, so Kotlin property names can change, but the keys
 * must match the payload. Every property is nullable, so a key that is missing or null in the JSON
 * yields null rather than a parse failure.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * Satisfies Identifiable through the overriding id, which may be null when the payload has no id.
 * Generated equality compares every field, nested objects included.
 */
data class TransportRouteResponse(
    @SerializedName("id")
    override val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("dateTimeStart")
    val dateTimeStart: String?,
    @SerializedName("originalDateTimeStart")
    val originalDateTimeStart: String?,
    @SerializedName("startLocation")
    val startLocation: StartLocation?,
    @SerializedName("dateTimeEnd")
    val dateTimeEnd: String?,
    @SerializedName("originalDateTimeEnd")
    val originalDateTimeEnd: String?,
    @SerializedName("endLocation")
    val endLocation: EndLocation?,
    @SerializedName("bookingId")
    val bookingId: String?,
    @SerializedName("isPassive")
    val isPassive: Boolean?,
    @SerializedName("isRemovable")
    val isRemovable: Boolean?,
    @SerializedName("data")
    val `data`: Data?
) : Identifiable {
    /**
     * StartLocation and EndLocation have the same shape but are distinct classes, so a start and
     * an end at the same coordinates never compare equal.
     */
    data class StartLocation(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    )

    /**
     * Kept separate from StartLocation so the two ends of a route cannot be swapped by type.
     */
    data class EndLocation(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    )

    /**
     * startPosition refers to Data.StartPosition, which is declared at the end of this class;
     * Kotlin resolves nested names regardless of their order.
     */
    data class Data(
        @SerializedName("distance")
        val distance: Double?,
        @SerializedName("duration")
        val duration: Int?,
        @SerializedName("endPosition")
        val endPosition: EndPosition?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("prices")
        val prices: List<Price?>?,
        @SerializedName("segments")
        val segments: List<Segment?>?,
        @SerializedName("startPosition")
        val startPosition: StartPosition?
    ) {
        /**
         * Route-level end point; unlike EndLocation it also carries a name.
         */
        data class EndPosition(
            @SerializedName("latitude")
            val latitude: Double?,
            @SerializedName("longitude")
            val longitude: Double?,
            @SerializedName("name")
            val name: String?
        )

        /**
         * Amounts are Int, so a fractional JSON number such as 12.5 makes Gson reject the payload
         * rather than round it.
         */
        data class Price(
            @SerializedName("currency")
            val currency: String?,
            @SerializedName("maxPrice")
            val maxPrice: Int?,
            @SerializedName("minPrice")
            val minPrice: Int?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("nativeCurreny")
            val nativeCurreny: String?,
            @SerializedName("nativePrice")
            val nativePrice: Int?,
            @SerializedName("price")
            val price: Int?
        )

        /**
         * Inside Segment, the names EndPosition, Price and StartPosition resolve to Segment's own
         * nested classes, which shadow Data's classes of the same names, so segment values are
         * separate types from route-level ones. The preferred property is read from the JSON key
         * isPreferred.
         */
        data class Segment(
            @SerializedName("agency")
            val agency: String?,
            @SerializedName("distance")
            val distance: Double?,
            @SerializedName("duration")
            val duration: Int?,
            @SerializedName("endPosition")
            val endPosition: EndPosition?,
            @SerializedName("frequency")
            val frequency: Int?,
            @SerializedName("lineName")
            val lineName: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("polyLine")
            val polyLine: String?,
            @SerializedName("prices")
            val prices: List<Price?>?,
            @SerializedName("startPosition")
            val startPosition: StartPosition?,
            @SerializedName("vehicle")
            val vehicle: Vehicle?,
            @SerializedName("website")
            val website: Website?,
            @SerializedName("isPreferred")
            val preferred: Boolean?
        ) {
            // Same fields as Data.EndPosition, but not interchangeable with it.
            data class EndPosition(
                @SerializedName("latitude")
                val latitude: Double?,
                @SerializedName("longitude")
                val longitude: Double?,
                @SerializedName("name")
                val name: String?
            )

            // Same keys as Data.Price; the two price types still cannot be assigned to each other.
            data class Price(
                @SerializedName("currency")
                val currency: String?,
                @SerializedName("maxPrice")
                val maxPrice: Int?,
                @SerializedName("minPrice")
                val minPrice: Int?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("nativeCurreny")
                val nativeCurreny: String?,
                @SerializedName("nativePrice")
                val nativePrice: Int?,
                @SerializedName("price")
                val price: Int?
            )

            data class StartPosition(
                @SerializedName("latitude")
                val latitude: Double?,
                @SerializedName("longitude")
                val longitude: Double?,
                @SerializedName("name")
                val name: String?
            )

            // Both values are kept exactly as received, with no check against a fixed set.
            data class Vehicle(
                @SerializedName("kind")
                val kind: String?,
                @SerializedName("name")
                val name: String?
            )

            // The url is held as a plain string and is not parsed or validated here.
            data class Website(
                @SerializedName("name")
                val name: String?,
                @SerializedName("url")
                val url: String?
            )
        }

        /**
         * Route-level start point, used only by Data.startPosition.
         */
        data class StartPosition(
            @SerializedName("latitude")
            val latitude: Double?,
            @SerializedName("longitude")
            val longitude: Double?,
            @SerializedName("name")
            val name: String?
        )
    }

}
