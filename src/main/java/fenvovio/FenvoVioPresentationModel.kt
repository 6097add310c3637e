/*
 * Holds one trip item's id, kind, display name and date for presentation.
 */
package fenvovio

import org.joda.time.DateTime

data class FenvoVioPresentationModel(
    val tripItemId: String,
    val type: ItemType,
    val name: String,
    val date: DateTime
) {
    enum class ItemType { Flight, Hotel, CarRental, CarService, Train }
}
