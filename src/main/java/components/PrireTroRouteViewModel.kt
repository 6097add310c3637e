/*
 * Describes one route component: vehicle icons, an optional duration, price range and distance, a
 * metric-unit flag, a click handler, nested child view models, an expanded flag and an optional
 * badge. Badge and its nested Icon are small value holders whose equality, like the route's,
 * compares every field. The route's equals and hashCode cover all ten properties, so a change in
 * any child model or in the listener object makes two routes differ.
 */
package components

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.icons.VehicleIcons.IconAndColor
import com.ixsatix.travel.enterprise.model.DistanceEnterpriseModel
import org.joda.time.Duration
import ui.component.ComponentType
import ui.component.ComponentViewModel

/**
 * @property [badge] An optional badge
 */
class PrireTroRouteViewModel(
    override val id: String,
    val icons: List<IconAndColor>,
    val duration: Duration?,
    val priceRange: PriceRange?,
    val distance: DistanceEnterpriseModel?,
    val distanceUnitMetric: Boolean,
    val onClickListener: (View) -> Unit,
    val components: List<ComponentViewModel>,
    val expanded: Boolean,
    val badge: Badge?
) : ComponentViewModel {

    override val type: ComponentType
        get() = ComponentType.PrireTroRoute

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireTroRouteViewModel) return false

        if (id != other.id) return false
        if (icons != other.icons) return false
        if (duration != other.duration) return false
        if (priceRange != other.priceRange) return false
        if (distance != other.distance) return false
        if (distanceUnitMetric != other.distanceUnitMetric) return false
        // Function values are compared with their own equals, and for a lambda that means object
        // identity, so a freshly created capturing lambda makes otherwise identical routes
        // unequal.
        if (onClickListener != other.onClickListener) return false
        // List equality compares the children element by element through their own equals, so the
        // whole nested tree of view models takes part in the comparison.
        if (components != other.components) return false
        if (expanded != other.expanded) return false
        if (badge != other.badge) return false

        return true
    }

    /**
     * Mixes the properties in the same order as equals, multiplying by 31 at each step; null
     * optionals add 0, and the two booleans add 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icons.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (priceRange?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (if (distanceUnitMetric) 1 else 0)
        result = 31 * result + onClickListener.hashCode()
        result = 31 * result + components.hashCode()
        result = 31 * result + (if (expanded) 1 else 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComponentPrireTroRouteViewModel(id=$id, " +
            "iconAndColor=$icons, " +
            "duration=$duration, " +
            "priceRange=$priceRange, " +
            "distance=$distance, " +
            "isDistanceUnitMetric=$distanceUnitMetric, " +
            "onClickListener=$onClickListener, " +
            "components=$components, " +
            "isExpanded=$expanded, " +
            "badge=$badge)"
    }

    /**
     * A title plus an optional main icon and a list of extra icons; equality compares all three,
     * and the icon list is compared element by element.
     */
    class Badge(val title: String, val icon: Icon?, val extraIcons: List<Icon>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Badge) return false

            if (title != other.title) return false
            if (icon != other.icon) return false
            if (extraIcons != other.extraIcons) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // Calling hashCode on the nullable icon uses Kotlin's extension for nullable
            // receivers, which yields 0 when icon is null.
            result = 31 * result + (icon.hashCode())
            result = 31 * result + extraIcons.hashCode()
            return result
        }

        override fun toString(): String {
            return "Badge(title=$title, icon=$icon, extraIcons=$extraIcons)"
        }

        /**
         * One drawable resource paired with a color int; two icons are equal when both ints match.
         */
        class Icon(@DrawableRes val iconRes: Int, @ColorInt val color: Int) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Icon) return false

                if (iconRes != other.iconRes) return false
                if (color != other.color) return false

                return true
            }

            override fun hashCode(): Int {
                var result = iconRes.hashCode()
                // An Int hashes to itself, so the result is 31 times iconRes plus color; for
                // example, iconRes 2 and color 5 give 67, and large values wrap around the Int
                // range.
                result = 31 * result + color
                return result
            }

            override fun toString(): String {
                return "Icon(icon=$iconRes, color=$color)"
            }
        }
    }
}
