package app.icons2

import androidx.annotation.ColorRes
import app.icons.VehicleIcons
import app.model4.TransportMode
import com.dalretec.roadmap.data.transport.models.TransportKind

/**
 * Colour resource for a transport kind, taken from the VehicleIcons table (TransportMode constants
 * have the same names as TransportKind's), so route lines match the kind's icon colour.
 */
object TransportColors {

    @JvmStatic
    @ColorRes
    fun getTransportColorRes(kind: TransportKind): Int =
        VehicleIcons.iconAndColorForType(TransportMode.valueOf(kind.name)).color
}
