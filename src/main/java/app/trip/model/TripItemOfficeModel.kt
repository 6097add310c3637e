/*
 * Holds an immutable trip timeline entry for an office, pairing the scheduling fields required by
 * TripItemModel with office details such as contact data, rating, address and photos. The item
 * type is fixed by the class rather than passed in, and the uid is derived from the instance by
 * TripItemModel.UidHelper.
 */
package app.trip.model

import app.model4.AddressApplicationModel
import app.model4.Coordinate2
import org.joda.time.DateTime

data class TripItemOfficeModel(
	override val tripItemId: String,
	override val timelineItemId: String,
	override val tripId: String?,
	override val dayId: Int,
	override val index: Int,
	override val visibleFrom: DateTime?,
	override val visibleTo: DateTime?,
	override val startDateTime: DateTime,
	override val startCoordinate: Coordinate2?,
	override val endDateTime: DateTime,
	override val endCoordinate: Coordinate2?,
	override val isRemovable: Boolean,
	val name: String,
	val category: String?,
	val rating: Double?,
	val summary: String?,
	val phone: String?,
	val website: String?,
	val visitingHours: String?,
	val copyright: String?,
	val externalId: String?,
	val externalUrl: String?,
	val address: AddressApplicationModel?,
	val photoUrls: List<String>?,
	val filterIconUrl: String?,
	val filterColorString: String?,
	val isReviewed: Boolean,
	
	val descriptionText: String?,
) : TripItemModel {
	override val type: TripItemType get() = TripItemType.OfficeType
	/**
	 * Computed on every read rather than stored, and declared outside the constructor, so it plays
	 * no part in equals, hashCode or copy.
	 */
	override val uid: String get() = TripItemModel.UidHelper.uidOf(this)
}
