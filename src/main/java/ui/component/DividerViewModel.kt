/*
 * Describes a divider component with a line color, a background color and padding, reported as
 * ComponentType.Divider. All four fields take part in equality, hashing and the printed form.
 */
package ui.component

import androidx.annotation.ColorRes
import com.ixsatix.mcdonalds.travel.R
import padding.Padding

/**
 * The defaults use app color resources and a fixed Padding, so a caller who gives only an id gets
 * a standard divider. Padding equality rests on Padding's own equals.
 */
class DividerViewModel(
    override val id: String,
    @ColorRes val color: Int = R.color.Divider,
    @ColorRes val backgroundColor: Int = R.color.white,
    val padding: Padding = Padding(24, 0, 24, 0)
) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerViewModel) return false

        if (id != other.id) return false
        if (color != other.color) return false
        if (backgroundColor != other.backgroundColor) return false
        if (padding != other.padding) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.Divider

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The color values are resource ids and are added to the hash as raw Ints, with no extra
        // hashing.
        result = 31 * result + color
        result = 31 * result + backgroundColor
        result = 31 * result + padding.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComponentDividerViewModel(id=$id, color=$color, backgroundColor=$backgroundColor, padding=$padding)"
    }
}
