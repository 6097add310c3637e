package listitems

import com.dalretec.roadmap.data.mytrips.Location
import ripple.RippleSide

/**
 * A suggestion row of the routes overview: a title and icon with the locations where the item
 * starts and ends (either may be null, e.g. the current location only has a start).
 */
class ListItem(
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val startLocation: Location?,
    @JvmField val endLocation: Location?
) {

    /**
     * The location to use when this item is picked for the given field: as a destination (END)
     * the place the item starts, as a departure (START) the place it ends; when that one is
     * unknown, the other one.
     */
    fun getLocation(side: RippleSide): Location? = when (side) {
        RippleSide.START -> endLocation ?: startLocation
        RippleSide.END -> startLocation ?: endLocation
    }
}
