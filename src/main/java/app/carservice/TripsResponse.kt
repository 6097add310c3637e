/*
 * Gathers the trips, the timeline items and an ordering list from one Gson response; each Order
 * row ties a timeline item to a trip and a trip item.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * items is typed only by the Identifiable interface, so turning its JSON into objects such as
 * TrainResponse depends on how the Gson instance is set up.
 */
data class TripsResponse(
        @field:SerializedName("trips") val trips: List<TripResponse>?,
        @field:SerializedName("items") val items: List<Identifiable>?,
        @field:SerializedName("orderList") val orderList: List<Order>?
) {
    /**
     * The short JSON keys visFrom and visTo land in visibleFrom and visibleTo; dayId and ind stay
     * null when absent.
     */
    data class Order(
            @field:SerializedName("timelineItemId") val timelineItemId: String?,
            @field:SerializedName("tripId") val tripId: String?,
            @field:SerializedName("tripItemId") val tripItemId: String?,
            @field:SerializedName("visFrom") val visibleFrom: String?,
            @field:SerializedName("visTo") val visibleTo: String?,
            @field:SerializedName("dayId") val dayId: Int?,
            @field:SerializedName("ind") val ind: Int?
    )
}
