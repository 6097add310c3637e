/*
 * PriteTro offering a sharing URL for a day between two required trip items; its type is fixed to
 * Sharing and the people count may be absent.
 */
package pritetro

import app.trip.model.TripItemModel

data class PriteTroSharingApplicationModel(
    override val id: String,
    val dayId: Int,
    override val afterTripItem: TripItemModel,
    override val beforeTripItem: TripItemModel,
    val sharingType: SharingType,
    val url: String,
    val numberOfPeople: Int?
) : PriteTro {
    override val type: PriteTroType
        get() = PriteTroType.Sharing

    /**
     * Kind of sharing the URL stands for.
     */
    enum class SharingType {
        ShareAMeal, ShareARide, ShareACoffee
    }
}
