package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * Items are typed only as Identifiable, so each element must be a concrete class such as
 * TrainResponse.
 */
data class TripsResponse(
        @field:c("trips") val trips: List<TripResponse>?,
        @field:c("items") val items: List<Identifiable>?,
        @field:c("orderList") val orderList: List<Order>?
) {
    /**
     * Each field is nullable, so an entry may lack any link or position.
     */
    data class Order(
            @field:c("timelineItemId") val timelineItemId: String?,
            @field:c("tripId") val tripId: String?,
            @field:c("tripItemId") val tripItemId: String?,
            @field:c("visFrom") val visibleFrom: String?,
            @field:c("visTo") val visibleTo: String?,
            @field:c("dayId") val dayId: Int?,
            @field:c("ind") val ind: Int?
    )
}
