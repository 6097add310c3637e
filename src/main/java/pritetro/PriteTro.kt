/*
 * Common shape of a typed entry with an id and optional before and after trip items.
 */
package pritetro

import app.trip.model.TripItemModel

interface PriteTro {
    val type: PriteTroType
    val id: String
    val beforeTripItem: TripItemModel?
    val afterTripItem: TripItemModel?
}
