/*
 * Holds an immutable trip timeline entry that wraps a PlaceApplicationModel together with
 * TripItemModel's scheduling fields. Its type is a constructor parameter narrowed to
 * TripItemType.PlaceType.
 */
package app.trip.model

import app.model4.Coordinate2
import app.places.search.PlaceApplicationModel
import org.joda.time.DateTime

data class TripItemPlaceModel(
	override val tripItemId: String,
	override val timelineItemId: String,
	override val tripId: String?,
	override val dayId: Int,
	override val index: Int,
	override val visibleFrom: DateTime?,
	override val visibleTo: DateTime?,
	override val type: TripItemType.PlaceType,
	override val startDateTime: DateTime,
	override val startCoordinate: Coordinate2?,
	override val endDateTime: DateTime,
	override val endCoordinate: Coordinate2?,
	override val isRemovable: Boolean,
	
	val place: PlaceApplicationModel,
	val isReviewed: Boolean,
)
	: TripItemModel
{
	// Recomputed on each read, not stored, so it is left out of equality and copy.
	override val uid: String get() = TripItemModel.UidHelper.uidOf(this)
}
