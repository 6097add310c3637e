/*
 * Describes one segment component: an optional vehicle icon and color, a vehicle name, a
 * destination, an optional duration, price range and frequency, a required distance with a metric
 * flag, top and bottom line styles and an optional action. The equals and hashCode methods fold in
 * all twelve properties, so two segments match only when every field compares equal, including the
 * action function value.
 */
package components

import app.icons.VehicleIcons.IconAndColor
import com.ixsatix.travel.enterprise.model.DistanceEnterpriseModel
import org.joda.time.Duration
import ui.component.ComponentType
import ui.component.ComponentViewModel

class PrireTroSegmentViewModel(
    override val id: String,
    val iconAndColor: IconAndColor?,
    val vehicleName: String,
    val destination: String,
    val duration: Duration?,
    val priceRange: PriceRange?,
    val distance: DistanceEnterpriseModel,
    val distanceUnitMetric: Boolean,
    val frequency: String?,
    val topLine: LineStyle,
    val bottomLine: LineStyle,
    val action: (() -> Unit)?
) : ComponentViewModel {

    override val type: ComponentType
        get() = ComponentType.PrireTroSegment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireTroSegmentViewModel) return false

        if (id != other.id) return false
        if (iconAndColor != other.iconAndColor) return false
        if (vehicleName != other.vehicleName) return false
        if (destination != other.destination) return false
        if (duration != other.duration) return false
        if (priceRange != other.priceRange) return false
        if (distance != other.distance) return false
        if (distanceUnitMetric != other.distanceUnitMetric) return false
        if (frequency != other.frequency) return false
        if (topLine != other.topLine) return false
        if (bottomLine != other.bottomLine) return false
        // The action is compared with the function object's equals, which for a lambda is
        // identity, so a new capturing lambda makes otherwise equal segments differ; two null
        // actions compare equal.
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Calling hashCode on the nullable iconAndColor, and below on duration, uses Kotlin's
        // extension for nullable receivers, which returns 0 for null, just like the explicit ?: 0
        // form used for the other optionals.
        result = 31 * result + iconAndColor.hashCode()
        result = 31 * result + vehicleName.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + (priceRange?.hashCode() ?: 0)
        result = 31 * result + distance.hashCode()
        result = 31 * result + (if (distanceUnitMetric) 1 else 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + topLine.hashCode()
        result = 31 * result + bottomLine.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComponentPrireTroSegmentViewModel(id=$id, iconAndColor=$iconAndColor, vehicleName=$vehicleName, " +
            "destination=$destination, duration=$duration, priceRange=$priceRange, distance=$distance, isDistanceUnitMetric=$distanceUnitMetric, " +
            "frequency=$frequency, topLine=$topLine, bottomLine=$bottomLine, action=$action)"
    }
}
