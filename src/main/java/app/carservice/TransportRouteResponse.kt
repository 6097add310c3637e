package app.carservice

import dl.c

/**
 * Every property is nullable, including the id required by Identifiable, so callers must handle
 * null for any field.
 */
data class TransportRouteResponse(
    @c("id")
    override val id: String?,
    @c("type")
    val type: String?,
    @c("dateTimeStart")
    val dateTimeStart: String?,
    @c("originalDateTimeStart")
    val originalDateTimeStart: String?,
    @c("startLocation")
    val startLocation: StartLocation?,
    @c("dateTimeEnd")
    val dateTimeEnd: String?,
    @c("originalDateTimeEnd")
    val originalDateTimeEnd: String?,
    @c("endLocation")
    val endLocation: EndLocation?,
    @c("bookingId")
    val bookingId: String?,
    @c("isPassive")
    val isPassive: Boolean?,
    @c("isRemovable")
    val isRemovable: Boolean?,
    @c("data")
    val `data`: Data?
) : Identifiable {
    /**
     * StartLocation and EndLocation have the same shape but are separate types. Data-class
     * equality never treats one as equal to the other, even with equal coordinates.
     */
    data class StartLocation(
        @c("latitude")
        val latitude: Double?,
        @c("longitude")
        val longitude: Double?
    )

    data class EndLocation(
        @c("latitude")
        val latitude: Double?,
        @c("longitude")
        val longitude: Double?
    )

    /**
     * The lists are nullable and so are their elements, so a present list may still contain null
     * entries.
     */
    data class Data(
        @c("distance")
        val distance: Double?,
        @c("duration")
        val duration: Int?,
        @c("endPosition")
        val endPosition: EndPosition?,
        @c("name")
        val name: String?,
        @c("prices")
        val prices: List<Price?>?,
        @c("segments")
        val segments: List<Segment?>?,
        @c("startPosition")
        val startPosition: StartPosition?
    ) {
        data class EndPosition(
            @c("latitude")
            val latitude: Double?,
            @c("longitude")
            val longitude: Double?,
            @c("name")
            val name: String?
        )

        /**
         * The three prices are separate nullable Ints. No ordering between minPrice, price and
         * maxPrice is enforced here.
         */
        data class Price(
            @c("currency")
            val currency: String?,
            @c("maxPrice")
            val maxPrice: Int?,
            @c("minPrice")
            val minPrice: Int?,
            @c("name")
            val name: String?,
            @c("nativeCurreny")
            val nativeCurreny: String?,
            @c("nativePrice")
            val nativePrice: Int?,
            @c("price")
            val price: Int?
        )

        /**
         * Inside Segment, the names EndPosition, Price and StartPosition refer to Segment's own
         * nested classes, not the same-named classes in Data. The two sets are distinct types, so
         * a Segment.Price cannot be passed where a Data.Price is expected.
         */
        data class Segment(
            @c("agency")
            val agency: String?,
            @c("distance")
            val distance: Double?,
            @c("duration")
            val duration: Int?,
            @c("endPosition")
            val endPosition: EndPosition?,
            @c("frequency")
            val frequency: Int?,
            @c("lineName")
            val lineName: String?,
            @c("name")
            val name: String?,
            @c("polyLine")
            val polyLine: String?,
            @c("prices")
            val prices: List<Price?>?,
            @c("startPosition")
            val startPosition: StartPosition?,
            @c("vehicle")
            val vehicle: Vehicle?,
            @c("website")
            val website: Website?,
            @c("isPreferred")
            val preferred: Boolean?
        ) {
            data class EndPosition(
                @c("latitude")
                val latitude: Double?,
                @c("longitude")
                val longitude: Double?,
                @c("name")
                val name: String?
            )

            data class Price(
                @c("currency")
                val currency: String?,
                @c("maxPrice")
                val maxPrice: Int?,
                @c("minPrice")
                val minPrice: Int?,
                @c("name")
                val name: String?,
                @c("nativeCurreny")
                val nativeCurreny: String?,
                @c("nativePrice")
                val nativePrice: Int?,
                @c("price")
                val price: Int?
            )

            data class StartPosition(
                @c("latitude")
                val latitude: Double?,
                @c("longitude")
                val longitude: Double?,
                @c("name")
                val name: String?
            )

            data class Vehicle(
                @c("kind")
                val kind: String?,
                @c("name")
                val name: String?
            )

            data class Website(
                @c("name")
                val name: String?,
                @c("url")
                val url: String?
            )
        }

        data class StartPosition(
            @c("latitude")
            val latitude: Double?,
            @c("longitude")
            val longitude: Double?,
            @c("name")
            val name: String?
        )
    }

}
