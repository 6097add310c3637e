/*
 * Holds one place entry as Gson maps it from JSON, with each property bound to its JSON key
 * through SerializedName, so Kotlin names can differ from the wire names. Every field is nullable,
 * so a missing key leaves null rather than failing. Callers reach the item's identity through the
 * Identifiable id. Only the start and end times, the end location and the nested data are readable
 * from outside.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

data class PlaceResponse(
    @SerializedName("id")
    private val placeId: String?,
    @SerializedName("type")
    private val placeType: String?,
    @SerializedName("dateTimeStart")
    val startTime: String?,
    @SerializedName("originalDateTimeStart")
    private val originalStartTime: String?,
    @SerializedName("startLocation")
    private val startLocation: StartLocation?,
    @SerializedName("dateTimeEnd")
    val endTime: String?,
    @SerializedName("originalDateTimeEnd")
    private val originalEndTime: String?,
    @SerializedName("endLocation")
    val endLocation: EndLocation?,
    @SerializedName("bookingId")
    private val bookingId: Any?,
    @SerializedName("isPassive")
    private val passive: Boolean?,
    @SerializedName("isRemovable")
    private val removable: Boolean?,
    @SerializedName("data")
    val data: Data2?
) : Identifiable {
    /**
     * Exposes the private JSON id as the Identifiable id, so a null id in the JSON gives a null id
     * here.
     */
    override val id: String?
        get() = this.placeId

    override fun toString(): String {
        // Labels each value with its JSON key rather than its Kotlin name, for example startTime
        // prints as dateTimeStart. This makes logs line up with the raw payload.
        return "PlaceResponse(id=$placeId, type=$placeType, dateTimeStart=$startTime, " +
            "originalDateTimeStart=$originalStartTime, startLocation=$startLocation, dateTimeEnd=$endTime, " +
            "originalDateTimeEnd=$originalEndTime, endLocation=$endLocation, bookingId=$bookingId, " +
            "isPassive=$passive, isRemovable=$removable, data=$data)"
    }

    /**
     * Its coordinates are private, so outside code can print a start location but cannot read its
     * latitude or longitude, unlike EndLocation.
     */
    data class StartLocation(
        @SerializedName("latitude")
        private val latitude: Double?,
        @SerializedName("longitude")
        private val longitude: Double?
    )

    data class EndLocation(
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?
    )

    /**
     * Holds the place details. Status defaults to null in Kotlin, and Gson also leaves it null
     * when the status key is absent.
     */
    data class Data2(
        @SerializedName("name")
        val name: String?,
        @SerializedName("externalId")
        val externalId: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("rating")
        val rating: Double?,
        @SerializedName("summary")
        val summary: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("website")
        val website: String?,
        @SerializedName("visitingHours")
        val visitingHours: String?,
        @SerializedName("photoURLsString")
        val photoUrls: String?,
        @SerializedName("filterName")
        val filterName: String?,
        @SerializedName("filterIconUrl")
        val filterIconUrl: String?,
        @SerializedName("filterColorString")
        val filterColor: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("address")
        val address: Address2?,
        @SerializedName("review")
        val review: HotelResponse.Data2.Review?,
        @SerializedName("status")
        val status: Status? = null
    ) {
        /**
         * A missing status or flag is read as not cancelled by the trip item mapper.
         */
        data class Status(
            @SerializedName("isCancelled")
            val isCancelled: Boolean?
        )

        /**
         * Prints values under their JSON key names, for example photoUrls as photoURLsString. The
         * status field is not included in this text.
         */
        override fun toString(): String {
            return "Data(name=$name, externalId=$externalId, category=$category, rating=$rating, " +
                "summary=$summary, phone=$phone, website=$website, visitingHours=$visitingHours, " +
                "photoURLsString=$photoUrls, filterName=$filterName, filterIconUrl=$filterIconUrl, " +
                "filterColorString=$filterColor, description=$description, address=$address, review=$review)"
        }

        data class Address2(
            @SerializedName("addressLine1")
            val addressLine1: String?,
            @SerializedName("addressLine2")
            val addressLine2: String?,
            @SerializedName("postalCode")
            val postalCode: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("country")
            val country: String?
        ) {
            /**
             * Prints the address fields in declaration order under an Address label. Null parts
             * appear as the text null.
             */
            override fun toString(): String {
                return "Address(addressLine1=$addressLine1, addressLine2=$addressLine2, " +
                    "postalCode=$postalCode, city=$city, country=$country)"
            }
        }
    }
}
