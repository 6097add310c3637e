/*
 * Turns a transport type into the localized name shown to the user, reading string resources
 * through the given Context. vehicleNameFor holds the single table, keyed by
 * TransportSuggestionSlice.PublicTransport.VehicleType. vehicleNameForType converts a
 * TransportMode to the VehicleType of the same name and then calls vehicleNameFor. Both methods
 * accept null and return the Unknown string for it, so callers need no null check first.
 */
package app.icons

import android.content.Context
import app.model4.TransportMode
import app.timeline6.TransportSuggestionSlice
import com.ixsatix.mcdonalds.travel.R

object VehicleLabels {

    /**
     * Returns the display name for a VehicleType, or for null. Each branch calls
     * context.getString, so the text follows the context's current locale and configuration. With
     * no else branch, a new VehicleType value must get a row here before the code compiles.
     */
    fun vehicleNameFor(context:Context, vehicleType : TransportSuggestionSlice.PublicTransport.VehicleType?) : String {
        return when(vehicleType) {
            // null shares the UNKNOWN row, so a missing type and an explicitly unknown one show
            // the same text.
            null,
            TransportSuggestionSlice.PublicTransport.VehicleType.UNKNOWN -> context.getString(R.string.Unknown)
            TransportSuggestionSlice.PublicTransport.VehicleType.PLANE -> context.getString(R.string.plane)
            TransportSuggestionSlice.PublicTransport.VehicleType.HELICOPTER -> context.getString(R.string.helicopter)
            TransportSuggestionSlice.PublicTransport.VehicleType.CAR -> context.getString(R.string.car)
            TransportSuggestionSlice.PublicTransport.VehicleType.BUS -> context.getString(R.string.bus)
            TransportSuggestionSlice.PublicTransport.VehicleType.TAXI -> context.getString(R.string.taxi)
            TransportSuggestionSlice.PublicTransport.VehicleType.RIDESHARE -> context.getString(R.string.rideshare)
            TransportSuggestionSlice.PublicTransport.VehicleType.SHUTTLE -> context.getString(R.string.shuttle)
            TransportSuggestionSlice.PublicTransport.VehicleType.TOWNCAR -> context.getString(R.string.towncar)
            TransportSuggestionSlice.PublicTransport.VehicleType.TRAIN -> context.getString(R.string.train)
            TransportSuggestionSlice.PublicTransport.VehicleType.TRAM -> context.getString(R.string.tram)
            TransportSuggestionSlice.PublicTransport.VehicleType.CABLECAR -> context.getString(R.string.cablecar)
            TransportSuggestionSlice.PublicTransport.VehicleType.SUBWAY -> context.getString(R.string.subway)
            TransportSuggestionSlice.PublicTransport.VehicleType.FERRY -> context.getString(R.string.ferry)
            // FOOT reads R.string.walk, the only row whose resource name is a different word from
            // its constant.
            TransportSuggestionSlice.PublicTransport.VehicleType.FOOT -> context.getString(R.string.walk)
            TransportSuggestionSlice.PublicTransport.VehicleType.ANIMAL -> context.getString(R.string.animal)
            TransportSuggestionSlice.PublicTransport.VehicleType.BICYCLE -> context.getString(R.string.bicycle)
            TransportSuggestionSlice.PublicTransport.VehicleType.LYFT -> context.getString(R.string.Lyft)
            TransportSuggestionSlice.PublicTransport.VehicleType.UBER -> context.getString(R.string.Uber)
        }
    }
    /**
     * Gives a TransportMode its display name by converting it to the VehicleType with the same
     * name, so both enums share the label table in vehicleNameFor. For example, TRAIN becomes
     * VehicleType.TRAIN and then reads R.string.train. The when has no else branch, so a new
     * TransportMode value also needs a row here.
     */
    fun vehicleNameForType(context:Context, vehicleType : TransportMode?) : String {
        val slice = when (vehicleType) {
            TransportMode.UNKNOWN -> TransportSuggestionSlice.PublicTransport.VehicleType.UNKNOWN
            TransportMode.PLANE -> TransportSuggestionSlice.PublicTransport.VehicleType.PLANE
            TransportMode.HELICOPTER -> TransportSuggestionSlice.PublicTransport.VehicleType.HELICOPTER
            TransportMode.CAR -> TransportSuggestionSlice.PublicTransport.VehicleType.CAR
            TransportMode.BUS -> TransportSuggestionSlice.PublicTransport.VehicleType.BUS
            TransportMode.TAXI -> TransportSuggestionSlice.PublicTransport.VehicleType.TAXI
            TransportMode.RIDESHARE -> TransportSuggestionSlice.PublicTransport.VehicleType.RIDESHARE
            TransportMode.SHUTTLE -> TransportSuggestionSlice.PublicTransport.VehicleType.SHUTTLE
            TransportMode.TOWNCAR -> TransportSuggestionSlice.PublicTransport.VehicleType.TOWNCAR
            TransportMode.TRAIN -> TransportSuggestionSlice.PublicTransport.VehicleType.TRAIN
            TransportMode.TRAM -> TransportSuggestionSlice.PublicTransport.VehicleType.TRAM
            TransportMode.CABLECAR -> TransportSuggestionSlice.PublicTransport.VehicleType.CABLECAR
            TransportMode.SUBWAY -> TransportSuggestionSlice.PublicTransport.VehicleType.SUBWAY
            TransportMode.FERRY -> TransportSuggestionSlice.PublicTransport.VehicleType.FERRY
            TransportMode.FOOT -> TransportSuggestionSlice.PublicTransport.VehicleType.FOOT
            TransportMode.ANIMAL -> TransportSuggestionSlice.PublicTransport.VehicleType.ANIMAL
            TransportMode.BICYCLE -> TransportSuggestionSlice.PublicTransport.VehicleType.BICYCLE
            TransportMode.LYFT -> TransportSuggestionSlice.PublicTransport.VehicleType.LYFT
            TransportMode.UBER -> TransportSuggestionSlice.PublicTransport.VehicleType.UBER
            // The when must cover null because its subject is nullable. The null is passed on, and
            // vehicleNameFor then returns the Unknown string.
            null -> null
        }
        // Sharing the table means each label is defined once for both enums.
        return vehicleNameFor(context, slice )
    }


}
