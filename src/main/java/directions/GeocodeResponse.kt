/*
 * Describes a geocoding JSON reply for Gson to fill: a status string and a list of results, each
 * with address parts, a formatted address, geometry holding a point and a bounding viewport, a
 * place id, a plus code and type tags. Every property is nullable, so absent keys become null and
 * callers must guard each level, as in results?.firstOrNull()?.geometry?.location?.lat.
 */
package directions


import com.google.gson.annotations.SerializedName
data class GeocodeResponse(
    @SerializedName("results")
    val results: List<Result?>?,
    @SerializedName("status")
    val status: String?
) {
    data class Result(
        @SerializedName("address_components")
        val addressComponents: List<AddressComponent?>?,
        @SerializedName("formatted_address")
        val formattedAddress: String?,
        @SerializedName("geometry")
        val geometry: Geometry?,
        @SerializedName("place_id")
        val placeId: String?,
        @SerializedName("plus_code")
        val plusCode: PlusCode?,
        @SerializedName("types")
        val types: List<String?>?
    ) {
        data class Geometry(
            @SerializedName("location")
            val location: Location?,
            @SerializedName("location_type")
            val locationType: String?,
            @SerializedName("viewport")
            val viewport: Viewport?
        ) {
            data class Location(
                @SerializedName("lat")
                val lat: Double?,
                @SerializedName("lng")
                val lng: Double?
            )

            /**
             * Northeast and Southwest have identical fields but are separate types, so one corner
             * cannot be passed where the other is expected.
             */
            data class Viewport(
                @SerializedName("northeast")
                val northeast: Northeast?,
                @SerializedName("southwest")
                val southwest: Southwest?
            ) {
                data class Northeast(
                    @SerializedName("lat")
                    val lat: Double?,
                    @SerializedName("lng")
                    val lng: Double?
                )

                data class Southwest(
                    @SerializedName("lat")
                    val lat: Double?,
                    @SerializedName("lng")
                    val lng: Double?
                )
            }
        }

        data class PlusCode(
            @SerializedName("compound_code")
            val compoundCode: String?,
            @SerializedName("global_code")
            val globalCode: String?
        )
    }
}
