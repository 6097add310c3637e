/*
 * Value types for a public transport route from one Position to another, with its price ranges and
 * the Segments it is built from, each with its own vehicle, endpoints, timing and prices. Only
 * order and isPreferred can change after construction.
 */
package com.ixsatix.travel.enterprise.model

data class PublicTransportEnterpriseModel(
    val name: String?,
    val from: Position,
    val to: Position,
    val priceRanges: List<PriceRange>,
    val segments: List<Segment>,
    val durationInMinutes: Int?,
    val distanceInKM: Double?,
    var order: Int?
) {

    /**
     * price is required while minPrice and maxPrice are nullable, so a range may be a single price
     * with no bounds.
     */
    data class PriceRange(
        val name: String?,
        val currency: String,
        val price: Double,
        val minPrice: Double?,
        val maxPrice: Double?,
        val data: String?
    )

    data class Position(
        val name: String,
        val coordinate: CoordinateEnterpriseModel,
    )

    data class Segment(
        val vehicle: VehicleEnterpriseType,
        val from: Position,
        val to: Position,
        val durationInMinutes: Int,
        val distanceInKM: Double,
        val transferDurationInMinutes: Int?,
        val priceRanges: List<PriceRange>,
        val agency: String?,
        val polyline: String?,
        val lineName: String?,
        val frequency: Double?,
        val website: String?,
        var isPreferred: Boolean?
    )
}
