/*
 * Picks the drawable and color resources for a transport icon and builds the finished drawable.
 * Every lookup ends in one table, iconAndColorFor, keyed by TimelineEvent.UserAction.
 * iconAndColorForType first turns a TransportMode into a UserAction and then reads that table.
 * vehicleDrawable reads the table, resolves the color, and hands both to IconFactory. The object
 * holds no state, so its methods can be called in any order.
 */
package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pagetransform.resolveColor
import app.model4.TransportMode
import app.timeline6.TimelineEvent
import com.ixsatix.mcdonalds.travel.R

object VehicleIcons {
    /**
     * Pairs a drawable resource id with a color resource id, both raw ids rather than a loaded
     * drawable or a resolved color. As a data class, two results with the same pair compare equal,
     * so iconAndColorFor(ZoomIn) equals iconAndColorFor(Reset).
     */
    data class IconAndColor(
        @DrawableRes val icon: Int,
        @ColorRes val color: Int)

    /**
     * Returns the icon and color pair for a UserAction from a fixed table. The when has no else
     * branch, so adding a UserAction value stops compilation until a row is added here. Several
     * rows share resources: Tap and Release both use rm_icon_transport, and Rotate, Release and
     * Cancel all use RideShareColor.
     */
    fun iconAndColorFor(action : TimelineEvent.UserAction) : IconAndColor {
        return when (action) {
            TimelineEvent.UserAction.Tap -> IconAndColor(R.drawable.rm_icon_transport, R.color.TransportColor)
            TimelineEvent.UserAction.Swipe -> IconAndColor(R.drawable.rm_icon_flight, R.color.FlightColor)
            TimelineEvent.UserAction.LongPress -> IconAndColor(R.drawable.rm_icon_helicopter, R.color.HelicopterColor)
            TimelineEvent.UserAction.Scroll -> IconAndColor(R.drawable.rm_icon_ride, R.color.CarColor)
            TimelineEvent.UserAction.DragStart -> IconAndColor(R.drawable.rm_icon_bus, R.color.BusColor)
            TimelineEvent.UserAction.Pinch ->  IconAndColor(R.drawable.rm_icon_taxi, R.color.TaxiColor)
            TimelineEvent.UserAction.Rotate ->  IconAndColor(R.drawable.rm_icon_rideshare, R.color.RideShareColor)
            TimelineEvent.UserAction.Pan ->  IconAndColor(R.drawable.rm_icon_shuttle, R.color.ShuttleColor)
            TimelineEvent.UserAction.ZoomIn ->  IconAndColor(R.drawable.rm_icon_uber, R.color.TownCarColor)
            TimelineEvent.UserAction.ZoomOut ->  IconAndColor(R.drawable.rm_icon_train, R.color.TrainColor)
            TimelineEvent.UserAction.Fling ->  IconAndColor(R.drawable.rm_icon_tram, R.color.TramColor)
            TimelineEvent.UserAction.Hover ->  IconAndColor(R.drawable.rm_icon_cablecar, R.color.CableCarColor)
            TimelineEvent.UserAction.Focus ->  IconAndColor(R.drawable.rm_icon_subway, R.color.SubwayColor)
            TimelineEvent.UserAction.Flick ->  IconAndColor(R.drawable.rm_icon_ferry, R.color.FerryColor)
            TimelineEvent.UserAction.Press ->  IconAndColor(R.drawable.rm_icon_walk, R.color.WalkColor)
            TimelineEvent.UserAction.Release -> IconAndColor(R.drawable.rm_icon_transport, R.color.RideShareColor)
            TimelineEvent.UserAction.Cancel -> IconAndColor(R.drawable.rm_icon_bicycle, R.color.RideShareColor)
            TimelineEvent.UserAction.Confirm -> IconAndColor(R.drawable.rm_icon_lyft, R.color.LyftColor)
            TimelineEvent.UserAction.Reset -> IconAndColor(R.drawable.rm_icon_uber, R.color.TownCarColor)
        }
    }

    /**
     * Gives a TransportMode its icon and color by first mapping it to the UserAction that keys
     * iconAndColorFor, so the resource table stays in one place. For example, BUS becomes
     * DragStart, which yields rm_icon_bus with BusColor. Editing a row here changes which table
     * row a mode reaches, not the table itself.
     */
    fun iconAndColorForType(vehicleType : TransportMode): IconAndColor {
        val action : TimelineEvent.UserAction = when (vehicleType) {
            TransportMode.UNKNOWN -> TimelineEvent.UserAction.Tap
            TransportMode.PLANE -> TimelineEvent.UserAction.Swipe
            TransportMode.HELICOPTER -> TimelineEvent.UserAction.LongPress
            TransportMode.CAR -> TimelineEvent.UserAction.Scroll
            TransportMode.BUS -> TimelineEvent.UserAction.DragStart
            TransportMode.TAXI ->  TimelineEvent.UserAction.Pinch
            TransportMode.RIDESHARE ->  TimelineEvent.UserAction.Rotate
            TransportMode.SHUTTLE ->  TimelineEvent.UserAction.Pan
            TransportMode.TOWNCAR ->  TimelineEvent.UserAction.ZoomIn
            TransportMode.TRAIN ->  TimelineEvent.UserAction.ZoomOut
            TransportMode.TRAM ->  TimelineEvent.UserAction.Fling
            TransportMode.CABLECAR ->  TimelineEvent.UserAction.Hover
            TransportMode.SUBWAY ->  TimelineEvent.UserAction.Focus
            TransportMode.FERRY ->  TimelineEvent.UserAction.Flick
            TransportMode.FOOT ->  TimelineEvent.UserAction.Press
            TransportMode.ANIMAL -> TimelineEvent.UserAction.Release
            TransportMode.BICYCLE -> TimelineEvent.UserAction.Cancel
            TransportMode.LYFT -> TimelineEvent.UserAction.Confirm
            TransportMode.UBER -> TimelineEvent.UserAction.Reset
        }
        // Because this delegates, edits to the table above apply to both lookup paths.
        return iconAndColorFor(action)
    }

    /**
     * Builds the drawable for a UserAction at the given IconFactory size, using the same table as
     * iconAndColorFor.
     */
    fun vehicleDrawable(context:Context, action : TimelineEvent.UserAction, size: IconFactory.IconSize) : Drawable {
        val iconAndColor = iconAndColorFor(action)
        // The table stores a color resource id, and resolveColor turns it into the color value
        // passed to createBorderedIcon, using the context's resources.
        val color = resolveColor(context.resources, context, iconAndColor.color)
        return IconFactory.createBorderedIcon(context, iconAndColor.icon, color, size)
    }

}
