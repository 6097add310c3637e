package directions

/**
 * Every property and every list element is nullable, so callers check each level for null before
 * reading a coordinate.
 */
data class GeocodeResponse(
    @dl.c("results")
    val results: List<Result?>?,
    @dl.c("status")
    val status: String?
) {
    data class Result(
        @dl.c("address_components")
        val addressComponents: List<AddressComponent?>?,
        @dl.c("formatted_address")
        val formattedAddress: String?,
        @dl.c("geometry")
        val geometry: Geometry?,
        @dl.c("place_id")
        val placeId: String?,
        @dl.c("plus_code")
        val plusCode: PlusCode?,
        @dl.c("types")
        val types: List<String?>?
    ) {
        /**
         * This is a separate type from NearbyResponse.Result.Geometry, which has only a location.
         * Nesting keeps the shared names from clashing.
         */
        data class Geometry(
            @dl.c("location")
            val location: Location?,
            @dl.c("location_type")
            val locationType: String?,
            @dl.c("viewport")
            val viewport: Viewport?
        ) {
            data class Location(
                @dl.c("lat")
                val lat: Double?,
                @dl.c("lng")
                val lng: Double?
            )

            data class Viewport(
                @dl.c("northeast")
                val northeast: Northeast?,
                @dl.c("southwest")
                val southwest: Southwest?
            ) {
                /**
                 * Same shape as Southwest but a separate type, so one corner cannot be passed
                 * where the other is expected.
                 */
                data class Northeast(
                    @dl.c("lat")
                    val lat: Double?,
                    @dl.c("lng")
                    val lng: Double?
                )

                data class Southwest(
                    @dl.c("lat")
                    val lat: Double?,
                    @dl.c("lng")
                    val lng: Double?
                )
            }
        }

        data class PlusCode(
            @dl.c("compound_code")
            val compoundCode: String?,
            @dl.c("global_code")
            val globalCode: String?
        )
    }
}
