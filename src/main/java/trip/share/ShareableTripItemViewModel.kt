/*
 * Holds one trip item for a share list, with a mutable checked flag and a fixed set of types.
 */
package trip.share

import org.joda.time.DateTime

data class ShareableTripItemViewModel(
    val tripItemId: String,
    val type: TripItemType,
    val action: String?,
    val name: String,
    val date: DateTime,
    var checked: Boolean
) {
    enum class TripItemType {
        Flight,
        Hotel,
        CarRental,
        CarService,
        Train,
    }
}
