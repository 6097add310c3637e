/*
 * Holds one transport suggestion as Gson reads it from JSON, with each key mapped by its
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null rather than failing. The nested Data holds the rule details,
 * the candidate transport options and the scheduled notifications, and the Suggestion interface
 * gives every instance the fixed type AddTransport.
 */
package app.suggestions

import com.google.gson.annotations.SerializedName

data class TransportSuggestion(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("dateTimeStart")
    val dateTimeStart: String? = null,
    @SerializedName("dateTimeEnd")
    val dateTimeEnd: String? = null,
    @SerializedName("startLatitude")
    val startLatitude: Double? = null,
    @SerializedName("startLongitude")
    val startLongitude: Double? = null,
    @SerializedName("endLatitude")
    val endLatitude: Double? = null,
    @SerializedName("endLongitude")
    val endLongitude: Double? = null,
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("isDisabledByUser")
    val isDisabledByUser: Boolean? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("visibleFromUTC")
    val visibleFromUTC: String? = null,
    @SerializedName("visibleToUTC")
    val visibleToUTC: String? = null
) : Suggestion {
    /**
     * Declared in the class body rather than the constructor, so it is not part of equals,
     * hashCode, copy or toString, and every instance reports AddTransport.
     */
    override val type: Suggestion.Type = Suggestion.Type.AddTransport

    data class Data(
        @SerializedName("OrderDate")
        val orderDate: String? = null,
        @SerializedName("StartLocationRadiusInMeters")
        val startLocationRadiusInMeters: Int? = null,
        @SerializedName("EndLocationRadiusInMeters")
        val endLocationRadiusInMeters: Int? = null,
        @SerializedName("RuleName")
        val ruleName: String? = null,
        @SerializedName("TransportOptions")
        val transportOptions: List<TransportOption>? = null,
        @SerializedName("SuggestedTransportOption")
        val suggestedTransportOption: String? = null,
        @SerializedName("Notifications")
        val notifications: List<Notification>? = null
    ) {
        /**
         * One entry in transportOptions; sort is only carried as an Int here and nothing in this
         * class orders the list by it.
         */
        data class TransportOption(
            @SerializedName("Type")
            val type: String? = null,
            @SerializedName("Exclude")
            val exclude: Boolean? = null,
            @SerializedName("Preferred")
            val preferred: Boolean? = null,
            @SerializedName("Source")
            val source: String? = null,
            @SerializedName("Sort")
            val sort: Int? = null
        )

        /**
         * A notification tied to a location given by latitude, longitude and radiusIsMeters, with
         * display fields for message and icon.
         */
        data class Notification(
            @SerializedName("Id")
            val id: String? = null,
            @SerializedName("SendDateTime")
            val sendDateTime: String? = null,
            @SerializedName("Deeplink")
            val deeplink: String? = null,
            @SerializedName("Latitude")
            val latitude: Double? = null,
            @SerializedName("Longitude")
            val longitude: Double? = null,
            @SerializedName("RadiusIsMeters")
            val radiusIsMeters: Int? = null,
            @SerializedName("Message")
            val message: String? = null,
            @SerializedName("IconLink")
            val iconLink: String? = null,
            @SerializedName("IconCharacter")
            val iconCharacter: String? = null,
            @SerializedName("IconColor")
            val iconColor: String? = null
        )
    }
}
