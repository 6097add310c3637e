/*
 * Describes a transfer component: a text label, a dot that is either closed or open, and the line
 * styles drawn above and below it. Equality and hashing cover all five fields.
 */
package components

import ui.component.ComponentType
import ui.component.ComponentViewModel

class PrireTroSegmentTransferViewModel(
    override val id: String,
    val text: String,
    val dotType: DotType,
    val topLine: LineStyle,
    val bottomLine: LineStyle
) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.PrireTroSegmentTransfer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireTroSegmentTransferViewModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (dotType != other.dotType) return false
        if (topLine != other.topLine) return false
        if (bottomLine != other.bottomLine) return false

        return true
    }

    /**
     * Enum values hash with the identity-based Object hashCode, so these hashes are consistent
     * within one run but are not stable across process runs.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + dotType.hashCode()
        result = 31 * result + topLine.hashCode()
        result = 31 * result + bottomLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComponentPrireTroSegmentTransferViewModel(id=$id, text=$text, dotType=$dotType, " +
            "topLine=$topLine, bottomLine=$bottomLine)"
    }

    /**
     * Closed or open shape for the transfer dot.
     */
    enum class DotType { Closed, Open }
}
