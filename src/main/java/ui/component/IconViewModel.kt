/*
 * Describes an icon component with a main drawable and color, an optional sub-icon with its own
 * color, and an alignment value, reported as ComponentType.Icon. Every field takes part in
 * equality and hashing.
 */
package ui.component

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class IconViewModel(
    override val id: String,
    @DrawableRes val icon: Int,
    @ColorInt val iconColor: Int,
    @DrawableRes val subIcon: Int? = null,
    @ColorInt val subIconColor: Int? = null,
    val alignment: Int
) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconViewModel) return false

        if (id != other.id) return false
        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false
        // The sub-icon and its color are checked on their own, so a null sub-icon with a set color
        // differs from one where both are null.
        if (subIcon != other.subIcon) return false
        if (subIconColor != other.subIconColor) return false
        if (alignment != other.alignment) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.Icon

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + icon
        result = 31 * result + iconColor
        // A null subIcon or subIconColor adds 0. The alignment Int is added as it stands and is
        // not read in any other way here.
        result = 31 * result + (subIcon?.hashCode() ?: 0)
        result = 31 * result + (subIconColor?.hashCode() ?: 0)
        result = 31 * result + alignment
        return result
    }

    override fun toString(): String {
        return "ComponentIconViewModel(id=$id, icon=$icon, iconColor=$iconColor, subIcon=$subIcon, subIconColor=$subIconColor, alignment=$alignment)"
    }
}
