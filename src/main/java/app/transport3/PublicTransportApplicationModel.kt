package app.transport3

import app.model4.Coordinate2 as Coordinate
import app.model4.TransportMode

/**
 * A public transport route. A route consists of segments.
 */
data class PublicTransportRoute(
	val name: String?,
	val from: Position,
	val to: Position,
	val priceRanges: List<PriceRange>,
	val segments: List<Segment>,
	val durationInMinutes: Int?,
	val distanceInKM: Double?,
	val order: Int?,
) {
	/**
	 * A part of a public transport route.
	 */
	data class Segment(
		val vehicle: TransportMode,
		val from: Position,
		val to: Position,
		// Maybe change to Duration?
		val durationInMinutes: Int,
		val distanceInKM: Double,
		// Maybe change to Duration?
		val transferDurationInMinutes: Int?,
		val priceRanges: List<PriceRange>,
		val agency: String?,
		val polyline: String?,
		val lineName: String?,
		val frequency: Double?,
		val website: String?,
		val isPreferred: Boolean?,
	)

	/**
	 * A named point, used for the ends of both the whole route and each segment.
	 */
	data class Position(
		val name: String,
		val coordinate: Coordinate,
	)
	/**
	 * Only price and currency are required; minPrice and maxPrice may be null, and currency
	 * applies to all three.
	 */
	data class PriceRange(
		val name: String?,
		val currency: String,
		val price: Double,
		val minPrice: Double?,
		val maxPrice: Double?,
		val data: String?
	)
}
